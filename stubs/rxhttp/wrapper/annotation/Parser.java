// Stand-in for RxHttp's rxhttp.wrapper.annotation.Parser (RxHttp is not served here).
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the app's parser class behind RxHttp's {@code asResponse} and {@code asResponseList}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Parser {

    /** Name of the generated {@code asXxx} methods. */
    String name() default "Response";
}
