/*
 * Provides a coupon entry panel: a text field filters a list of available coupons shown in
 * firstList, while chosen coupons sit in secondList. Every edit passes through couponTextWatcher,
 * which updates the submit button, the hint and the error line and then reruns filterCoupons.
 * Panel state lives in the availableCoupons field and the two adapters; getAvailableCouponList
 * reads selectedAdapter to decide whether availableCoupons must be filtered first. Error display
 * writes titleText, turns the border pink and clears the input with the watcher detached, so the
 * message stays visible.
 */
package com.evnevo.afs.view.cart;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListScreenBinding;

import app.ui2.ViewClickListener;

import com.fortress.sim.R;
import com.evnevo.afs.module.cart.adapter.AvailableCouponAdapter;
import com.evnevo.afs.module.cart.adapter.SelectedCouponAdapter;
import com.evnevo.afs.module.cart.model.AvailableCoupon;
import com.evnevo.afs.module.register.RegisterFocusListener;

import decoration.DividerDecoration;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

import strings.StringConcat;

import app.util.DimenUtils;
import app.util.LinearSpacingItemDecoration;

import app.cart.CouponItemClickListener;

public class CartCouponPanel extends RelativeLayout {

    /**
     * Starts empty; within this class it is only read, by getAvailableCouponList.
     */
    public List<AvailableCoupon> availableCoupons = new ArrayList<>();
    public ListScreenBinding binding;
    public AvailableCouponAdapter availableAdapter;
    public SelectedCouponAdapter selectedAdapter;
    public CouponPanelListener listener;
    /**
     * Edits clear any shown error message, so the error methods detach this watcher before they
     * empty the field.
     */
    public final TextWatcher couponTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(final Editable s) {
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(
            final CharSequence s, final int start, final int before,
            final int count
        ) {
            updateSearchButton();
            // An empty field shows the coupon-count hint; any text removes the hint entirely.
            if (binding.inputText.getText().toString().isEmpty()) {
                updateHint();
            } else {
                binding.inputText.setHint(null);
            }
            binding.titleText.setText("");
            binding.titleText.setVisibility(GONE);
            filterCoupons();
        }
    };

    public CartCouponPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        final LayoutInflater from = LayoutInflater.from(context);
        final ListScreenBinding viewDataBinding = (ListScreenBinding) DataBindingUtil.inflate(
            from, R.layout.view_cart_coupon_panel, this, true);
        binding = viewDataBinding;
        // Display width in pixels is applied as the divider's minimum height.
        final int width =  ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
            .getDefaultDisplay()
            .getWidth();
        viewDataBinding.divider.setMinimumHeight(width);

        binding.inputText.setOnFocusChangeListener(new RegisterFocusListener(this));
        binding.inputText.addTextChangedListener(couponTextWatcher);
        // Initial state for the empty field: grey button with no click handler, plus the hint.
        updateSearchButton();

        availableAdapter = new AvailableCouponAdapter();
        availableAdapter.bindToRecyclerView(binding.firstList);
        // Row child clicks use tag 1 for the available list and tag 0 for the selected list.
        availableAdapter.setOnItemChildClickListener(new CouponItemClickListener(this, 1));

        binding.firstList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.firstList
            .addItemDecoration(
                new DividerDecoration(AppCompatResources.getDrawable(getContext(), R.drawable.grey_divider))
            );

        selectedAdapter = new SelectedCouponAdapter();
        selectedAdapter.bindToRecyclerView(binding.secondList);
        selectedAdapter.setOnItemChildClickListener(new CouponItemClickListener(this, 0));

