// Stand-in for RongCloud IM's io.rong.imlib.IRongCoreListener: the RongCloud SDK is not served
// here, and its chat cloud cannot be reached from this machine.
package io.rong.imlib;

/**
 * Listener types of the chat core.
 */
public interface IRongCoreListener {

    /** Told each time the connection to the chat service changes. */
    interface ConnectionStatusListener {

        /** Connection states; {@link #getMessage()} describes each. */
        enum ConnectionStatus {
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            UNCONNECTED(2, "Unconnected"),
            TOKEN_INCORRECT(4, "Token incorrect."),
            SIGN_OUT(12, "Sign out.");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    /** The core's own receive hook, handed to extension modules; the app only passes it on. */
    interface OnReceiveMessageListener {
    }
}
