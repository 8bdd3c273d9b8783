// Stand-in for RxHttp's rxhttp.wrapper.parse.Parser (RxHttp is not served here).
package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/**
 * Turns an OkHttp response into the result a request emits.
 */
public interface Parser<T> {

    T onParse(Response response) throws IOException;
}
