// Stand-in for XRouter's @AutoWired (com.xuexiang:xrouter): the library is not served by any Maven
// repository reachable here. The fields are filled by the checked-in *$$XRouter$$AutoWired classes.
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that XRouter.inject fills from the target's arguments or intent.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface AutoWired {
    /** The argument's key; the field's name when empty. */
    String name() default "";
}
