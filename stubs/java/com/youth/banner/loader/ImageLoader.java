// Stand-in for Banner 1.x (com.youth.banner.loader.ImageLoader), which is not served.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Puts one banner item (whatever was passed to Banner.setImages) into the page's ImageView. */
public abstract class ImageLoader {
    /**
     * The library's ImageLoader also supplies each page's view through createImageView; here
     * Banner always makes a plain ImageView itself.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
