/*
 * Shows one destination's plan details and drives adding one of its plans to the cart.
 * readArguments takes the destination id from the "id" argument that newInstance writes, and
 * initData asks the presenter to load the details and, for a logged-in non-guest user, the current
 * plans and the cart count. bindData, showCartCount and the other DestinationDetailView methods
 * receive the results and update the binding and title bar. Buying goes through onAddToCart, which
 * first shows a reminder when the user already holds a plan and, once confirmed, opens an
 * AddCartWindow filled from the bound DestinationInfo. Each ConfirmPopup and AddCartWindow created
 * here dims the screen with setDialogAlpha(0.4f) and gets a FragmentDismissListener with its own
 * code.
 */
package app.destination;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.databinding.DestinationDetailBinding;
import bus.EventBus;
import app.mvp.BasePresenter;
import app.navigation.Navigator;
import config.ConfigStore;
import app.ui.BaseFragment;
import app.ui2.ConfirmPopup;
import account.LoginChecker;
import app.util.DimenUtils;
import app.util.ShareUtils;
import badge.BadgeView;
import widget.TitleBar;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.module.destination.model.DiscountInfo;
import com.evnevo.afs.module.sim.bean.Plan;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;

/**
 * The data type is Object; bindData casts it to DestinationInfo.
 */
public class DestinationDetailsFragment extends BaseFragment<Object, DestinationDetailBinding, DestinationDetailPresenter> implements DestinationDetailView, TitleBar.TitleBarListener {
    /**
     * Set from the "id" argument by readArguments and passed to presenter.loadDetails in initData.
     */
    public int destinationId;

    /**
     * Set to true when a purchase succeeds or the cart is requested; nothing here clears it, so
     * from then on every loadPending also refetches the cart count.
     */
    public boolean cartRequested;
    public TitleBar titleBar;
    /**
     * Null until showCartCount first runs, which is why the scroll listener checks it before
     * recolouring; each showCartCount call replaces it with a new BadgeView.
     */
    public BadgeView cartBadge;

    /** Read by this screen's listeners (FragmentDismissListener, PackageOptionClickListener); they keep no index. */
    public static final int NO_INDEX = -1;

