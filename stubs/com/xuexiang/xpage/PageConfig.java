// Stand-in for XPage's PageConfig (com.xuexiang:xpage): the library is not served by any Maven
// repository reachable here. Holds the container activity class and finds @Page classes by name
// (no annotation processor: the app's classes are looked through once, on the first miss).
package com.xuexiang.xpage;

import android.app.Application;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.logger.PageLog;
import com.xuexiang.xpage.utils.AnnotatedClasses;

import java.util.HashMap;
import java.util.Map;

/**
 * Page framework settings: log tag, the activity that hosts pages opened in a new activity, and
 * the page registry.
 */
public final class PageConfig {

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
        for (Class<?> c : AnnotatedClasses.find(application, Page.class)) {
            if (XPageFragment.class.isAssignableFrom(c)) {
                pages.putIfAbsent(getPageName(c), (Class<? extends XPageFragment>) c);
            }
        }
    }
}
