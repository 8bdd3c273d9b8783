package net.gotev.speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import net.gotev.speech.engine.BaseTextToSpeechEngine;
import net.gotev.speech.engine.TextToSpeechEngine;

/**
 * Entry point of the speech helper: {@link #init} sets up Android's text-to-speech engine once
 * for the process.
 * Stands in for the class of net.gotev:speech, which is not served here.
 */
public class Speech {

    private static Speech instance;

    private final TextToSpeechEngine textToSpeech = new BaseTextToSpeechEngine();

    private Speech(Context context, TextToSpeech.OnInitListener onInitListener) {
        textToSpeech.a(onInitListener);
        textToSpeech.a(context);
    }

    /**
     * Creates the engine on the first call; later calls return the same instance. The listener
     * hears when the engine is ready.
     *
     * @param context        context of the app
     * @param callingPackage package of the calling app
     * @param onInitListener told when the engine has initialised
     */
    public static synchronized Speech init(Context context, String callingPackage, TextToSpeech.OnInitListener onInitListener) {
        if (instance == null) {
            instance = new Speech(context, onInitListener);
        }
        return instance;
    }
}
