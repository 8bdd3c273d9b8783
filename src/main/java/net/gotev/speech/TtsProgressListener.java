package net.gotev.speech;

import android.content.Context;
import android.os.Handler;
import android.speech.tts.UtteranceProgressListener;

import java.util.Map;

/**
 * Hands the engine's progress events to the callback kept for each utterance id, on the main
 * thread. A finished or failed utterance's callback is removed from the map.
 * Stands in for the class of net.gotev:speech, which is not served here.
 */
public class TtsProgressListener extends UtteranceProgressListener {

    private final Handler mainHandler;
    private final Map<String, TextToSpeechCallback> callbacks;

    public TtsProgressListener(Context context, Map<String, TextToSpeechCallback> callbacks) {
        this.mainHandler = new Handler(context.getMainLooper());
        this.callbacks = callbacks;
    }

    @Override
    public void onStart(String utteranceId) {
        final TextToSpeechCallback callback = callbacks.get(utteranceId);
        if (callback != null) {
            mainHandler.post(callback::onStart);
        }
    }

    @Override
    public void onDone(String utteranceId) {
        final TextToSpeechCallback callback = callbacks.remove(utteranceId);
        if (callback != null) {
            mainHandler.post(callback::onCompleted);
        }
    }

    @Override
    public void onError(String utteranceId) {
        final TextToSpeechCallback callback = callbacks.remove(utteranceId);
        if (callback != null) {
            mainHandler.post(callback::onError);
        }
    }

    @Override
    public void onError(String utteranceId, int errorCode) {
        onError(utteranceId);
    }
}
