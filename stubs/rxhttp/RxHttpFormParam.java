// Stand-in for RxHttp's generated rxhttp.RxHttpFormParam (RxHttp is not served here).
package rxhttp;

import java.io.File;
import java.util.List;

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

    /** Adds one file part per file, all under {@code key}. */
    public RxHttpFormParam addFile(String key, List<? extends File> files) {
        for (File file : files) {
            param.addFile(key, file);
        }
        return this;
    }
}
