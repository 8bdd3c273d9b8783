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
}
