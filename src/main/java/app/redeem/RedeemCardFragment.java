/*
 * Screen for redeeming a top-up card number. initView sets up the title bar and fonts, and turns
 * the terms and privacy phrases of the agreement line into clickable links. initListener watches
 * the number field and switches its hint between the normal and error look by length. The
 * presenter is created as a RedeemCardViewModel and cast back in several places. It sends the
 * request and calls back into onDataLoaded, which opens the payment result screen, or into
 * showRedeemErrorDialog on failure.
 */
package app.redeem;

import app.ui.BaseFragment;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.widget.PopupWindow;

import app.databinding.InputFormBinding;

import app.ui2.ConfirmPopup;
import app.ui2.ViewClickListener;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.google.android.material.textfield.TextInputLayout;
import com.evnevo.afs.module.cart.PopupDismissListener;
import com.evnevo.afs.module.payment.PaymentResultFragment;
import com.evnevo.afs.module.redeem.bean.AddValueTopUpCardBean;

import app.util.TypefaceCache;

import widget.TitleBar;

import app.mvp.BasePresenter;

public class RedeemCardFragment extends BaseFragment implements RedeemCardView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_value_top_up_card;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void initView(Bundle bundle) {
        TitleBar titleBar = (TitleBar) findViewById(R.id.custom_title_bar);
        titleBar.setTitleText(getString(R.string.redeem_code_title));
        titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        // The back arrow's click goes through TitleBarClickHandler to goBack.
        titleBar.setOnTitleBarClickListener(new TitleBarClickHandler(this));

        ((InputFormBinding) binding).redeemCodeInput.setTypeface(TypefaceCache.getTypeface(getContext(), 2));
        ((InputFormBinding) binding).cardNumberLayout.setTypeface(TypefaceCache.getTypeface(getContext(), 10));

        // The spans go on a copy of the whole sentence, and their offsets are found by searching
        // for each link phrase in the same string.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.redeem_code_agree_terms));

        int index = getString(R.string.redeem_code_agree_terms).indexOf(getString(R.string.redeem_code_tac));
        if (index >= 0) {
            int end = index + getString(R.string.redeem_code_tac).length();
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span. The NORMAL
            // style span is laid alongside the click span.
            builder.setSpan(new StyleSpan(Typeface.NORMAL), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new TermsClickSpan(this), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // The privacy phrase uses the same lookup, and the index variable is reused for it.
        index = getString(R.string.redeem_code_agree_terms).indexOf(getString(R.string.redeem_code_privacy));
        if (index >= 0) {
            int end = index + getString(R.string.redeem_code_privacy).length();
            builder.setSpan(new StyleSpan(Typeface.NORMAL), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new PrivacyClickSpan(this), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        ((InputFormBinding) binding).agreeTermsText.setText(builder);
        ((InputFormBinding) binding).agreeTermsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onDataLoaded(AddValueTopUpCardBean bean) {
        // bean must be non-null, since getAmount is called on it directly. Only the amount comes
        // from the response; every other argument is fixed, and order_no is left empty.
        int amount = bean.getAmount();
        PaymentResultFragment f = new PaymentResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("check_out", 1);
        bundle.putString("order_no", "");
        bundle.putInt("payment", 6);
        bundle.putInt("amount", amount);
        f.setArguments(bundle);
        pushFragment(f);
    }

    /**
     * Passes the presenter to the layout's data binding, which exposes its observable fields to
     * the layout. This relies on createPresenter returning a RedeemCardViewModel.
     */
    @Override
    public void bindViewModel(Bundle bundle) {
        ((InputFormBinding) binding).setViewModel((RedeemCardViewModel) presenter);
    }

    @Override
    public void initListener() {

        ((InputFormBinding) binding).btnSubmit.setOnClickListener(new ViewClickListener(this));

        ((InputFormBinding) binding).redeemCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Reads the number from the view model rather than from s. For example, 15 characters
            // gives false and shows the error hint, 16 gives true, and 17 gives false again. Both
            // the hint and cardValid change together.
            @Override
            public void afterTextChanged(Editable s) {
                // A card number is valid once it has 16 characters; an empty field leaves the hint unchanged
                Boolean valid = null;
                String number = ((RedeemCardViewModel) presenter).cardNumber.get();
                if (!TextUtils.isEmpty(number)) {
                    valid = number.length() == 16;
                }

                if (valid != null) {
                    updateHintState(RedeemCardFragment.this, valid);
                    ((RedeemCardViewModel) presenter).cardValid.set(valid);
                }
            }
        });
    }


    /**
     * Switches the card number field between its normal and error look: the hint text, hint colour
     * and box stroke colour all follow valid. valid must be non-null because each ternary unboxes
     * it. ErrorDialogListener calls this statically as well as the text watcher.
     */
    public static void updateHintState(RedeemCardFragment fragment, Boolean valid) {
        // Both colour state lists and both plain colours are fetched on every call, though each
        // call uses only one of each pair.
        ColorStateList colorStateList = fragment.getResources().getColorStateList(R.color.text_color_gray, null);
        ColorStateList errorStateList = fragment.getResources().getColorStateList(R.color.text_color_pink, null);

        int defaultColor = fragment.getResources().getColor(R.color.text_gray, null);
        int errorColor = fragment.getResources().getColor(R.color.text_color_pink, null);

        TextInputLayout textInputLayout = ((InputFormBinding) fragment.binding).cardNumberLayout;

        textInputLayout.setHint(valid ? fragment.getString(R.string.redeem_code_edittext_hint) : fragment.getString(R.string.redeem_code_edittext_error_hint));
        textInputLayout.setHintTextColor(valid ? colorStateList : errorStateList);
        textInputLayout.setBoxStrokeColor(valid ? defaultColor : errorColor);
    }


    @Override
    public BasePresenter createPresenter() {
        // Every cast of presenter to RedeemCardViewModel, in this class and in
        // ErrorDialogListener, depends on this return type.
        return new RedeemCardViewModel(requireContext(), this);
    }

    @Override
    public void showRedeemErrorDialog() {
        // The cancel and try-again labels are passed in that order, and ErrorDialogListener
        // handles both confirm and cancel.
        PopupWindow popupWindow = new ConfirmPopup(getContext(), 0, getString(R.string.redeem_code_error_dialog_title), getString(R.string.redeem_code_error_dialog_msg), getString(R.string.app_cancel), getString(R.string.redeem_code_try_again), new ErrorDialogListener(this));
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        // Dims the screen behind the popup before it is shown.
        setDialogAlpha(0.4f);
        // 83 = Gravity.BOTTOM | Gravity.START
        popupWindow.showAtLocation(this.getView(), 83, 0, 0);
    }
}
