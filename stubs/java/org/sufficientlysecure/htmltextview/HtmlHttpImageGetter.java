// Stand-in for HtmlTextView's HtmlHttpImageGetter (org.sufficientlysecure.htmltextview), which is not served:
// loads each img src over HTTP in the background and redraws the TextView when it arrives.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "html-image");
        thread.setDaemon(true);
        return thread;
    });

    private final TextView container;
    private final String baseUrl;
    private final boolean matchParentWidth;

    /**
     * @param baseUrl          prefix for relative sources, or null
     * @param matchParentWidth scale each image to the text view's inner width
     */
    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.container = textView;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable drawable = new UrlDrawable();
        // Relative sources are joined by plain string concatenation, so a base ending in
        // /docs/page and the source img.png give /docs/pageimg.png. The library's getter resolves
        // the source against a base URI, which gives /docs/img.png.
        final String url = baseUrl != null && !source.contains("://") ? baseUrl + source : source;
        LOADER.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
                // an image that cannot be loaded stays empty
            }
            if (bitmap != null) {
                final Bitmap loaded = bitmap;
                container.post(() -> show(drawable, loaded));
            }
        });
        return drawable;
    }

    private void show(UrlDrawable drawable, Bitmap bitmap) {
        BitmapDrawable image = new BitmapDrawable(container.getResources(), bitmap);
        int width = image.getIntrinsicWidth();
        int height = image.getIntrinsicHeight();
        int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
        if (matchParentWidth && available > 0 && width > 0) {
            height = height * available / width;
            width = available;
        }
        image.setBounds(0, 0, width, height);
        drawable.setBounds(0, 0, width, height);
        drawable.image = image;
        // setting the same text again makes the view measure the new image size
        container.setText(container.getText());
    }

    /** Placeholder handed to Html.fromHtml; draws the image once it is loaded. */
    static class UrlDrawable extends BitmapDrawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }
    }
}
