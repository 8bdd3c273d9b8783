package com.galdara.business.utils;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Small checks used by the base classes.
 */
public final class FastUtils {

    private FastUtils() {
    }

    /**
     * 是否有 EventBus 的订阅方法：EventBus.register 在没有 @Subscribe 方法时会抛异常
     */
    public static boolean hasSubscribeMethods(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
