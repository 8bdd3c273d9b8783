package net.gotev.speech;

/**
 * Why the supported languages could not be obtained (see {@link SupportedLanguagesListener}).
 * Stands in for the type of net.gotev:speech, which is not served here; nothing in the app reports
 * one yet, so it names no reason.
 */
public enum UnsupportedReason {
}
