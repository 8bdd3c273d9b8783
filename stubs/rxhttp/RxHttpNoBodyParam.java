// Stand-in for RxHttp's generated rxhttp.RxHttpNoBodyParam (RxHttp is not served here).
package rxhttp;

import rxhttp.wrapper.param.NoBodyParam;

/**
 * A GET request in the making ({@link RxHttp#get}); its fields go in the query.
 */
public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {

    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }
}
