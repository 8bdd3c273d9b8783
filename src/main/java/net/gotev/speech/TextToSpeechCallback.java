package net.gotev.speech;

/**
 * Receives the progress of one spoken text, on the main thread.
 * Stands in for the class of net.gotev:speech, which is not served here.
 */
public interface TextToSpeechCallback {

    /**
     * The engine started speaking the text.
     */
    void onStart();

    /**
     * The engine finished speaking the text.
     */
    void onCompleted();

    /**
     * The engine could not speak the text.
     */
    void onError();
}
