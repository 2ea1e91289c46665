/*
 * Builds a Glide request for a URL with one drawable resource used as both the placeholder and the
 * error image. The ImageView overloads start that request into the view, using the view's own
 * context, and loadImage only forwards to them.
 */
package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads a remote image with Glide; the placeholder resource shows while it loads and when it fails
 * (0 means none).
 */
public final class GlideLoader {

    private GlideLoader() {
    }

    public static RequestBuilder<Drawable> load(Context context, int placeholder, String url) {
        return Glide.with(context).load(url).placeholder(placeholder).error(placeholder);
    }

    public static void load(ImageView view, int placeholder, String url) {
        load(view.getContext(), placeholder, url).into(view);
    }

    public static void loadImage(ImageView view, int placeholder, String url) {
        load(view, placeholder, url);
    }
}
