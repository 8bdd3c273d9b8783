// Not a class of XPage: the one class finder that the XPage and XRouter stand-ins share
// (com.xuexiang:xpage and com.xuexiang:xrouter are not served by any Maven repository reachable
// here, and without their annotation processors @Page and @Router classes are found at run time).
package com.xuexiang.xpage.utils;

import android.app.Application;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Finds the app's top-level classes that carry a run-time annotation.
 */
public final class AnnotatedClasses {

    private AnnotatedClasses() {
    }

    /**
     * The classes under the app's package marked with the annotation, in the order they are found;
     * none when there is no app. A class that does not load is left out.
     */
    public static List<Class<?>> find(Application application, Class<? extends Annotation> annotation) {
        List<Class<?>> classes = new ArrayList<>();
        if (application == null) {
            return classes;
        }
        ClassLoader loader = application.getClassLoader();
        String marker = "L" + annotation.getName().replace('.', '/') + ";";
        for (String name : classNames(application, marker, loader)) {
            try {
                Class<?> c = Class.forName(name, false, loader);
                if (c.isAnnotationPresent(annotation)) {
                    classes.add(c);
                }
            } catch (Throwable ignored) {
                // a class that does not load is left out
            }
        }
        return classes;
    }

    /**
     * Names of the top-level classes under the app's package whose class file names the marker
     * (the annotation's descriptor): from the class path (JVM, Robolectric), or else every class of
     * the app's dex file (device), where class files can't be read.
     */
    private static List<String> classNames(Application application, String marker, ClassLoader loader) {
        String pkg = application.getPackageName();
        List<String> names = new ArrayList<>();
        String path = pkg.replace('.', '/');
        boolean found = false;
        try {
            Enumeration<URL> urls = loader.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    found = true;
                    collect(new File(url.toURI()), pkg, marker, names);
                } else if ("jar".equals(url.getProtocol())) {
                    found = true;
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        JarEntry entry = e.nextElement();
                        String n = entry.getName();
                        if (n.startsWith(path + "/") && n.endsWith(".class") && !n.contains("$")
                                && hasMarker(jar.getInputStream(entry), marker)) {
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

    private static void collect(File dir, String pkg, String marker, List<String> names) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String n = f.getName();
            if (f.isDirectory()) {
                collect(f, pkg + "." + n, marker, names);
            } else if (n.endsWith(".class") && !n.contains("$") && hasMarker(new FileInputStream(f), marker)) {
                names.add(pkg + "." + n.substring(0, n.length() - 6));
            }
        }
    }

    private static boolean hasMarker(InputStream in, String marker) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int r; (r = is.read(buf)) > 0; ) {
                out.write(buf, 0, r);
            }
            return new String(out.toByteArray(), StandardCharsets.ISO_8859_1).contains(marker);
        }
    }
}
