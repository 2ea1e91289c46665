/*
 * Reads the stored language from ConfigStore on every call, with no caching, and maps it to a web
 * language code or a Locale. getLangType, getLanguage and currentLangType all return the same
 * value.
 */
package com.app.base.utils;

import java.util.Locale;

import config.ConfigStore;

/**
 * The app's display language: English, Traditional Chinese or Simplified Chinese. The user's
 * choice is stored under "LangType"; until one is stored, langType (English) applies.
 */
public class LanguageUtils {

    public enum LangType {
        ENGLISH,
        TRADITION_CHINESE,
        SIMPLE_CHINESE
    }

    /** The language used while the user has chosen none. */
    public static LangType langType = LangType.ENGLISH;

    public static LangType getLangType() {
        return ConfigStore.get("LangType", langType);
    }

    public static LangType getLanguage() {
        return getLangType();
    }

    public static LangType currentLangType() {
        return getLangType();
    }

    /** The language code the web pages take: "en", "tc" or "sc". */
    public static String webLanguageCode() {
        // Any value other than the two Chinese types, English included, yields "en".
        switch (getLangType()) {
            case TRADITION_CHINESE:
                return "tc";
            case SIMPLE_CHINESE:
                return "sc";
            default:
                return "en";
        }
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
