// Stand-in for RxHttp's rxhttp.RxHttpPlugins (RxHttp is not served here).
package rxhttp;

import io.reactivex.functions.Function;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

/**
 * RxHttp's settings: the OkHttpClient every request runs on, and the app's callback that adds
 * common fields and headers to every request before it is sent.
 */
public final class RxHttpPlugins {

    private static final RxHttpPlugins PLUGINS = new RxHttpPlugins();

    private OkHttpClient okClient;
    private boolean debug;
    private Function<? super Param<?>, ? extends Param<?>> onParamAssembly;

    private RxHttpPlugins() {
    }

    /** Sets the client that requests run on. */
    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        PLUGINS.okClient = okHttpClient;
        return PLUGINS;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** Sets the callback run on every request's param before the request is built. */
    public RxHttpPlugins setOnParamAssembly(Function<? super Param<?>, ? extends Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    /** The client given to {@link #init}, or a plain one when none was given. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (PLUGINS.okClient == null) {
            PLUGINS.okClient = new OkHttpClient();
        }
        return PLUGINS.okClient;
    }

    /** Runs the app's assembly callback on {@code param}. */
    public static Param<?> onParamAssembly(Param<?> param) throws Exception {
        Function<? super Param<?>, ? extends Param<?>> callback = PLUGINS.onParamAssembly;
        return callback == null ? param : callback.apply(param);
    }
}
