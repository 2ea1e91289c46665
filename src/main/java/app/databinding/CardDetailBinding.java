/*
 * Binds four strings (price label, add value, card number, card status) to text views of the
 * card-detail layout. Each setter stores its string in the inherited field, sets one dirty bit
 * under the instance lock, notifies property listeners and requests a rebind. executeBindings then
 * takes and clears the bits and updates only the views whose bit, or the full-refresh bit 32 from
 * invalidateAll, is set. Bits are price label 1, add value 2, card number 4 and card status 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fortress.sim.R;
import com.evnevo.afs.module.sim.AddValueLimitPresenter;
import com.evnevo.afs.view.AFSCustomColumnView;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

public class CardDetailBinding extends CardActionsBinding {
    /**
     * Maps layout view IDs to slots in the array mapBindings returns; slots 1 to 4 have no ID here
     * and are found through the layout's binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap=new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_price_label,5);
        viewIdMap.put(R.id.tv_add_value,6);
        viewIdMap.put(R.id.tv_redeem_code,7);
        viewIdMap.put(R.id.transaction_history,8);
        viewIdMap.put(R.id.report_lost_stolen,9);
        viewIdMap.put(R.id.remove_card,10);
    }
    /**
     * Read and written only inside synchronized(this), so a setter and executeBindings never lose
     * each other's bits.
     */
    public long mDirtyFlags=-1L;

    public CardDetailBinding(DataBindingComponent component, View root){
        this(component, root, mapBindings(component, root, 11, null, viewIdMap));
    }

    private CardDetailBinding(DataBindingComponent component, View root, Object[] v){
        // Slot indexes decide which view each field holds, e.g. slot 4 becomes priceLabelView and
        // slot 1 becomes cardNumberView.
        super(component,root,0,(AFSCustomColumnView)v[10],
                (AFSCustomColumnView)v[9],
                (AFSCustomColumnView)v[8],
                (AFSTextView)v[6],
                (AFSTextView)v[4],
                (AFSTextView)v[3],
                (AFSTextView)v[2],
                (AFSTextView)v[1],
                (AFSTextView)v[5],
                (AFSTextView)v[7]);
        ((LinearLayout)v[0]).setTag(null);
        // Drops the layout tags that mapBindings used to find these views.
        priceLabelView.setTag(null);
        addValueView.setTag(null);
        cardStatusView.setTag(null);
        cardNumberView.setTag(null);
        // Lets the binding be found later from its root view.
        root.setTag(R.id.dataBinding,this);
        // Replaces the initial -1 with 32, so the first executeBindings fills all four views.
        invalidateAll();
    }

    @Override
    public void setAddValue(String addValue) {
        super.addValue=addValue;
        synchronized(this){
            mDirtyFlags |=2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void setCardStatus(String cardStatus) {
        super.cardStatus = cardStatus;
        synchronized (this){
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void setPlanOption(AddValueLimitPresenter planOption) {

    }

    @Override
    public void setCardNumber(String cardNumber) {
        super.cardNumber = cardNumber;
        synchronized (this){
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public void setPriceLabel(String priceLabel) {
        super.priceLabel = priceLabel;
        synchronized (this){
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        final long b;String v0;String v1;String v2;String v3;
        synchronized (this){
            // Copying and clearing in one locked step means a setter running during this pass sets
            // a bit for the next pass instead of being lost.
            b = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        v0 = super.priceLabel;
        v1 = super.addValue;
        v2 = super.cardNumber;
        v3 = super.cardStatus;
        // bit 0x20 is set by k() and refreshes every text
        if((b&0x21L)!=0){
            TextBindingAdapter.setText(priceLabelView,v0);
        }
        if((b&0x22L)!=0){
            TextBindingAdapter.setText(addValueView,v1);
        }
        if((b&0x28L)!=0){
            TextBindingAdapter.setText(cardStatusView,v3);
        }
        // With b = 4 from setCardNumber alone, only this test passes, so the other three views
        // keep their current text.
        if((b&0x24L)!=0){
            TextBindingAdapter.setText(cardNumberView,v2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            return mDirtyFlags!=0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this){
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
