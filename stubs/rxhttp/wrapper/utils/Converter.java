// Stand-in for RxHttp's rxhttp.wrapper.utils.Converter (RxHttp is not served here).
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads a response body and parses it with Gson. A String wanted where the JSON holds an object or
 * an array gets that JSON's text (the app reads {@code asResponse(String.class)} data with org.json).
 */
public final class Converter {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(String.class, (JsonDeserializer<String>) (json, type, context) ->
                    json.isJsonPrimitive() ? json.getAsString() : json.isJsonNull() ? null : json.toString())
            .create();

    private Converter() {
    }

    /** The body parsed as {@code type}; the body as is when {@code type} is String. */
    @SuppressWarnings("unchecked")
    public static <R> R convertTo(Response response, Type type) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (type == String.class) {
            return (R) text;
        }
        return GSON.fromJson(text, type);
    }
}
