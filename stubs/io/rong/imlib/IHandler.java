// Stand-in for RongCloud IM's io.rong.imlib.IHandler: the RongCloud SDK is not served here. In the
// SDK it is the handle on its IPC service; there is no such service on this machine.
package io.rong.imlib;

/**
 * The chat service handle given to extension modules; the app's module only receives it.
 */
public interface IHandler {
}
