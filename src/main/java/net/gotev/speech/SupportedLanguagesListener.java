package net.gotev.speech;

import java.util.List;

/**
 * Delegate used to receive info on the supported locales.
 */

public interface SupportedLanguagesListener {

    /**
     * Receives the supported languages.
     * @param languages list of language identifiers
     */
    void a(List<String> languages);

    /**
     * Called when the supported languages could not be obtained.
     * @param reason the reason
     */
    void a(UnsupportedReason reason);
}
