/*
 * Binds two strings into a filter row of two text views; the second view falls back to a localized
 * prompt when its text is null. Each setter stores its value and sets its own bit (second text 1,
 * first text 2), and invalidateAll sets 4. executeBindings clears the flags and refreshes only the
 * views whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;

import com.fortress.sim.R;
import com.evnevo.afs.view.AFSTextView;

public class TravelProductFilterBinding extends TwoTextBinding  {

    /**
     * Bit 1 is the second text, bit 2 the first text and bit 4 a full invalidation. The field is
     * read and written under this object's lock.
     */
    public long pendingFlags;

    public TravelProductFilterBinding(@NonNull DataBindingComponent component, @NonNull View elementView) {
        this(component, elementView, mapBindings(component, elementView, 3, null, null));
    }

    private TravelProductFilterBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (AFSTextView) bindings[1]
                , (AFSTextView) bindings[2]
        );
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String secondTextSecondViewAndroidxDatabindingViewDataBindingStringTravelProductFilterSelect = null;
        String secondTextText = this.secondText;
        String firstTextText = this.firstText;
        boolean secondTextSecondTextNull = false;
        // 5 is 1 | 4, so only a new second text or a full invalidation recomputes the second
        // view's text.
        if ((flags & 5) != 0) {

            secondTextSecondTextNull = secondTextText == null;
            if ((flags & 5) != 0) {
                if (secondTextSecondTextNull) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }

            if ((flags & 5) != 0) {
                // The prompt string is fetched from secondView's own Resources, so it follows that
                // view's configuration. Only null triggers the fallback; an empty string is shown
                // as it is.
                secondTextSecondViewAndroidxDatabindingViewDataBindingStringTravelProductFilterSelect = secondTextSecondTextNull ? this.secondView.getResources().getString(R.string.travel_product_filter_select) : secondTextText;
            }
        }
        // 6 is 2 | 4. For example, setFirstText("Asia") sets bit 2: 6 & 2 is non-zero, so
        // firstView updates, while 5 & 2 is zero, so secondView keeps its text.
        if ((flags & 6) != 0) {
            TextBindingAdapter.setText(this.firstView, firstTextText);
        }
        if ((flags & 5) != 0) {
            TextBindingAdapter.setText(this.secondView, secondTextSecondViewAndroidxDatabindingViewDataBindingStringTravelProductFilterSelect);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is set in both masks, 5 and 6, but in neither setter bit, so this one assignment
            // refreshes both views.
            this.pendingFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public void setFirstText(@Nullable String FirstText) {
        this.firstText = FirstText;
        synchronized (this) {
            this.pendingFlags |= 2;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSecondText(@Nullable String SecondText) {
        this.secondText = SecondText;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

}
