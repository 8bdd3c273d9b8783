// Stand-in for RxHttp's rxhttp.wrapper.param.FormParam (RxHttp is not served here).
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A POST form: its fields as form fields, or, once a file is added, all as multipart parts.
 */
public class FormParam extends Param<FormParam> {

    private boolean multipart;

    public FormParam(String url) {
        super(url, "POST");
    }

    /** Adds a file part; the request goes as multipart. */
    public FormParam addFile(String key, File file) {
        multipart = true;
        fields.add(new Object[]{key, file});
        return this;
    }

    @Override
    public FormParam add(String key, Object value) {
        if (value instanceof File) {
            return addFile(key, (File) value);
        }
        return super.add(key, value);
    }

    @Override
    protected RequestBody buildRequestBody() {
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Object[] field : fields) {
                form.add((String) field[0], String.valueOf(field[1]));
            }
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Object[] field : fields) {
            String key = (String) field[0];
            if (field[1] instanceof File) {
                File file = (File) field[1];
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                parts.addFormDataPart(key, file.getName(), RequestBody.create(mediaType, file));
            } else {
                parts.addFormDataPart(key, String.valueOf(field[1]));
            }
        }
        return parts.build();
    }
}
