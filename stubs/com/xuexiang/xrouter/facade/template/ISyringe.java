// Stand-in for XRouter's ISyringe (com.xuexiang:xrouter): the library is not served by any Maven
// repository reachable here.
package com.xuexiang.xrouter.facade.template;

/**
 * Fills a target's @AutoWired fields; implemented by the *$$XRouter$$AutoWired classes.
 */
public interface ISyringe {

    void inject(Object target);
}
