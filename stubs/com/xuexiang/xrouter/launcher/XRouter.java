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

import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xrouter.facade.Postcard;
import com.xuexiang.xrouter.facade.callback.NavCallback;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * The router: injects @AutoWired fields, opens the activity routed at a path and hands out the
 * services the app registers.
 */
public final class XRouter {

    private static final String MARKER = "Lcom/xuexiang/xrouter/annotation/Router;";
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
            routed = new ArrayList<>();
            if (application != null) {
                ClassLoader loader = application.getClassLoader();
                for (String name : classNames(application.getPackageName(), loader)) {
                    try {
                        Class<?> c = Class.forName(name, false, loader);
                        if (c.isAnnotationPresent(Router.class)) {
                            routed.add(c);
                        }
                    } catch (Throwable ignored) {
                        // a class that does not load is not routed
                    }
                }
            }
        }
        return routed;
    }

    /**
     * Names of the top-level classes under the package whose class file names the marker (the
     * annotation's descriptor): from the class path (JVM, Robolectric), or else every class of the
     * app's dex file (device), where class files can't be read.
     */
    private static List<String> classNames(String pkg, ClassLoader loader) {
        List<String> names = new ArrayList<>();
        String path = pkg.replace('.', '/');
        boolean found = false;
        try {
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    found = true;
                    collect(new File(url.toURI()), pkg, names);
                } else if ("jar".equals(url.getProtocol())) {
                    found = true;
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        JarEntry entry = e.nextElement();
                        String n = entry.getName();
                        if (n.startsWith(path + "/") && n.endsWith(".class") && !n.contains("$")
                                && hasMarker(jar.getInputStream(entry))) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // fall through to the dex file
        }
        if (!found) {
            try {
                DexFile dex = new DexFile(application.getPackageCodePath());
                for (Enumeration<String> e = dex.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement();
                    if (n.startsWith(pkg + ".") && !n.contains("$")) {
                        names.add(n);
                    }
                }
            } catch (Exception ignored) {
                // no dex file: nothing more to look through
            }
        }
        return names;
    }

    private static void collect(File dir, String pkg, List<String> names) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String n = f.getName();
            if (f.isDirectory()) {
                collect(f, pkg + "." + n, names);
            } else if (n.endsWith(".class") && !n.contains("$") && hasMarker(new FileInputStream(f))) {
                names.add(pkg + "." + n.substring(0, n.length() - 6));
            }
        }
    }

    private static boolean hasMarker(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int r; (r = is.read(buf)) > 0; ) {
                out.write(buf, 0, r);
            }
            return new String(out.toByteArray(), StandardCharsets.ISO_8859_1).contains(MARKER);
        }
    }

    private static void log(String msg) {
        if (logOn || debugOn) {
            Log.d(TAG, msg);
        }
    }
}
