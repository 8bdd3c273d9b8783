// Stand-in for XAOP's @SingleClick (com.xuexiang:xaop): the library is not served by any Maven
// repository reachable here. Its work is woven in by XAOP's AspectJ plugin at build time, which
// does not run here: the mark stays and the method runs on every click.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler that should ignore quick repeated clicks.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface SingleClick {
}
