/*
 * Holds a fixed table of selectable languages. The private constructor means the only instances
 * are the seventeen built in ENUM_VALUES. Each entry carries an id, a key name, a display label
 * and a locale code.
 */
package com.q4u.remotecontroller.universaltvremote.dishtvremote.firetv.tv.controller.rokuremote.language;

public final class LanguageEnum {
    /**
     * Ids run from 0 to 16 in array order, so each entry's LANGUAGE_ID currently equals its index;
     * a new entry appended with the next id keeps that match.
     */
    public static final LanguageEnum[] ENUM_VALUES = {new LanguageEnum("SYSTEM_LANG", 0, "System Language", ""), new LanguageEnum("English", 1, "English", "en"), new LanguageEnum("Hindi", 2, "Hindi", "hi"), new LanguageEnum("French", 3, "French", "fr"), new LanguageEnum("German", 4, "German", "de"), new LanguageEnum("Italian", 5, "Italian", "it"), new LanguageEnum("Spanish", 6, "Spanish", "es"), new LanguageEnum("Japanese", 7, "Japanese", "ja"), new LanguageEnum("Korean", 8, "Korean", "ko"), new LanguageEnum("Turkish", 9, "Turkish", "tr"), new LanguageEnum("Indonesian", 10, "Indonesian", "in"), new LanguageEnum("Malay", 11, "Malay", "ms"), new LanguageEnum("Dutch", 12, "Dutch", "nl"), new LanguageEnum("Thai", 13, "Thai", "th"), new LanguageEnum("Russian", 14, "Russian", "ru"), new LanguageEnum("PORTUGUESE", 15, "Portugus", "pt"), new LanguageEnum("Arabic", 16, "Arabic", "ar")};
    public final int LANGUAGE_ID;
    public final String LANGUAGE_NAME;
    public final String LANGUAGE;
    public final String LANGUAGE_CODE;

    /**
     * The argument order is key name, id, display label, code; the first argument goes to
     * LANGUAGE_NAME and the third to LANGUAGE, so the two strings are easy to swap by mistake.
     */
    private LanguageEnum(String languageName, int id, String language, String languageCode) {
        LANGUAGE_ID = id;
        LANGUAGE_NAME = languageName;
        LANGUAGE = language;
        LANGUAGE_CODE = languageCode;
    }
}
