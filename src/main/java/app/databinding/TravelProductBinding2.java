/*
 * Binds a travel product item from two inputs. A favorite flag picks the root background drawable,
 * and a TravelProduct's thumbnail and name fill imageView and unitText. Each setter stores its
 * value and sets its own bit, 0x1 for favorite and 0x2 for product, while invalidateAll uses 0x4.
 * executeBindings updates only the views tied to the bits it finds. Nothing is observed, so edits
 * inside an already-set product need the setter or invalidateAll again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.module.travelproducts.model.TravelProduct;
import com.evnevo.afs.view.AFSTextView;

public class TravelProductBinding2 extends TravelProductBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are found by id and go to the super class without bound values; slot 2
    // receives the product name.
    sViewsWithIds.put(com.fortress.sim.R.id.tv_final_price, 3);
    sViewsWithIds.put(com.fortress.sim.R.id.tv_original_price, 4);
  }

  public TravelProductBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private TravelProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (AFSTextView) bindings[3]
        , (AFSTextView) bindings[4]
        , (AFSTextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.imageView.setTag(null);
    this.unitText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public void setFavorite(Boolean favorite) {
    this.mFavorite = favorite;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  @Override
  public void setProduct(TravelProduct product) {
    this.mProduct = product;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean favorite = mFavorite;
    com.evnevo.afs.module.travelproducts.model.TravelProduct product = mProduct;
    java.lang.String productThumbnail = null;
    java.lang.String productName = null;
    Drawable background;

    // 0x5 means favorite or full rebind. safeUnbox turns a null favorite into false, so an unset
    // flag gives R.drawable.bg_home_hot_travel_products.
    if ((dirtyFlags & 0x5L) != 0) {
        boolean favoriteValue = ViewDataBinding.safeUnbox(favorite);
        if ((dirtyFlags & 0x5L) != 0) {
            if (favoriteValue) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // favourite items use the product list background
        background = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(),
                favoriteValue ? R.drawable.bg_travel_products_plp : R.drawable.bg_home_hot_travel_products);
    } else {
        // Left null only when neither bit in 0x5 is set, and in that case the block below does not
        // apply it.
        background = null;
    }
    // 0x6 means product or full rebind. A null product passes a null URL with
    // R.mipmap.ic_product_placeholder and a null name to the adapters.
    if ((dirtyFlags & 0x6L) != 0) {
        if (product != null) {
            // read product.thumbnail
            productThumbnail = product.getThumbnail();
            // read product.name
            productName = product.getName();
        }
    }
    // For example, setFavorite(true) alone leaves flags at 0x1, so only the background changes and
    // the image and text are untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        this.rootLayout.setBackground(background);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        imagebinding.ImageBindingAdapter.loadImageWithOption(this.imageView, productThumbnail, R.mipmap.ic_product_placeholder, false);
        adapters.TextBindingAdapter.setText(this.unitText, productName);
    }
  }

}
