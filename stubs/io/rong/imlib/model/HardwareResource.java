// Stand-in for RongCloud IM's io.rong.imlib.model.HardwareResource: the RongCloud SDK is not
// served here; it names device resources (camera, microphone) that extension modules may request.
package io.rong.imlib.model;

/**
 * Device resources an IM extension module can be asked to yield.
 */
public final class HardwareResource {

    private HardwareResource() {
    }

    /** A kind of device resource; the app's module only takes it as a parameter. */
    public enum ResourceType {
    }
}
