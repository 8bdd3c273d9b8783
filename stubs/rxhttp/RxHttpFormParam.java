// Stand-in for RxHttp's generated rxhttp.RxHttpFormParam (RxHttp is not served here).
package rxhttp;

import java.io.File;

import rxhttp.wrapper.param.FormParam;

/**
 * A POST form in the making ({@link RxHttp#postForm}); with a file it goes as multipart.
 */
public class RxHttpFormParam extends RxHttp<FormParam, RxHttpFormParam> {

    public RxHttpFormParam(FormParam param) {
        super(param);
    }

    public RxHttpFormParam addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }
}
