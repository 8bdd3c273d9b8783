// Stand-in for XRouter (com.xuexiang:xrouter): the library is not served by any Maven repository
// reachable here. No annotation processor runs: the checked-in *$$XRouter$$AutoWired classes are
// loaded by name, and classes marked @Router are found among the app's classes on first use.
package com.xuexiang.xrouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.xuexiang.xpage.utils.AnnotatedClasses;
import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xrouter.facade.Postcard;
import com.xuexiang.xrouter.facade.callback.NavCallback;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The router: injects @AutoWired fields, opens the activity routed at a path and hands out the
 * services the app registers.
 */
public final class XRouter {

    private static final String TAG = "XRouter";
    private static final XRouter INSTANCE = new XRouter();

    private static Application application;
    private static boolean logOn;
    private static boolean debugOn;

    private final Map<String, ISyringe> syringes = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();
    private List<Class<?>> routed;

    private XRouter() {
    }

    public static void init(Application app) {
        application = app;
        synchronized (INSTANCE) {
            INSTANCE.services.clear();
        }
        log("init");
    }

    public static void openLog() {
        logOn = true;
    }

    public static void openDebug() {
        debugOn = true;
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the target's @AutoWired fields through its generated {@code <Class>$$XRouter$$AutoWired}.
     */
    public void inject(Object target) {
        String name = target.getClass().getName();
        ISyringe syringe;
        synchronized (this) {
            syringe = syringes.get(name);
            if (syringe == null && !syringes.containsKey(name)) {
                try {
                    Class<?> c = Class.forName(name + "$$XRouter$$AutoWired", true, target.getClass().getClassLoader());
                    syringe = (ISyringe) c.getDeclaredConstructor().newInstance();
                } catch (Exception e) {
                    log("no autowired class for " + name);
                }
                syringes.put(name, syringe);
            }
            if (target.getClass().isAnnotationPresent(Router.class)) {
                register(target.getClass());
            }
        }
        if (syringe != null) {
            syringe.inject(target);
        }
    }

    /**
     * A postcard to the route of the uri's path.
     */
    public Postcard build(Uri uri) {
        return new Postcard(uri);
    }

    /**
     * The service of the given type: the app's class marked @Router that implements it, made once.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            for (Class<?> c : routedClasses()) {
                if (service.isAssignableFrom(c) && !c.isInterface()) {
                    try {
                        instance = c.getDeclaredConstructor().newInstance();
                    } catch (Exception e) {
                        log("can't make " + c.getName() + ": " + e);
                        continue;
                    }
                    if (instance instanceof SerializationService) {
                        ((SerializationService) instance).init(application);
                    }
                    services.put(service, instance);
                    break;
                }
            }
        }
        if (instance == null) {
            log("no service for " + service.getName());
        }
        return (T) instance;
    }

    /**
     * Starts the activity routed at the postcard's path.
     */
    public Object navigation(Context context, Postcard postcard, NavCallback callback) {
        Class<?> target = null;
        String path = postcard.getPath();
        synchronized (this) {
            for (Class<?> c : routedClasses()) {
                String p = c.getAnnotation(Router.class).path();
                if (p.length() > 0 && p.equals(path)) {
                    target = c;
                    break;
                }
            }
        }
        if (target == null || !Activity.class.isAssignableFrom(target)) {
            log("no route for " + postcard);
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        Context ctx = context != null ? context : application;
        Intent intent = new Intent(ctx, target);
        intent.putExtras(postcard.getExtras());
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
        if (callback != null) {
            callback.onArrival(postcard);
        }
        return null;
    }

    private void register(Class<?> c) {
        List<Class<?>> list = routedClasses();
        if (!list.contains(c)) {
            list.add(c);
        }
    }

    /**
     * The app's classes marked @Router, looked up once.
     */
    private List<Class<?>> routedClasses() {
        if (routed == null) {
            routed = AnnotatedClasses.find(application, Router.class);
        }
        return routed;
    }

    private static void log(String msg) {
        if (logOn || debugOn) {
            Log.d(TAG, msg);
        }
    }
}
