/*
 * Abstract banner binding that holds the banner image, the title and content text views, and a
 * public model slot that concrete subclasses fill through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import model.BannerModel;

import com.evnevo.afs.view.AFSTextView;

public abstract class BannerBinding extends ViewDataBinding {

    public BannerModel model;
    public final ImageView bannerImage;
    public final AFSTextView contentText;
    public final AFSTextView titleText;

    /**
     * Views arrive in the order image, title, content, and each is stored in the field of the same
     * name.
     */
    public BannerBinding(Object _bindingComponent, View root, int _localFieldCount
            , ImageView bannerImage
            , AFSTextView titleText
            , AFSTextView contentText
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    public abstract void setModel(BannerModel Model);
}
