/*
 * Wraps Android's TextToSpeech so text is spoken with stored settings and per-utterance callbacks.
 * The init listener must be set before the Context-taking a, because that call passes it to the
 * TextToSpeech constructor. Speaking uses field a without a null check, so initialisation must
 * come first. Each spoken text gets a random UUID as its utterance id; a supplied callback is
 * stored in map j under that id, and the progress listener is given the same map.
 */
package net.gotev.speech.engine;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.gotev.speech.TextToSpeechCallback;
import net.gotev.speech.TtsProgressListener;

/**
 * Base TextToSpeech engine class.
 */

public class BaseTextToSpeechEngine implements TextToSpeechEngine {

    /**
     * Speech rate and pitch, both 1.0 by default; they are applied only when the engine is
     * created.
     */
    private float d = 1.0f;
    private float e = 1.0f;
    private Locale f = Locale.getDefault();
    private Voice g;
    /**
     * QUEUE_FLUSH makes each new utterance drop whatever is still queued, and the stream below is
     * sent with every speak call.
     */
    private int h = TextToSpeech.QUEUE_FLUSH;
    private int i = AudioManager.STREAM_MUSIC;
    private TextToSpeech a;
    private TextToSpeech.OnInitListener b;
    private UtteranceProgressListener c;
    private final Map<String, TextToSpeechCallback> j = new HashMap<>();

    @Override
    public void a(Context context) {
        // Later calls return early, so the first context and init listener stay in use.
        if (a != null) {
            return;
        }

        c = new TtsProgressListener(context, j);
        a = new TextToSpeech(context.getApplicationContext(), b);
        a.setOnUtteranceProgressListener(c);
        a.setLanguage(f);
        a.setPitch(e);
        a.setSpeechRate(d);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later, the default voice is stored only when no voice is set, and is
            // then applied.
            if (g == null) {
                g = a.getDefaultVoice();
            }

            a.setVoice(g);
        }
    }

    @Override
    public void a(TextToSpeech.OnInitListener listener) {
        b = listener;
    }

    @Override
    public void a(final String text, final TextToSpeechCallback callback) {
        String utteranceId = UUID.randomUUID().toString();

        // Without a callback nothing is stored, so that utterance has no entry in j.
        if (callback != null) {
            j.put(utteranceId, callback);
        }

        // API 21 and later take the utterance id as an argument; older versions take it inside the
        // params map.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bundle params = new Bundle();
            params.putString(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(i));
            a.speak(text, h, params, utteranceId);
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(i));
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);

            //noinspection deprecation
            a.speak(text, h, params);
        }
    }
}
