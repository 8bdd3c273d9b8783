// Stand-in for XRouter's @Router (com.xuexiang:xrouter): the library is not served by any Maven
// repository reachable here. Kept at run time: XRouter finds routed classes by this annotation.
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an activity reachable by path, or a service found by its type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Router {

    /** The route path, e.g. "/app/web"; empty: reachable by type only. */
    String path() default "";
}