        binding.secondList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Selected rows are spaced by 12 dp converted to pixels, instead of the drawn divider used
        // for available rows.
        binding.secondList
            .addItemDecoration(
                new LinearSpacingItemDecoration(DimenUtils.dpToPx(getContext(), 12.0f), 1, false)
            );
    }

    /**
     * colorResId is a color resource id; it is resolved against the context and applied as the
     * avatar's stroke.
     */
    public final void setBorderColor(int colorResId) {
        binding.avatarImage.setStrokeColor(
            ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorResId))
        );
    }

    public final void updateSearchButton() {
        // With no text the button turns grey and loses its click handler, so an empty code cannot
        // be submitted; any text turns it blue and clickable.
        if (binding.inputText.getText().toString().isEmpty()) {
            binding.submitButton.setBackgroundTintList(ColorStateList.valueOf(
                ContextCompat.getColor(getContext(), R.color.line_gray)
            ));
            binding.submitButton.setOnClickListener(null);
            updateHint();
            return;
        }
        binding.submitButton.setBackgroundTintList(ColorStateList.valueOf(
            ContextCompat.getColor(getContext(), R.color.color_blue)
        ));

        binding.submitButton.setOnClickListener(new ViewClickListener(this));
    }

    /**
     * When a selected adapter exists and holds no items, the field list itself is returned, not a
     * copy; otherwise, including a null adapter, a new list filtered by CouponFilter(this) is
     * built.
     */
    private List<AvailableCoupon> getAvailableCouponList() {
        if (selectedAdapter != null && selectedAdapter.getData().isEmpty()) {
            return availableCoupons;
        }

        return availableCoupons.stream()
            .filter(new marginTop.CouponFilter(this))
            .collect(Collectors.toList());
    }

    /**
     * Inflates a fresh parentless row and measures it unconstrained to get its natural height;
     * each call inflates again.
     */
    private int getItemHeight() {
        final View inflate = LayoutInflater.from(getContext())
            .inflate(R.layout.item_cart_available_coupon, null);
        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return inflate.getMeasuredHeight();
    }

    /**
     * Zero hides the list. With focus, the height is capped at three rows: 5 coupons at 80 px per
     * row gives 3 × 80 = 240 px. Without focus, visibility and height stay as they were.
     */
    public final void updateListHeight(int size) {
        if (size == 0) {
            binding.firstList.setVisibility(View.GONE);
            return;
        }
        if (binding.inputText.hasFocus()) {
            binding.firstList.setVisibility(View.VISIBLE);
            final ViewGroup.LayoutParams layoutParams = binding.firstList
                .getLayoutParams();
            layoutParams.height = Math.min(size, 3) * getItemHeight();
            binding.firstList.setLayoutParams(layoutParams);
        }
    }

    public final void resetSearchInput() {
        // Detaching first keeps setText("") from running the watcher, which would hide the error
        // text just shown; the button and hint are then refreshed by hand.
        binding.inputText.removeTextChangedListener(couponTextWatcher);
        binding.inputText.setText("");
        updateSearchButton();
        binding.inputText.addTextChangedListener(couponTextWatcher);
    }

    public final void filterCoupons() {
        final List<AvailableCoupon> availableCoupons = this.getAvailableCouponList();
        final String s = binding.inputText.getText().toString();
        // An empty list hides the list view; otherwise it is shown only when there is no query,
        // and a query leaves visibility to updateListHeight.
        if (availableCoupons.isEmpty()) {
            binding.firstList.setVisibility(View.GONE);
        }else if (s.isEmpty()) {
            binding.firstList.setVisibility(View.VISIBLE);
        }
        // With no query the whole list is shown and the border turns iron only when the field
        // lacks focus; a focused empty field keeps its border.
        if (s.isEmpty()) {
            availableAdapter.setNewData(availableCoupons);
            this.updateListHeight(availableCoupons.size());
            if (!binding.inputText.hasFocus()) {
                setBorderColor(R.color.iron);
                return;
            }
        } else {
            // A query narrows the list through CouponFilter(s); the height is sized from the match
            // count and the border turns blue.
            final List<AvailableCoupon> collect = availableCoupons.stream()
                .filter(new marginTop.CouponFilter(s))
                .collect(Collectors.toList());
            updateListHeight(collect.size());
            setBorderColor(R.color.color_blue);
            availableAdapter.setNewData(collect);
        }
    }

    public void showErrorMessage(final String msg, final boolean status) {
        // A true status does nothing; only false shows the message and clears the input.
        if (!status) {
            binding.titleText.setText(msg);
            binding.titleText.setVisibility(View.VISIBLE);
            setBorderColor(R.color.bg_pink);
            resetSearchInput();
        }
    }

    /**
     * Same display as showErrorMessage, with a fixed max-reached message and no status check.
     */
    public void showMaxReachedError() {
        binding.titleText.setText(getContext().getString(R.string.cart_coupon_error_reach_max));
        binding.titleText.setVisibility(View.VISIBLE);
        setBorderColor(R.color.bg_pink);
        resetSearchInput();
    }

    public void updateHint() {
        // getAvailableCouponList runs up to three times here, each call rebuilding the filtered
        // list when coupons are selected.
        if (getAvailableCouponList() != null && !getAvailableCouponList().isEmpty()) {
            String string = getContext()
                .getString(R.string.cart_coupon_hints_has_coupon, getAvailableCouponList().size());
            String s = StringConcat.concat(string, "  ");
            // the last character of the hint is covered by the arrow icon
            ImageSpan span = new ImageSpan(getContext(), R.mipmap.ic_arrow_down_grey);
            final SpannableString value = new SpannableString(s);
            // The image span replaces the last character of the built string; flag 17 is
            // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            value.setSpan(span, value.length() - 1, value.length(), 17);
            binding.inputText.setHint(value);
        } else {
            // With no available coupons a plain string hint is shown, with no icon.
            binding.inputText.setHint(getContext().getString(R.string.cart_coupon_hints_empty));
        }
    }

    public void setListener(CouponPanelListener listener) {
        this.listener = listener;
    }

    public interface CouponPanelListener {
        /** Apply the coupon with this code (typed and submitted, or picked from the list). */
        void onApplyCoupon(String code);

        void onFocusChanged(boolean hasFocus);
    }
}
