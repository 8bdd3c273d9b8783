// Stand-in for RxHttp's generated rxhttp.RxHttpJsonParam (RxHttp is not served here).
package rxhttp;

import rxhttp.wrapper.param.JsonParam;

/**
 * A POST with a JSON object body in the making ({@link RxHttp#postJson}).
 */
public class RxHttpJsonParam extends RxHttp<JsonParam, RxHttpJsonParam> {

    public RxHttpJsonParam(JsonParam param) {
        super(param);
    }

    /** Adds every member of {@code jsonObject} (a JSON object's text) as a field. */
    public RxHttpJsonParam addAll(String jsonObject) {
        param.addAll(jsonObject);
        return this;
    }
}
