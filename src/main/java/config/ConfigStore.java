/*
 * Wraps one SharedPreferences file in static typed get and put methods. put stores booleans, ints,
 * longs and floats natively, enums by name, other strings and numbers as text, and anything else
 * as Gson JSON; get converts what it finds back to the type of the default it is given. The
 * preferences field is shared static state set by init, and every method checks it, so calls made
 * before init fall back rather than fail.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.storage.StorageCipher;

import java.util.Map;

/**
 * The app's one key-value store, kept in the SharedPreferences file "config". It is opened by
 * init(Context) (BaseApplication does so through the StorageCipher constructor); before that,
 * reads give their defaults and writes are dropped.
 */
public class ConfigStore {

    public static ConfigStore instance;

    /**
     * Null until init runs; every accessor checks it first.
     */
    public static SharedPreferences preferences;

    public ConfigStore(StorageCipher cipher) {
        init(cipher.context);
    }

    public static ConfigStore getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // The application context is used so that the static field does not keep an activity
        // alive.
        preferences = context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** The stored value of key as it is, or null. */
    public static Object get(String key) {
        return get(key, null);
    }

    /** Reads key as the type of def; a missing key or an unreadable value gives def. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        if (preferences == null) {
            return def;
        }
        // Reading through getAll accepts a value of any stored type, where a typed getter would
        // throw on a mismatch.
        Object raw = preferences.getAll().get(key);
        if (raw == null || def == null) {
            // With no default, the raw value is returned as it is, through an unchecked cast the
            // caller must match.
            return raw == null ? def : (T) raw;
        }
        try {
            if (def instanceof Boolean) {
                return (T) (raw instanceof Boolean ? raw : Boolean.valueOf(raw.toString()));
            }
            if (def instanceof Integer) {
                // A stored long is narrowed by intValue, so one beyond int range wraps; a stored
                // string such as "42" is parsed.
                return (T) (raw instanceof Number ? Integer.valueOf(((Number) raw).intValue()) : Integer.valueOf(raw.toString()));
            }
            if (def instanceof Long) {
                return (T) (raw instanceof Number ? Long.valueOf(((Number) raw).longValue()) : Long.valueOf(raw.toString()));
            }
            if (def instanceof Float) {
                return (T) (raw instanceof Number ? Float.valueOf(((Number) raw).floatValue()) : Float.valueOf(raw.toString()));
            }
            if (def instanceof Double) {
                // put always writes doubles as text, so they are parsed back from toString, for
                // example "2.5".
                return (T) Double.valueOf(raw.toString());
            }
            if (def instanceof String) {
                return (T) raw.toString();
            }
            if (def instanceof Enum) {
                // An enum is looked up by its stored name; an unknown name throws, and the default
                // is returned.
                return (T) Enum.valueOf(((Enum) def).getDeclaringClass(), raw.toString());
            }
            // Any other default type is read as JSON into the runtime class of def.
            return (T) new Gson().fromJson(raw.toString(), def.getClass());
        } catch (RuntimeException e) {
            // Parse failures from every branch end here and return the default.
            return def;
        }
    }

    public static String getString(String key, String def) {
        return get(key, def);
    }

    public static Integer getInt(String key, int def) {
        // Boxing the default makes get take the Integer branch.
        return get(key, Integer.valueOf(def));
    }

    /** Stores booleans and numbers as themselves, enums by name, strings as they are, and other objects as JSON. */
    public static void put(String key, Object value) {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        // A null value removes the key rather than storing null.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Enum) {
            // Stored by name(), which the Enum branch of get reads back.
            editor.putString(key, ((Enum) value).name());
        } else if (value instanceof String || value instanceof Number) {
            // Double and other Number types end up here as text, so 2.5 becomes "2.5".
            editor.putString(key, value.toString());
        } else {
            editor.putString(key, new Gson().toJson(value));
        }
        // apply updates memory at once and writes to disk in the background without reporting
        // errors.
        editor.apply();
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    /** Removes key. */
    public static void remove(String key) {
        if (preferences != null) {
            preferences.edit().remove(key).apply();
        }
    }

    public static Map<String, ?> getAll() {
        // Before init an empty map is returned instead of failing.
        return preferences == null ? java.util.Collections.<String, Object>emptyMap() : preferences.getAll();
    }

    /** Whether the push token reached the server; MainActivity posts a retry while it is false. */
    public static void setPushEnabled(boolean enabled) {
        put("isUpdatePushToken", enabled);
    }
}
