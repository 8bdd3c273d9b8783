// Stand-in for XPage's @Page (com.xuexiang:xpage): the library is not served by any Maven
// repository reachable here. Kept at run time, so pages can be found by name without an annotation
// processor.
package com.xuexiang.xpage.annotation;

import com.xuexiang.xpage.enums.CoreAnim;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a page fragment: its name (also its title), the argument keys it reads and its animation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Page {

    /** The page's name; empty means the class's simple name. */
    String name() default "";

    /** The argument keys the page reads. */
    String[] params() default {};

    /** The animation used to open and close the page. */
    CoreAnim anim() default CoreAnim.slide;
}
