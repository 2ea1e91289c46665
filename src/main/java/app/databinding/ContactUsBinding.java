/*
 * Binds the contact page's e-mail text to the presenter's contactUs observable. Setting the
 * presenter or replacing the bean sets a dirty bit. executeBindings then re-registers on the
 * observable and writes the bean's e-mail, or null when any link in the chain is missing. The
 * other rows are passed to the parent binding only as views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fortress.sim.R;
import com.evnevo.afs.module.more.bean.ContactUs;
import com.evnevo.afs.module.more.contract.ContactUsPresenter;
import com.evnevo.afs.view.AFSCustomColumnView;
import com.evnevo.afs.view.AFSTextView;

import adapters.TextBindingAdapter;

/**
 * Binds fragment_contact_us: the e-mail row shows contract.contactUs's address and follows the
 * observable when the presenter replaces the bean. The two hotline rows and the icons are set by
 * the fragment.
 */
public class ContactUsBinding extends ContractOptionsBinding {

    /**
     * The e-mail text is absent here because it is a bound view located by tag in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_email, 1);
        sViewsWithIds.put(R.id.iv_roaming_left, 3);
        sViewsWithIds.put(R.id.iv_roaming_right, 4);
        sViewsWithIds.put(R.id.column_hotline, 5);
        sViewsWithIds.put(R.id.column_local_hotline, 6);
    }

    public final AFSTextView emailText;

    public ContactUsPresenter mContract;

    /** 0x1: contract.contactUs changed, 0x2: contract set, 0x4: full rebind. */
    public long mDirtyFlags = -1;

    public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the contactUs observable. bindings[2] is handed to the parent and also
        // kept below as emailText.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (AFSTextView) bindings[2]
                , (AFSCustomColumnView) bindings[5]
                , (AFSCustomColumnView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.emailText = (AFSTextView) bindings[2];
        this.emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContract(ContactUsPresenter contract) {
        this.mContract = contract;
        synchronized (this) {
            // Marks the presenter as replaced so the next pass re-reads contactUs from it.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactUsPresenter contract = mContract;
        String email = null;
        // Mask 0x7 covers every bit, so any change reruns this single block.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<ContactUs> contactUs = contract != null ? contract.contactUs : null;
            // Registers as local field 0 on the presenter's current observable, so a later
            // contactUs.set(...) triggers onFieldChange and a fresh pass.
            updateRegistration(0, contactUs);
            ContactUs bean = contactUs != null ? contactUs.get() : null;
            if (bean != null) {
                email = bean.getEmail();
            }
            // email stays null when the presenter, the observable or the bean is missing, so a
            // cleared bean also clears the row.
            TextBindingAdapter.setText(this.emailText, email);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, set on construction and whenever the whole binding is
            // invalidated.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change on field 0 (contactUs) marks the binding dirty. Every other
        // change is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