    /**
     * Holds the purchase-limit popup so the clickable read-more span inside it can dismiss it; the
     * other popups are kept in locals.
     */
    public PopupWindow popupWindow = null;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_destination_details;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public void onNothing() {

    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void readArguments() {
        Bundle bundle = getArguments();
        // The key matches the one newInstance writes; Bundle.getInt returns 0 when the key is
        // absent.
        destinationId = bundle.getInt("id");
    }

    @Override
    public void initTitleBar(Bundle savedInstanceState) {
        titleBar = (TitleBar) findViewById(R.id.custom_title_bar);
        titleBar.setLeftIcon(R.mipmap.ic_back);
        titleBar.setRightIcon(R.mipmap.ic_share);
        titleBar.setRightExtendIcon(R.mipmap.ic_card);
        titleBar.setBackgroundResource(R.drawable.destination_details_title_radius_bg);
        titleBar.setOnTitleBarClickListener(this);
        // Sets the strike-through flag on discountText's paint, so whatever it shows is drawn
        // crossed out.
        binding.discountText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public DestinationDetailPresenter createPresenter() {
        return new DestinationDetailPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.setContext(getContext());
        binding.setViewModel(presenter);
        presenter.loadDetails(destinationId);
        // Plans and cart count are fetched only for a logged-in, non-guest user; for anyone else
        // cartBadge stays null.
        if (LoginChecker.isLoggedIn() && !LoginChecker.isGuest()) {
            presenter.reloadPlan();
            presenter.getCartCount();
        }
    }

    @Override
    public void bindListeners() {
        // The book button passes confirmed as false, so a user who already holds a plan sees the
        // reminder popup first.
        binding.bookButton.setOnClickListener(view -> onAddToCart(view, false));
        // priceText picks DATA and footerText picks VOICE; selectPackageOption highlights exactly
        // one of the two.
        binding.priceText.setOnClickListener(view -> selectPackageOption(DestinationInfo.PackageOptions.DATA));
        binding.footerText.setOnClickListener(view -> selectPackageOption(DestinationInfo.PackageOptions.VOICE));
        // Each of the four layout listeners below removes itself on its first call, so its size
        // change runs once, after the views have been measured.
        binding.shadowView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.shadowView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams params = binding.shadowView.getLayoutParams();
                // The shadow view is sized to exactly the status bar height.
                params.height = ImmersionBar.getStatusBarHeight(DestinationDetailsFragment.this);
                binding.shadowView.setLayoutParams(params);
            }
        });
        binding.divider.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.divider.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams params = binding.divider.getLayoutParams();
                // Shrinks the divider by the status bar height, e.g. 200px measured and a 60px
                // status bar gives 140px; removing the listener first stops it shrinking again on
                // later layouts.
                params.height = binding.divider.getMeasuredHeight() - ImmersionBar.getStatusBarHeight(DestinationDetailsFragment.this);
                binding.divider.setLayoutParams(params);
            }
        });
        binding.bottomDivider.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.bottomDivider.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams params = binding.bottomDivider.getLayoutParams();
                // The bottom divider is also sized to the status bar height; the scroll listener
                // shows it only while collapsed.
                params.height = ImmersionBar.getStatusBarHeight(DestinationDetailsFragment.this);
                binding.bottomDivider.setLayoutParams(params);
            }
        });
        binding.footerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.footerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.termsHtml.getLayoutParams();
                // Gives termsHtml a bottom margin equal to footerLayout's measured height, e.g. a
                // 150px footer gives a 150px margin.
                params.bottomMargin = binding.footerLayout.getMeasuredHeight();
                binding.termsHtml.setLayoutParams(params);
            }
        });
        // Switch the title bar to its collapsed look once the app bar has scrolled more than 10px.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Last state applied; it starts false, matching the icons initTitleBar set, so nothing
            // is redrawn until the threshold is first crossed.
            public boolean collapsed;

            @Override
            public void onOffsetChanged(final AppBarLayout appBarLayout, int offset) {
                // AppBarLayout reports 0 when fully expanded and negative offsets as it scrolls;
                // e.g. -11 counts as collapsed, -10 does not.
                boolean scroll = Math.abs(offset) > 10;
                // Icons, background, margin and badge colours are reapplied only when the state
                // flips, not on every offset callback.
                if (collapsed != scroll) {
                    collapsed = scroll;
                    titleBar.setLeftIcon(collapsed ? R.mipmap.ic_arrow_back_white : R.mipmap.ic_back);
                    titleBar.setRightIcon(collapsed ? R.mipmap.ic_share_white : R.mipmap.ic_share);
                    titleBar.setRightExtendIcon(collapsed ? R.mipmap.ic_cart_white : R.mipmap.ic_card);
                    titleBar.setBackgroundResource(collapsed ? R.drawable.shape_title_radius_bg : R.drawable.destination_details_title_radius_bg);
                    ((LinearLayout.LayoutParams)titleBar.getRightIconImageView().getLayoutParams()).rightMargin = DimenUtils.dpToPx(getContext(), collapsed ? 10.0F : 5.0F);
                    binding.bottomDivider.setVisibility(collapsed ? View.VISIBLE : View.GONE);
                    // The badge colours invert with the bar: blue background with white text while
                    // expanded, white background with blue text while collapsed.
                    if (cartBadge != null) {
                        cartBadge.setBadgeBackground(getContext().getColor(collapsed ? R.color.white : R.color.color_blue));
                        cartBadge.textColor = getContext().getColor(collapsed ? R.color.color_blue : R.color.white);
                        cartBadge.invalidate();
                    }
                }
            }
        });
    }

    @Override
    public void bindData(Object data) {
        // A null result passes the cast and leaves the screen unchanged.
        DestinationInfo info = (DestinationInfo) data;
        if(info != null) {
            binding.setDestinationInfo(info);
            // The same info goes to both the binding and the presenter.
            presenter.setDestinationInfo(info);
            if (info.getPackageType() == DestinationInfo.PackageType.NEW_PACKAGE) {
                // Only NEW_PACKAGE info gets an option preselected, with DATA as the default when
                // none was chosen; selectPackageOption writes the choice back into info.
                selectPackageOption(info.getSelectedLocalPackageOption() == null ? DestinationInfo.PackageOptions.DATA : info.getSelectedLocalPackageOption());
            }
            String html = info.getNotes();
            if (!TextUtils.isEmpty(html)) {
                // HtmlHttpImageGetter loads images referenced in the notes HTML into
                // descriptionHtml.
                binding.descriptionHtml.setHtml(html, new HtmlHttpImageGetter(binding.descriptionHtml, null, true));
            }
            html = info.getRemarkBody();
            if (!TextUtils.isEmpty(html)) {
                // Drops each div that holds a br with only non-whitespace around it, e.g.
                // "<div><br></div>" is removed before the terms are rendered.
                html = html.replaceAll("<div>\\S*<br>\\S*</div>", "");
                binding.termsHtml.setHtml(html, new HtmlHttpImageGetter(binding.termsHtml, null, true));
            }
        }
    }


    @Override
    public void onLeftIconClick() {
        // While the presenter reports loading, the back icon only clears loading and the screen
        // stays open; otherwise the back stack is popped.
        if (presenter.loading.get()) {
            presenter.setLoading(false);
        } else {
            popBackStack();
        }
    }

    @Override
    public void shareDestination() {
        DestinationInfo info = binding.getDestinationInfo();
        // Nothing can be shared until bindData has bound the info.
        if (info == null) {
            return;
        }
        String appShare =info.getShareUrl() != null ? info.getShareUrl() : "";
        // The message gets the plan name with CRLF removed and trimmed, the discount price text
        // when discount pricing is on or else the normal price text, and the share URL or an empty
        // string when it is null.
        String string = getString(R.string.share_plan_text, info.getNewPlanName().replace("\r\n", "").trim(), info.isUseDiscountPrice() ? info.getDiscountPriceText() : info.getPriceText(), appShare);
        Drawable drawable = binding.coverImage.getDrawable();
        // Shares the cover image only when it is a BitmapDrawable; any other drawable, or none,
        // falls back to a text-only share.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            ShareUtils.shareImage(getContext(), getString(R.string.dialog_share_title), "", string, ((BitmapDrawable) drawable).getBitmap());
        } else {
            ShareUtils.shareText(getContext(), getString(R.string.dialog_share_title), "", string);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when it consumed the press by clearing loading; otherwise it runs the base
        // handling and returns false.
        if (presenter.loading.get()) {
            presenter.setLoading(false);
            return true;
        } else {
            super.onBackPressed();
            return false;
        }
    }

    /**
     * Needs bound DestinationInfo; it records the option in that info and highlights the matching
     * text, and any option other than VOICE or DATA changes nothing.
     */
    public final void selectPackageOption(DestinationInfo.PackageOptions option) {
        DestinationInfo info = binding.getDestinationInfo();
        switch (option) {
            case VOICE:
                info.setSelectedLocalPackageOption(DestinationInfo.PackageOptions.VOICE);
                binding.priceText.setIsSelected(false);
                binding.footerText.setIsSelected(true);
                break;
            case DATA:
                info.setSelectedLocalPackageOption(DestinationInfo.PackageOptions.DATA);
                binding.priceText.setIsSelected(true);
                binding.footerText.setIsSelected(false);
                break;
        }
    }

    @Override
    public void onPurchaseResult(boolean success) {
        // A failure does nothing here; a success marks the cart as requested, so later loadPending
        // calls refresh the count, and opens the cart.
        if (success) {
            cartRequested = true;
            openCart();
        }
    }

    @Override
    public void onPurchaseLimitReached() {
        // With no context the fragment is not attached, so no popup is built.
        if (getContext() == null) return;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getString(R.string.rnr_not_registered_error_tip));
        // Finds the read-more phrase inside the tip text; e.g. index 40 and length 9 make
        // characters 40 to 48 bold and clickable. If the phrase is missing, the tip is shown
        // without a link.
        int index = getString(R.string.rnr_not_registered_error_tip).indexOf(getString(R.string.rnr_not_registered_error_read_more));
        if (index >= 0) {
            int length = getString(R.string.rnr_not_registered_error_read_more).length();
            stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new ClickableSpan() {

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The link is drawn in color_blue and underlined.
                    ds.setColor(getResources().getColor(R.color.color_blue, null));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(View widget) {
                    // Closes the limit popup before pushing the cart screen.
                    if (popupWindow != null)
                        popupWindow.dismiss();
                    pushFragment(Navigator.createCartFragment(getContext()));
                }
            }, index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is passed so the ClickableSpan in the message receives taps.
        popupWindow = new ConfirmPopup(getContext(),
                0,
                getString(R.string.rnr_not_registered_error_title),
                stringBuilder,
                LinkMovementMethod.getInstance(),
                getString(R.string.cancel),
                getString(R.string.rnr_not_registered_register_to_buy),
                new ConfirmPopup.PopupListener() {
                    @Override
                    public void onConfirm() {
                        // Opens the URL stored under "RNR_3HK_URL" in ConfigStore, but only when
                        // it is set and the presenter still has a view.
                        String domain = (String) ConfigStore.getInstance().get("RNR_3HK_URL");
                        if (domain != null && presenter.getView() != null)
                            presenter.getView().openWebPage(Uri.parse(domain));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        // Uses dismiss code 3; the other popups here use 0, 1 and 2.
        popupWindow.setOnDismissListener(new FragmentDismissListener(this, 3));
        setDialogAlpha(0.4f);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Works in two steps: with an existing plan and no confirmation it shows a reminder whose
     * confirm calls back here through CartConfirmListener with confirmed true; otherwise it opens
     * the AddCartWindow.
     */
    public final void onAddToCart(View view, boolean confirmed) {
        DestinationInfo destinationInfo = binding.getDestinationInfo();
        if (presenter.hasPlan && !confirmed) {
                // Only the first plan in presenter.plans is described in the reminder.
                Plan existingPlan = presenter.plans.get(0);
                String expiryDate = existingPlan.getExpiryDate();
                String planName = existingPlan.getName();
                try {
                    DateTimeFormatter input = DateTimeFormatter.ofPattern("MM/dd/yyyy");
                    DateTimeFormatter output = DateTimeFormatter.ofPattern("yyyy/MM/dd");
                    // Reorders the expiry from month/day/year to year/month/day; text that fails
                    // to parse, including null, leaves the expiry blank instead of aborting the
                    // reminder.
                    expiryDate = LocalDate.parse(expiryDate, input).format(output).toString();
                } catch (Exception pe) {
                    pe.printStackTrace();
                    expiryDate = "";
                }
                // Fills the "[Plan name]" and "[Expiry date]" placeholders of the description
                // string.
                planName = getString(R.string.confirm_to_add_to_cart_description).replace("[Plan name]", planName).replace("[Expiry date]", expiryDate);
                ConfirmPopup popup = new ConfirmPopup(getHostContext(), 0,
                        getString(R.string.confirm_to_add_to_cart_reminder_title), planName, getString(R.string.bt_negative), getString(R.string.app_confirm), new CartConfirmListener(this));
                popup.setOnDismissListener(new FragmentDismissListener(this, 1));
                popup.showAtLocation(getView(), Gravity.LEFT | Gravity.BOTTOM, 0, 0);
                setDialogAlpha(0.4f);
        } else {
            // The cart window opens only after details have been bound.
            if(destinationInfo == null) return;
            final List<DiscountInfo> discountInfos = new ArrayList<>();
            // The starting list follows the available options: DATA and DATANVOICE use the data
            // plans, VOICE the voice plans, NORMAL the general list, and any other value leaves it
            // empty.
            switch (destinationInfo.getAvailablePackageOptions()) {
                case DATA: case DATANVOICE:
                    discountInfos.addAll(destinationInfo.getDataPlanList()); break;
                case VOICE:
                    discountInfos.addAll(destinationInfo.getVoicePlanList()); break;
                case NORMAL:
                    discountInfos.addAll(destinationInfo.getList());
            }
            // A VOICE selection overrides that choice, e.g. DATANVOICE with VOICE selected lists
            // the voice plans.
            if (destinationInfo.getSelectedLocalPackageOption() ==  DestinationInfo.PackageOptions.VOICE) {
                discountInfos.clear();
                discountInfos.addAll(destinationInfo.getVoicePlanList());
            }
            AddCartWindow addC;
            addC = new AddCartWindow(getContext());
            String zoneName = destinationInfo.getZone();
            addC.binding.zoneText.setText(zoneName);
            String planName = destinationInfo.getNewPlanName();
            addC.binding.planNameText.setText(planName);
            // The expiry line uses the discount end time when discount pricing is on, otherwise
            // the valid-until date.
            String validUntil = destinationInfo.isUseDiscountPrice() ? destinationInfo.getDiscountPriceEndTimeString().get() : destinationInfo.getValidUntilDateString().get();
            addC.binding.expiryText.setText(validUntil);
            addC.setPlanVisible(destinationInfo.isUseDiscountPrice());
            // The window opens on the option the details screen last selected.
            addC.selectPackageOption(destinationInfo.getSelectedLocalPackageOption());
            addC.setDiscounts(discountInfos);
            boolean showPackageOption = destinationInfo.isShowPackageOption();
            // The option switch inside the window is shown only when the info asks for it.
            addC.binding.packageOptionLayout.setVisibility(showPackageOption ? View.VISIBLE : View.GONE);
            // Switching options inside the window swaps its list and records the choice in info,
            // so the details screen and a reopened window stay in step; confirming passes the
            // discount flag and chosen DiscountInfo to accumulateCartValue.
            addC.listener = new AddCartWindow.AddCartListener() {
                @Override
                public void onDiscountConfirmed(DiscountInfo info) {
                    presenter.accumulateCartValue(destinationInfo.isUseDiscountPrice(), info);
                }

                @Override
                public void onVoiceSelected() {
                    addC.updateDiscounts(destinationInfo.getVoicePlanList());
                    destinationInfo.setSelectedLocalPackageOption(DestinationInfo.PackageOptions.VOICE);
                }
                @Override
                public void onDataSelected() {
                    addC.updateDiscounts(destinationInfo.getDataPlanList());
                    destinationInfo.setSelectedLocalPackageOption(DestinationInfo.PackageOptions.DATA);
                }
            };
            // Uses dismiss code 0.
            addC.setOnDismissListener(new FragmentDismissListener(this, 0));
            setDialogAlpha(0.4f);
            // Anchored to the view passed in, which the reminder's confirm supplies as getView().
            addC.showAtLocation(view, Gravity.LEFT | Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public int getToolbarColor() {
        return R.color.transparent;
    }

    @Override
    public void showLoading(boolean loading) {
        // Only a false value acts, hiding the loading indicator; true is ignored here.
        if (!loading) {
            hideLoading();
        }
    }

    @Override
    public void hideProgress() {
        // Inserts the maximum payment from LoginChecker into the error text and shows it as a
        // popup.
        String message = getString(R.string.dialog_max_payment_error, LoginChecker.getMaxPayment());
        showPopup(getString(R.string.dialog_max_payment_error_title), LoginChecker.formatMessage(message));
    }

    @Override
    public void showProgress() {
        // Clears any loading indicator before showing the register prompt.
        hideLoading();
        PopupWindow popupWindow = new ConfirmPopup(getContext(), R.mipmap.ic_add_plan, getString(R.string.destination_register_tip_text), getString(R.string.app_cancel),
                        getString(R.string.destination_register), new ConfirmPopup.PopupListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming ends loading and starts the register flow with false.
                        presenter.setLoading(false);
                        openRegisterFlow(false);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                // Uses dismiss code 2.
                popupWindow.setOnDismissListener(new FragmentDismissListener(this, 2));
                setDialogAlpha(0.4f);
                popupWindow.showAtLocation(getView(), Gravity.LEFT | Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void onCartRequested() {
        // Marks the cart as requested, so later loadPending calls refresh the count, then opens
        // the cart.
        cartRequested = true;
        openCart();
    }

    @Override
    public void openWebPage(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // requireActivity throws IllegalStateException when the fragment is not attached.
        requireActivity().startActivity(intent);
    }

    @Override
    public void showCartCount(int count) {
        // Broadcasts the new count on EventBus before updating the badge.
        EventBus.getInstance().sendCartUpdate(count);
        ImageView cartImage = titleBar.getRightExtendIconImageView();
        // Each call attaches a fresh BadgeView to the cart icon and points the field at it, so the
        // scroll listener recolours the newest one.
        cartBadge = new BadgeView(getContext());
        cartBadge.attach(cartImage);
        cartBadge.setBadgePosition(Gravity.TOP | Gravity.END);
        cartBadge.setBadgeNumber(count);
        cartBadge.setBadgeBackground(getContext().getColor(R.color.color_blue));
        cartBadge.setBadgeTextSize(10f, true);
        // Badge text size and margins are passed with true as the second argument.
        cartBadge.setBadgeMargins(0f, -3f, true);
    }

    @Override
    public void loadPending() {
        super.loadPending();
        if (cartRequested) {
            // Refetches the count only after the base work and only once a purchase or cart
            // request has happened.
            presenter.getCartCount();
        }
    }

    /**
     * Builds the fragment with the destination id under "id", the key readArguments reads.
     */
    public static BaseFragment newInstance(int id) {
        DestinationDetailsFragment fragment = new DestinationDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }
}
