// Stand-in for RxHttp's rxhttp.wrapper.exception.ParseException (RxHttp is not served here).
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/**
 * Thrown by a parser when the reply's own code says the request failed.
 * {@link #getLocalizedMessage()} is that code, {@link #getMessage()} the reply's message.
 */
public class ParseException extends IOException {

    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.errorCode = code;
    }

    @Override
    public String getLocalizedMessage() {
        return errorCode;
    }
}
