// Stand-in for RxHttp's rxhttp.wrapper.param.Param (RxHttp is not served here).
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One request being assembled: its method, URL, fields and headers. A subclass decides where the
 * fields go (query, form or JSON body).
 */
public abstract class Param<P extends Param<P>> {

    private String url;
    private final String method;
    private final Headers.Builder headers = new Headers.Builder();
    /** Fields in the order they were added. */
    protected final List<Object[]> fields = new ArrayList<>();

    protected Param(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    protected final P self() {
        return (P) this;
    }

    /** Adds a field; a null value is skipped. */
    public P add(String key, Object value) {
        if (value != null) {
            fields.add(new Object[]{key, value});
        }
        return self();
    }

    /** Adds a header; a null value is sent as "". */
    public P addHeader(String key, String value) {
        headers.addUnsafeNonAscii(key, value == null ? "" : value);
        return self();
    }

    public String getUrl() {
        return url;
    }

    public P setUrl(String url) {
        this.url = url;
        return self();
    }

    /** The request for this param, its URL already absolute. */
    public Request buildRequest() {
        HttpUrl httpUrl = HttpUrl.get(url);
        return new Request.Builder()
                .url(buildHttpUrl(httpUrl))
                .headers(headers.build())
                .method(method, buildRequestBody())
                .build();
    }

    /** The URL sent: the param's own by default. */
    protected HttpUrl buildHttpUrl(HttpUrl httpUrl) {
        return httpUrl;
    }

    /** The body sent, or null for a request without one. */
    protected abstract RequestBody buildRequestBody();
}
