// Stand-in for XPage's PageConfig (com.xuexiang:xpage): the library is not served by any Maven
// repository reachable here. Holds the container activity class and finds @Page classes by name
// (no annotation processor: the app's classes are looked through once, on the first miss).
package com.xuexiang.xpage;

import android.app.Application;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.logger.PageLog;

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
 * Page framework settings: log tag, the activity that hosts pages opened in a new activity, and
 * the page registry.
 */
public final class PageConfig {

    private static final String MARKER = "Lcom/xuexiang/xpage/annotation/Page;";
    private static final PageConfig INSTANCE = new PageConfig();

    private Application application;
    private Class<? extends XPageActivity> containActivityClazz = XPageActivity.class;
    private final Map<String, Class<? extends XPageFragment>> pages = new HashMap<>();
    private boolean scanned;

    private PageConfig() {
    }

    public static PageConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Turns page logging on with the given tag, or off for null.
     */
    public PageConfig debug(String tag) {
        PageLog.debug(tag);
        return this;
    }

    /**
     * Sets the activity class that hosts pages opened in a new activity.
     */
    public PageConfig setContainActivityClazz(Class<? extends XPageActivity> clazz) {
        if (clazz != null) {
            containActivityClazz = clazz;
        }
        return this;
    }

    public Class<? extends XPageActivity> getContainActivityClazz() {
        return containActivityClazz;
    }

    public void init(Application app) {
        application = app;
    }

    /**
     * Finds the page class of the given name: the @Page name, or the class's simple name.
     */
    public synchronized Class<? extends XPageFragment> findPage(String name) {
        if (name == null) {
            return null;
        }
        if (!pages.containsKey(name) && !scanned) {
            scanned = true;
            scanPages();
        }
        return pages.get(name);
    }

    /**
     * @return the @Page name of the class, or its simple name when it has none
     */
    public static String getPageName(Class<?> clazz) {
        Page page = clazz.getAnnotation(Page.class);
        if (page != null && page.name().length() > 0) {
            return page.name();
        }
        return clazz.getSimpleName();
    }

    @SuppressWarnings("unchecked")
    private void scanPages() {
        if (application == null) {
            return;
        }
        ClassLoader loader = application.getClassLoader();
        for (String name : classNames(application.getPackageName(), loader)) {
            try {
                Class<?> c = Class.forName(name, false, loader);
                if (XPageFragment.class.isAssignableFrom(c) && c.isAnnotationPresent(Page.class)) {
                    pages.putIfAbsent(getPageName(c), (Class<? extends XPageFragment>) c);
                }
            } catch (Throwable ignored) {
                // a class that does not load is no page
            }
        }
    }

    /**
     * Names of the top-level classes under the package whose class file names the marker (the
     * annotation's descriptor): from the class path (JVM, Robolectric), or else every class of the
     * app's dex file (device), where class files can't be read.
     */
    private List<String> classNames(String pkg, ClassLoader loader) {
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
}
