/*
 * Loads one of fourteen font files from the app's assets by a style index and keeps each loaded
 * Typeface in a static map keyed by asset path, so every later request for the same style reuses
 * it.
 */
package app.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.HashMap;

public class TypefaceCache {
    /**
     * Shared by all callers for the life of the process; the code here only adds entries.
     */
    public static HashMap<String, Typeface> typefaceCache = new HashMap<>();

    /**
     * Even indexes 0 to 12 are upright weights and the odd ones are their italics, e.g. 10 is
     * Regular and 11 RegularItalic; any index outside 0 to 13 returns null.
     */
    public static Typeface getTypeface(Context context, int style) {
        String fontPath = "";
        switch (style) {
            case 0:
                fontPath = "html/NunitoSans-Black.ttf";
                break;
            case 1:
                fontPath = "html/NunitoSans-BlackItalic.ttf";
                break;
            case 2:
                fontPath = "html/NunitoSans-Bold.ttf";
                break;
            case 3:
                fontPath = "html/NunitoSans-BoldItalic.ttf";
                break;
            case 4:
                fontPath = "html/NunitoSans-ExtraBold.ttf";
                break;
            case 5:
                fontPath = "html/NunitoSans-ExtraBoldItalic.ttf";
                break;
            case 6:
                fontPath = "html/NunitoSans-ExtraLight.ttf";
                break;
            case 7:
                fontPath = "html/NunitoSans-ExtraLightItalic.ttf";
                break;
            case 8:
                fontPath = "html/NunitoSans-Light.ttf";
                break;
            case 9:
                fontPath = "html/NunitoSans-LightItalic.ttf";
                break;
            case 10:
                fontPath = "html/NunitoSans-Regular.ttf";
                break;
            case 11:
                fontPath = "html/NunitoSans-RegularItalic.ttf";
                break;
            case 12:
                fontPath = "html/NunitoSans-SemiBold.ttf";
                break;
            case 13:
                fontPath = "html/NunitoSans-SemiBoldItalic.ttf";
                break;
        }
        if (TextUtils.isEmpty(fontPath)) {
            return null;
        }
        Typeface typeface = typefaceCache.get(fontPath);
        if (typeface == null) {
            // A failed load is swallowed and nothing is cached, so the next call with that style
            // tries the asset again and returns null again if it still fails.
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
            } catch (Exception ex) {}
            if (typeface != null) {
                typefaceCache.put(fontPath, typeface);
            }
        }

        return typeface;
    }
}
