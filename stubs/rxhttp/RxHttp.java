// Stand-in for RxHttp's generated rxhttp.RxHttp class (RxHttp is not served here). The real class is
// generated from the app's @DefaultDomain field, @Parser class and PageList wrapper; this one finds
// the first two at run time.
package rxhttp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.List;

import com.galdara.business.entity.PageList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.annotation.DefaultDomain;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.param.FormParam;
import rxhttp.wrapper.param.JsonParam;
import rxhttp.wrapper.param.NoBodyParam;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.parse.Parser;

/**
 * Builds a request in one chain and runs it on OkHttp: {@code RxHttp.postJson(url).add(k, v)
 * .asResponse(Bean.class)} gives an Observable that sends the request on the IO scheduler when
 * subscribed and emits the parsed result.
 */
public abstract class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> {

    /** The class holding the app's {@link DefaultDomain} field. */
    private static final String DOMAIN_CLASS = "com.galdara.business.core.http.Url";
    /** The app's {@link rxhttp.wrapper.annotation.Parser} class, built with the data's Type. */
    private static final String PARSER_CLASS = "com.galdara.business.core.http.ResponseParser";

    protected final P param;
    private boolean assembled;

    protected RxHttp(P param) {
        this.param = param;
    }

    /** GET; fields go in the query. */
    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url));
    }

    /** POST form; fields as form fields, or multipart with files. */
    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url));
    }

    /** POST with a JSON object body. */
    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new JsonParam(url));
    }

    @SuppressWarnings("unchecked")
    protected final R self() {
        return (R) this;
    }

    public R add(String key, Object value) {
        param.add(key, value);
        return self();
    }

    public R addHeader(String key, String value) {
        param.addHeader(key, value);
        return self();
    }

    /** Emits the reply's data parsed as {@code type}, through the app's parser. */
    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(newAppParser(type));
    }

    /** Emits the reply's data parsed as a list of {@code type}, through the app's parser. */
    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(newAppParser(ParameterizedTypeImpl.get(List.class, type)));
    }

    /** Emits the reply's data parsed as a page ({@link PageList}) of {@code type}, through the app's parser. */
    public <T> Observable<PageList<T>> asResponsePageList(Class<T> type) {
        return asParser(newAppParser(ParameterizedTypeImpl.get(PageList.class, type)));
    }

    /** Emits the raw reply body. */
    public Observable<String> asString() {
        return asParser(response -> {
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        });
    }

    /** Sends the request when subscribed (on the IO scheduler) and emits what {@code parser} makes of the reply. */
    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.fromCallable(() -> execute(parser)).subscribeOn(Schedulers.io());
    }

    private synchronized Request buildRequest() throws Exception {
        if (!assembled) {
            assembled = true;
            RxHttpPlugins.onParamAssembly(param);
        }
        String url = param.getUrl();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            param.setUrl(joinUrl(defaultDomain(), url));
        }
        return param.buildRequest();
    }

    private <T> T execute(Parser<T> parser) throws Exception {
        Request request = buildRequest();
        try (Response response = RxHttpPlugins.getOkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpStatusCodeException(response);
            }
            T result = parser.onParse(response);
            if (result == null) {
                throw new NullPointerException("the parser returned null for " + request.url());
            }
            return result;
        }
    }

    private static String joinUrl(String domain, String path) {
        if (domain.endsWith("/") && path.startsWith("/")) {
            return domain + path.substring(1);
        }
        if (!domain.endsWith("/") && !path.startsWith("/")) {
            return domain + "/" + path;
        }
        return domain + path;
    }

    /** The current value of the app's static {@link DefaultDomain} field. */
    private static String defaultDomain() throws Exception {
        Class<?> holder = Class.forName(DOMAIN_CLASS);
        for (Field field : holder.getDeclaredFields()) {
            if (field.isAnnotationPresent(DefaultDomain.class) && Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                return (String) field.get(null);
            }
        }
        throw new IllegalStateException("no @DefaultDomain field in " + DOMAIN_CLASS);
    }

    @SuppressWarnings("unchecked")
    private static <T> Parser<T> newAppParser(Type type) {
        try {
            Class<?> parserClass = Class.forName(PARSER_CLASS);
            if (!parserClass.isAnnotationPresent(rxhttp.wrapper.annotation.Parser.class)) {
                throw new IllegalStateException(PARSER_CLASS + " carries no @Parser");
            }
            Constructor<?> constructor = parserClass.getDeclaredConstructor(Type.class);
            constructor.setAccessible(true);
            return (Parser<T>) constructor.newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + PARSER_CLASS, e);
        }
    }
}
