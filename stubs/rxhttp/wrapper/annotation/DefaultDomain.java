// Stand-in for RxHttp's rxhttp.wrapper.annotation.DefaultDomain (RxHttp is not served here).
package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the static String field that holds the default domain: a relative request URL is joined
 * to that field's value, read when the request is sent.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DefaultDomain {
}
