// Stand-in for RongCloud IM's io.rong.imlib.MessageTag: the RongCloud SDK is not served here, and
// its chat cloud cannot be reached from this machine.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a message type (its object name) and how it is stored: persisted, and counted as unread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {

    /** Stored on the device. */
    int ISPERSISTED = 1;
    /** Stored and counted as unread. */
    int ISCOUNTED = 3;

    /** The type's object name, e.g. "app:commodityCustomMsg". */
    String value();

    int flag() default ISPERSISTED;
}
