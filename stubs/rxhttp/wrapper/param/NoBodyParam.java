// Stand-in for RxHttp's rxhttp.wrapper.param.NoBodyParam (RxHttp is not served here).
package rxhttp.wrapper.param;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * A GET request: its fields go in the query string.
 */
public class NoBodyParam extends Param<NoBodyParam> {

    public NoBodyParam(String url) {
        super(url, "GET");
    }

    @Override
    protected HttpUrl buildHttpUrl(HttpUrl httpUrl) {
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Object[] field : fields) {
            builder.addQueryParameter((String) field[0], String.valueOf(field[1]));
        }
        return builder.build();
    }

    @Override
    protected RequestBody buildRequestBody() {
        return null;
    }
}
