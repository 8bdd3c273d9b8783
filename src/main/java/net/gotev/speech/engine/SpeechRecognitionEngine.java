package net.gotev.speech.engine;

import android.content.Context;
import android.speech.RecognitionListener;

/**
 * Also a RecognitionListener, so the engine receives recognizer events itself.
 */
public interface SpeechRecognitionEngine extends RecognitionListener {

    /**
     * Called to initialize the engine.
     * @param context context to use
     */
    void a(Context context);

    /**
     * Sets the language to be used with this engine.
     */
    void a(String languageTag);
}
