/*
 * Builds a full-width popup that holds a wheel of discount options, two package toggles and
 * confirm and dismiss texts, and reports choices through AddCartListener. Both wheel adapters read
 * the live discounts list, so setDiscounts and updateDiscounts change what the wheel shows, while
 * selectedIndex only picks the entry that drives confirmText. Clicks go through
 * CartDialogClickListener, which dismisses the popup, reports the discount under the wheel's
 * current item, or calls applyPackageOption. The setters return the window so that calls can be
 * chained before it is shown.
 */
package app.destination;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.contrarywind.adapter.WheelAdapter;
import app.core.TaskDispatcher;
import app.databinding.WheelPickerBinding;
import com.contrarywind.timer.OnItemSelectedRunnable;

import com.contrarywind.view.WheelView;
import com.fortress.sim.R;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.module.destination.model.DiscountInfo;

import java.util.ArrayList;
import java.util.List;

public class AddCartWindow extends PopupWindow {
    public static final int DEFAULT_INDEX = 0;

    /**
     * The shown methods clear and refill this list in place, so the adapters keep reading the same
     * list.
     */
    public List<DiscountInfo> discounts = new ArrayList<>();
    /**
     * Must be below discounts.size() whenever two or more discounts are loaded, because
     * setDiscounts indexes with it.
     */
    public int selectedIndex;
    public boolean planVisible;
    public AddCartListener listener;

    public WheelPickerBinding binding;

    /**
     * May be left null; each shown call site checks the listener field before calling it.
     */
    public interface AddCartListener {

        void onVoiceSelected();

        void onDiscountConfirmed(DiscountInfo discount);

        void onDataSelected();

    }

    public AddCartWindow(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_destination_add_cart_window, null, false);

        // A do-nothing listener still makes the divider clickable, so taps on it are consumed
        // there.
        binding.divider.setOnClickListener(NoOpClickListener.INSTANCE);
        // The action number picks CartDialogClickListener's branch: 0 dismisses, 1 dismisses and
        // confirms, 2 chooses data, and 3 chooses voice.
        binding.titleText.setOnClickListener(new CartDialogClickListener(this, 0));
        binding.leftText.setOnClickListener(new CartDialogClickListener(this, 1));
        // Replaces valueText's paint flags with strike-through, so the value shown by
        // setPlanVisible is drawn crossed out.
        binding.valueText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.wheelPicker.setTextSize(23);
        binding.wheelPicker.setCyclic(false);
        // getItem throws IndexOutOfBoundsException for an index past the current list.
        binding.wheelPicker.setAdapter(new WheelAdapter() {
            @Override
            public Object getItem(int index) {
                return discounts.get(index);
            }

            @Override
            public int getItemsCount() {
                return discounts.size();
            }
        });
        binding.wheelPicker.setOnItemSelectedListener(new TaskDispatcher(this));

        binding.rightText.setOnClickListener(new CartDialogClickListener(this, 2));
        binding.pickerTitle.setOnClickListener(new CartDialogClickListener(this, 3));

        setFocusable(true);
        // selectedIndex is still 0 at this point, so the wheel starts on its first item.
        setSelectedIndex(selectedIndex);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot());
    }

    /**
     * Stores the index and moves the wheel to it. When a selection listener is set, the library's
     * selection runnable is posted 200 ms later, so that listener also hears of this programmatic
     * change.
     */
    public AddCartWindow setSelectedIndex(int index) {
        selectedIndex = index;
        binding.wheelPicker.setCurrentItem(index);
        WheelView wheelView = binding.wheelPicker;
        if (wheelView.onItemSelectedListener != null) {
            wheelView.postDelayed(new OnItemSelectedRunnable(wheelView), 200L);
        }
        return this;
    }

    /**
     * A null list throws. With two or more entries, confirmText is visible only when the entry at
     * selectedIndex has a non-empty plan description, and it shows that entry's full plan text.
     * With zero or one entry, confirmText keeps its earlier state.
     */
    public AddCartWindow setDiscounts(List<DiscountInfo> discountList) {
        discounts.clear();
        discounts.addAll(discountList);
        if (discounts.size() > 1) {
            boolean hasPlan = discounts.get(selectedIndex).getPlanDesc() != null && !TextUtils.isEmpty(discounts.get(selectedIndex).getPlanDesc());
            binding.confirmText.setVisibility(hasPlan ? View.VISIBLE : View.GONE);
            binding.confirmText.setText(discounts.get(selectedIndex).getFullPlanDesc());
        }
        return this;
    }

    /**
     * Notifies the listener first, then selects rightText for DATA or pickerTitle for VOICE. Any
     * other value changes nothing, and a null option throws.
     */
    public final void applyPackageOption(DestinationInfo.PackageOptions option) {
        switch (option) {
            case DATA:
                if (listener != null)
                    listener.onDataSelected();
                binding.rightText.setIsSelected(true);
                binding.pickerTitle.setIsSelected(false);
                break;
            case VOICE:
                if (listener != null)
                    listener.onVoiceSelected();
                binding.rightText.setIsSelected(false);
                binding.pickerTitle.setIsSelected(true);
                break;
        }
    }

    public AddCartWindow selectPackageOption(DestinationInfo.PackageOptions option) {
        switch (option) {
            case DATA:
                if (listener != null)
                    listener.onDataSelected();
                binding.rightText.setIsSelected(true);
                binding.pickerTitle.setIsSelected(false);
                break;
            case VOICE:
                if (listener != null)
                    listener.onVoiceSelected();
                binding.rightText.setIsSelected(false);
                binding.pickerTitle.setIsSelected(true);
                break;
        }
        return this;
    }

    public AddCartWindow setPlanVisible(boolean visible) {
        planVisible = visible;
        binding.hintText.setVisibility(planVisible ? View.VISIBLE : View.GONE);
        binding.valueText.setVisibility(planVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Resets the selection to 0 while the list is empty, so the confirmText check then reads the
     * first entry, and the delayed selection notice runs after the refill. A null list leaves
     * discounts empty and keeps the old adapter.
     */
    public void updateDiscounts(List<DiscountInfo> discountList) {
        discounts.clear();
        setSelectedIndex(DEFAULT_INDEX);
        if (discountList != null) {
            discounts.addAll(discountList);
            if (discounts.size() > 1) {
                boolean hasPlan = discounts.get(selectedIndex).getPlanDesc() != null && !TextUtils.isEmpty(discounts.get(selectedIndex).getPlanDesc());
                binding.confirmText.setVisibility(hasPlan ? View.VISIBLE : View.GONE);
                binding.confirmText.setText(discounts.get(selectedIndex).getFullPlanDesc());
            }
            binding.wheelPicker.setAdapter(new WheelAdapter() {
                @Override
                public Object getItem(int index) {
                    return discounts.get(index);
                }

                @Override
                public int getItemsCount() {
                    return discounts.size();
                }
            });
        }
    }
}
