/*
 * Holds final references to a promotion detail layout's scroll container, chip group, HTML
 * description view and image view. It also has a public mPromotion field for the bound
 * PromotionDetail, and leaves setPromotion to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.evnevo.afs.module.home.model.PromotionDetail;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class PromotionDetailBinding extends ViewDataBinding {
  /**
   * The constructor does not assign this, so it stays null until something sets it.
   */
  public PromotionDetail mPromotion;

  public final NestedScrollView scrollView;

  public final ChipGroup chipGroup;

  public final HtmlTextView descriptionHtml;

  public final ImageView imageView;

  public PromotionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, ChipGroup chipGroup, HtmlTextView descriptionHtml,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.chipGroup = chipGroup;
    this.descriptionHtml = descriptionHtml;
    this.imageView = imageView;
  }

  public abstract void setPromotion(PromotionDetail promotion);
}
