/*
 * Binds a TravelInsuranceDetail to a card. The banner loads into logoImage, the title goes to
 * priceText, and the content, parsed as HTML, goes to nameText. The setter and invalidateAll only
 * set dirty bits and request a rebind. executeBindings clears them under the lock, then decides
 * whether there is content to show before writing the three views. A missing detail or missing
 * content gives nameText empty text.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import imagebinding.ImageBindingAdapter;
import adapters.TextBindingAdapter;

import com.fortress.sim.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.module.home.model.TravelInsuranceDetail;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public class TravelInsuranceBinding2 extends TravelInsuranceBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Only the buy button is found by ID, at slot 4; slots 1 to 3 are views with bindings.
        VIEWS_WITH_IDS.put(R.id.btn_buy_plan, 4);
    }
    public long mDirtyFlags = -1L;

    public TravelInsuranceBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root LinearLayout at 0 plus the four views passed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private TravelInsuranceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the local field count is 0 and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (AFSMaterialButton) bindings[4]
                , (ShapeableImageView) bindings[1]
                , (AFSTextView) bindings[3]
                , (AFSTextView) bindings[2]
        );
        this.logoImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 a new detail; executeBindings handles both alike
            // through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTravelInsuranceDetail(TravelInsuranceDetail travelInsuranceDetail) {
        mTravelInsuranceDetail = travelInsuranceDetail;
        synchronized (this) {
            // Stores the detail first, so the rebind this requests reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TravelInsuranceDetail travelInsuranceDetail = mTravelInsuranceDetail;
        boolean travelInsuranceDetailContentNotNull = true;
        Spanned travelInsuranceDetailContent1 = null;
        boolean showContent = false;
        String travelInsuranceDetailTitle;
        String travelInsuranceDetailBanner;
        boolean travelInsuranceDetailNotNull;
        // Title and banner are read from the detail, or left null when there is none.
        if ((dirtyFlags & 0x3L) != 0) {
            if (travelInsuranceDetail != null) {
                // read travelInsuranceDetail.title
                travelInsuranceDetailTitle = travelInsuranceDetail.getTitle();
                // read travelInsuranceDetail.banner
                travelInsuranceDetailBanner = travelInsuranceDetail.getBanner();
            } else {
                travelInsuranceDetailTitle = null;
                travelInsuranceDetailBanner = null;
            }
            // 0x8 (detail present) lets the content be read below; 0x4 (no detail) skips that
            // read.
            travelInsuranceDetailNotNull = travelInsuranceDetail != null;
            if (travelInsuranceDetailNotNull) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        } else {
            travelInsuranceDetailTitle = null;
            travelInsuranceDetailBanner = null;
            travelInsuranceDetailNotNull = false;
        }
        String travelInsuranceDetailContent;
        if ((dirtyFlags & 0x8L) != 0) {
            if (travelInsuranceDetail != null) {
                // read travelInsuranceDetail.content
                travelInsuranceDetailContent = travelInsuranceDetail.getContent();
            } else {
                travelInsuranceDetailContent = null;
            }
            // contentNotNull starts true and turns false only for a null content string; an empty
            // string still counts as present.
            if (travelInsuranceDetailContent == null) {
                travelInsuranceDetailContentNotNull = false;
            }
        } else {
            travelInsuranceDetailContent = null;
            travelInsuranceDetailContentNotNull = false;
        }
        // Example: a detail with null content gives notNull true and contentNotNull false, so
        // showContent is false and 0x10 is set instead of 0x20.
        if ((dirtyFlags & 0x3L) != 0) {
            if (travelInsuranceDetailNotNull) {
                showContent = travelInsuranceDetailContentNotNull;
            }
            if (showContent) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // HTML is parsed only when 0x20 says there is content; the content is read again from the
        // detail here.
        Spanned contentHtml = (dirtyFlags & 0x20L) != 0
                ? Html.fromHtml(travelInsuranceDetail != null ? travelInsuranceDetail.getContent() : travelInsuranceDetailContent)
                : null;
        // Computed under the same 0x3 mask as the view writes below, so nameText never receives an
        // uncomputed value.
        if ((dirtyFlags & 0x3L) != 0) {
            // empty text when there is no detail or no content
            travelInsuranceDetailContent1 = !showContent ? Html.fromHtml("") : contentHtml;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three writes share the 0x3 guard, so a bind refreshes all of them or none.
            ImageBindingAdapter.loadImage(this.logoImage, travelInsuranceDetailBanner, R.drawable.ic_default);
            TextBindingAdapter.setText(this.nameText, travelInsuranceDetailContent1);
            TextBindingAdapter.setText(this.priceText, travelInsuranceDetailTitle);
        }
    }
}
