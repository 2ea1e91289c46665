package com.app.base.utils;

import java.util.Locale;

/**
 * The app's display language: English, Traditional Chinese or Simplified Chinese.
 */
public class LanguageUtils {

    public enum LangType {
        ENGLISH,
        TRADITION_CHINESE,
        SIMPLE_CHINESE
    }

    /** The language in use; English until the saved choice is applied. */
    public static LangType langType = LangType.ENGLISH;

    public static LangType getLangType() {
        return langType;
    }

    public static Locale getLocale(LangType type) {
        switch (type) {
            case TRADITION_CHINESE:
                return Locale.TRADITIONAL_CHINESE;
            case SIMPLE_CHINESE:
                return Locale.SIMPLIFIED_CHINESE;
            default:
                return Locale.ENGLISH;
        }
    }
}
