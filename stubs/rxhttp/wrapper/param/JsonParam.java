// Stand-in for RxHttp's rxhttp.wrapper.param.JsonParam (RxHttp is not served here).
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A POST with a JSON object body: one member per field, serialized with Gson.
 */
public class JsonParam extends Param<JsonParam> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    public JsonParam(String url) {
        super(url, "POST");
    }

    /** Adds every member of {@code jsonObject} (a JSON object's text) as a field. */
    public JsonParam addAll(String jsonObject) {
        for (Map.Entry<String, JsonElement> member : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
            add(member.getKey(), member.getValue());
        }
        return this;
    }

    @Override
    protected RequestBody buildRequestBody() {
        Map<String, Object> body = new LinkedHashMap<>();
        for (Object[] field : fields) {
            body.put((String) field[0], field[1]);
        }
        return RequestBody.create(JSON, GSON.toJson(body));
    }
}
