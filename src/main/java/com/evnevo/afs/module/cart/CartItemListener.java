/*
 * Handles user actions on cart lines: swiping to delete, tapping the count area to open a plan
 * picker, and auto-renewal panel events for info, tag and switch. Each handler reads the
 * fragment's adapter and presenter at call time. Deletions update the presenter's list and totals
 * locally before asking the server to delete. Each popup dims the screen to 0.4 alpha and attaches
 * a CartDismissListener that restores it.
 */
package com.evnevo.afs.module.cart;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fortress.sim.R;
import com.google.android.gms.internal.firebase_auth_api.AppStrings;
import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.module.destination.model.DiscountInfo;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.destination.AddCartWindow;
import app.destination.DestinationDetailsFragment;
import app.ui2.ConfirmPopup;
import app.ui.BaseFragment;

public final class CartItemListener
        implements BaseQuickAdapter.OnItemChildClickListener, PanelAutoRenew.InfoClickListener, PanelAutoRenew.SwitchTagClickListener, PanelAutoRenew.AutoRenewListener, OnItemMenuClickListener, SwipeMenuCreator, PanelAutoRenew.SwitchDialogListener {
    public final CartFragment fragment;

    public CartItemListener(CartFragment fragment, int type) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(SwipeMenuBridge wrapper, int position) {
        wrapper.closeMenu();
        // The line is read before removal, because afterwards this position refers to the next
        // line.
        CartDetail cartDetail = fragment.cartAdapter.getItem(position);
        fragment.cartAdapter.remove(position);
        // The presenter takes the adapter's list after removal, so the totals drop the deleted
        // line at once.
        fragment.presenter.cartDetails = fragment.cartAdapter.getData();
        fragment.presenter.refreshTotals();
        // Only a non-null line sends its id to deleteCarts, as a one-element list.
        if (cartDetail != null) {
            ArrayList<Integer> idList = new ArrayList<>();
            idList.add(cartDetail.getCartId());
            fragment.presenter.deleteCarts(idList);
        }
    }

    /** The swipe menu of a cart line: one delete action on the right, handled by onItemClick. */
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        // The delete button is 80 dp wide, converted to pixels for the screen density, and
        // MATCH_PARENT makes it fill the row's height.
        rightMenu.addMenuItem(new SwipeMenuItem(fragment.getContext())
                .setBackgroundColorResource(R.color.bg_pink)
                .setText(R.string.my_cart_delete)
                .setTextColorResource(R.color.white)
                .setWidth(app.util.DimenUtils.dpToPx(fragment.getContext(), 80))
                .setHeight(android.view.ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onSwitchTagClick() {
        // Tapping the tag requests the auto-renew details from the server; AutoRenewDetailCallback
        // handles the answer with this fragment.
        ApiManage.getInstance().getAutoRenewDetail(fragment.getView(), new AutoRenewDetailCallback(fragment));
    }

    @Override
    public void onSwitchDialogChanged(boolean autoRenew) {
        // When autoRenew is true, the close-confirmation texts are shown; otherwise the
        // activate-confirmation popup is built below.
        if (autoRenew) {
            // These texts come through AppStrings with the host context, unlike the activate
            // branch, which uses getString.
            String title = AppStrings.get(fragment.getHostContext(), R.string.popup_confirm_close_title);
            String body = AppStrings.get(fragment.getHostContext(), R.string.popup_confirm_close_description);
            String negative = AppStrings.get(fragment.getHostContext(), R.string.bt_negative);
            String confirm = AppStrings.get(fragment.getHostContext(), R.string.app_confirm);
            ConfirmPopup popup = new ConfirmPopup(fragment.getHostContext(), 0, title, body, negative, confirm, new CartRefreshCallback(fragment));
            popup.setOnDismissListener(new CartDismissListener(fragment,1));
            popup.showAtLocation(fragment.getView(), 83, 0, 0);
            fragment.setDialogAlpha(0.4f);
            return;
        }
        // Without a context, the activate popup is skipped entirely.
        if (fragment.getContext() != null) {
            Context context = fragment.getContext();
            String title = fragment.getString(R.string.popup_confirm_activate_title);
            SpannableStringBuilder sb = new SpannableStringBuilder(fragment.getString(R.string.popup_confirm_activate_description));
            // Finds the terms phrase inside the description, so with "Read Terms and conditions"
            // and the phrase "Terms and conditions", start is 5 and end is 25. If the phrase is
            // absent, start is -1 and the text stays plain.
            int start = fragment.getString(R.string.popup_confirm_activate_description).indexOf(fragment.getString(R.string.terms_and_conditions));
            if (start >= 0) {
                int end = start + fragment.getString(R.string.terms_and_conditions).length();
                // Bold and clickable spans cover the same range; EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge out of the spans.
                sb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.setSpan(new AutoRenewClickableSpan(fragment), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod lets the clickable span receive taps.
            MovementMethod movementMethod = LinkMovementMethod.getInstance();
            String cancel = fragment.getString(R.string.cancel);
            String confirm = fragment.getString(R.string.app_confirm);
            CartRefreshListener listener = new CartRefreshListener(fragment);
            // Unlike the other popups, this one is kept in fragment.popupWindow and anchored at
            // the fragment's rootView with Gravity.BOTTOM.
            fragment.popupWindow = new ConfirmPopup(context, 0, title, sb, movementMethod, cancel, confirm,listener);
            fragment.popupWindow.setOnDismissListener(new CartDismissListener(fragment, 4));
            fragment.setDialogAlpha(0.4f);
            fragment.popupWindow.showAtLocation(fragment.rootView, Gravity.BOTTOM,0, 0);
        }
    }

    @Override
    public void onInfoClick(int data) {
        BaseFragment baseFragment = this.fragment;
        // The value from the panel becomes the argument of the destination details screen that is
        // pushed.
        baseFragment.pushFragment(DestinationDetailsFragment.newInstance(data));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View clickedView, int position) {
        CartFragment cartFragment = this.fragment;
        // The plan picker opens only for taps on the count area and only while the presenter is
        // not showing coupons.
        if (!cartFragment.presenter.showCoupons.get() && clickedView.getId() == R.id.cart_count_layout) {
            CartDetail cartDetail = cartFragment.cartAdapter.getItem(position);

            SwipeRecyclerView view = cartFragment.binding
                    .cartList;

            // work out which package option the current plan belongs to
            if (cartDetail.getAvailablePackageOptions() != DestinationInfo.PackageOptions.NORMAL) {
                // For lines with more than the NORMAL option, the plan id is looked up in the data
                // plans and then in the voice plans. A match in the voice list wins, because it is
                // set last.
                if (cartDetail.getDataPlanList() != null) {
                    for (DiscountInfo disc : cartDetail.getDataPlanList()) {
                        if (disc.getId() == cartDetail.getPlanId()) {
                            cartDetail.setSelectedLocalPackageOption(DestinationInfo.PackageOptions.DATA);
                            break;
                        }
                    }
                }
                if (cartDetail.getVoicePlanList() != null) {
                    for (DiscountInfo disc : cartDetail.getVoicePlanList()) {
                        if (disc.getId() == cartDetail.getPlanId()) {
                            cartDetail.setSelectedLocalPackageOption(DestinationInfo.PackageOptions.VOICE);
                            break;
                        }
                    }
                }
            }

            AddCartWindow window = new AddCartWindow(cartFragment.getContext());
            List<DiscountInfo> allPlans = new ArrayList<>();
            // NORMAL uses the general list, VOICE uses the voice list, and DATA and DATANVOICE
            // start from the data list.
            switch (cartDetail.getAvailablePackageOptions()) {
                case NORMAL:
                    allPlans.addAll(cartDetail.getList());
                    break;
                case VOICE:
                    allPlans.addAll(cartDetail.getVoicePlanList());
                    break;
                case DATA:
                case DATANVOICE:
                    allPlans.addAll(cartDetail.getDataPlanList());
                    break;
            }

            // A line whose current plan is a voice plan lists voice plans instead, for example a
            // DATANVOICE line whose plan id is in the voice list.
            if (cartDetail.getSelectedLocalPackageOption() == DestinationInfo.PackageOptions.VOICE) {
                allPlans.clear();
                allPlans.addAll(cartDetail.getVoicePlanList());
            }

            // Computed after the list is final, so the index matches the list given to
            // setDiscounts.
            int planIndex = cartFragment.presenter.indexOfPlan(allPlans, cartDetail.getPlanId());

            window.binding.okText.setText(cartDetail.getZone());
            window.binding.labelText.setText(cartDetail.getNewPlanName());
            // Shows the discount end time when a discount price applies; otherwise it shows the
            // validity date.
            window.binding.hintText.setText(cartDetail.isUseDiscountPrice() ? cartDetail.getDiscountPriceEndTimeString().get() : cartDetail.getValidUntilDateString().get());
            window.setPlanVisible(cartDetail.isUseDiscountPrice());
            window.selectPackageOption(cartDetail.getSelectedLocalPackageOption());
            window.setDiscounts(allPlans);
            window.setSelectedIndex(planIndex);
            boolean showPackageOption = cartDetail.isShowPackageOption();
            window.binding.buttonsLayout.setVisibility(showPackageOption ? View.VISIBLE : View.GONE);
            // The selection listener receives the fragment, this cart line and the window.
            window.listener = new DiscountSelectListener(cartFragment, cartDetail,window);
            // Step 0 restores alpha when the picker closes.
            window.setOnDismissListener(new CartDismissListener(cartFragment,0));
            cartFragment.setDialogAlpha(0.4f);
            window.showAtLocation(view, 83, 0, 0);
        }
    }
}
