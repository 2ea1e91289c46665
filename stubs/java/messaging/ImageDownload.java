// Stand-in for the notification image download of firebase-messaging (its class is not public):
// no image is fetched here.
package messaging;

import android.graphics.Bitmap;

import java.io.IOException;

public class ImageDownload {

    public final String url;

    public ImageDownload(String url) {
        this.url = url;
    }

    public Bitmap blockingDownload() throws IOException {
        // This always fails here; the library's blockingDownload fetches and decodes the image.
        throw new IOException("image download is not available: " + url);
    }
}
