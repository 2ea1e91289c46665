/*
 * Abstract binding base for a destination detail screen. It keeps references to the app bar, text,
 * HTML, image, button and layout views, plus public viewModel and destinationInfo fields.
 * Subclasses implement the three setters that receive a Context, the presenter and the
 * DestinationInfo. getDestinationInfo reads back whatever the field currently holds.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

import app.destination.DestinationDetailPresenter;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class DestinationDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final View divider;
    @NonNull
    public final AFSTextView titleText;
    @NonNull
    public final AFSTextView subtitleText;
    @NonNull
    public final AFSTextView priceText;
    @NonNull
    public final AFSTextView discountText;
    @NonNull
    public final HtmlTextView descriptionHtml;
    @NonNull
    public final HtmlTextView termsHtml;
    @NonNull
    public final View shadowView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AFSMaterialButton bookButton;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AFSTextView footerText;

    /**
     * ViewModel
     */
    public DestinationDetailPresenter viewModel;
    /**
     * Destination Information
     */
    public DestinationInfo destinationInfo;

    /**
     * Stores the mapped views that a subclass passes in and forwards data, root and
     * localFieldCount to ViewDataBinding. The footerContainer parameter fills the footerLayout
     * field.
     */
    public DestinationDetailBinding(Object data, View root, int localFieldCount, AppBarLayout appBar, View divider, AFSTextView titleText, AFSTextView subtitleText, AFSTextView priceText, AFSTextView discountText, HtmlTextView descriptionHtml, HtmlTextView termsHtml, View shadowView, ImageView coverImage, LinearLayout contentLayout, LinearLayout contentContainer, NestedScrollView contentScroll, View bottomDivider, AFSMaterialButton bookButton, LinearLayout footerContainer, AFSTextView footerText) {
        super(data, root, localFieldCount);
        this.appBar = appBar;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.descriptionHtml = descriptionHtml;
        this.termsHtml = termsHtml;
        this.coverImage = coverImage;
        this.shadowView = shadowView;
        this.contentLayout = contentLayout;
        this.bottomDivider = bottomDivider;
        this.bookButton = bookButton;
        this.footerLayout = footerContainer;
        this.footerText = footerText;
    }
    /**
     * These setters are abstract, so each subclass decides whether a value is stored in viewModel
     * or destinationInfo and whether a rebind follows.
     */
    public abstract void setContext(Context context);
    public abstract void setViewModel(DestinationDetailPresenter viewModel);
    public abstract void setDestinationInfo(DestinationInfo destinationInfo);

    /**
     * Returns null until something assigns destinationInfo, because the field has no initializer.
     */
    public DestinationInfo getDestinationInfo() {
        return destinationInfo;
    }
}
