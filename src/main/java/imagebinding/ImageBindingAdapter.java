/*
 * Every public method goes through request, which picks the Glide context, sets the placeholder as
 * both the loading and the error image, and adds an optional circle crop. Callers then start the
 * request into the view, with or without Glide's default animation. The context is read from
 * whatever was registered under the key "Context", so register has to run before the loads that
 * should use it.
 */
package imagebinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the images the binding classes name by URL (Glide), showing the placeholder while it loads
 * or when the URL is missing; {@code circle} crops the image to a circle.
 */
public class ImageBindingAdapter {

    /**
     * Shared by all callers for the life of the process; registering the same key again replaces
     * the earlier value.
     */
    private static final Map<String, Object> REGISTERED = new HashMap<>();

    /** Keeps an object the loads use; "Context" is the application context Glide loads with. */
    public static void register(String key, Object value) {
        REGISTERED.put(key, value);
    }

    private static RequestBuilder<Drawable> request(View view, String url, int placeholder, boolean circle) {
        Object registered = REGISTERED.get("Context");
        // If nothing is registered under that key, or the value is not a Context, the view's own
        // context is used.
        Context context = registered instanceof Context ? (Context) registered : view.getContext();
        RequestBuilder<Drawable> request = Glide.with(context).load(url).placeholder(placeholder).error(placeholder);
        return circle ? request.circleCrop() : request;
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        loadImage(view, url, placeholder, false);
    }

    public static void loadImage(ImageView view, String url, int placeholder, boolean circle) {
        request(view, url, placeholder, circle).into(view);
    }

    public static void loadImageWithOption(ImageView view, String url, int placeholder, boolean circle) {
        request(view, url, placeholder, circle).dontAnimate().into(view);
    }

    /** Loads the image into the view, as loadImage does. */
    public static void setImage(ImageView view, String url, int placeholder, boolean circle) {
        loadImage(view, url, placeholder, circle);
    }
}
