package net.gotev.speech.engine;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import net.gotev.speech.TextToSpeechCallback;

/**
 * Overloads differ only by parameter type. Set the init listener before a(Context), which
 * BaseTextToSpeechEngine runs only once.
 */
public interface TextToSpeechEngine {

    /**
     * Called to initialize the engine.
     * @param context context to use
     */
    void a(Context context);

    /**
     * Sets the listener which will be called when the engine is initialized.
     * @param listener listener
     */
    void a(TextToSpeech.OnInitListener listener);

    /**
     * Speaks the given text.
     * @param text text to speak
     * @param callback callback used to receive progress info
     */
    void a(String text, TextToSpeechCallback callback);
}
