/*
 * Shows a swipeable how-to-register tutorial in a ViewFlipper, with a row of indicator views under
 * it. currentPage is 1-based and shared with FlipperTouchListener, which writes touchStartX and
 * moves pages. showNextPage and updateIndicators keep the flipper, the binding's selected index
 * and the indicators in step. The back button returns to a fresh register screen when the
 * arguments say the tutorial was opened from there.
 */
package com.evnevo.afs.module.register;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import app.mvp.BasePresenter;
import app.databinding.FlipperBinding;
import popup.NextPageClickListener;
import config.ConfigStore;
import app.ui.BaseFragment;
import app.util.DimenUtils;
import widget.TitleBar;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.module.register.model.RegisterInfo;

public class RegisterInstructionsFragment extends BaseFragment implements RegisterView, TitleBar.TitleBarListener {
    public static final int DEFAULT_ID = 0;
    /**
     * 1-based page number. Swipes keep it between 1 and 3, and indicator child i is active when i
     * equals currentPage - 1.
     */
    public int currentPage = 1;
    /**
     * Set by FlipperTouchListener on each touch-down and read on the touch-up that follows.
     */
    public float touchStartX;
    /**
     * Read from the "isOpenRegister" argument in readArguments.
     */
    public boolean openedFromRegister;

    public static BaseFragment newInstance(boolean isOpenRegister) {
        RegisterInstructionsFragment registerInstructionsFragment = new RegisterInstructionsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOpenRegister", isOpenRegister);
        registerInstructionsFragment.setArguments(bundle);
        return registerInstructionsFragment;
    }

    /**
     * Does no bounds check, so callers must keep the page inside the flipper's range. For example,
     * page 2 becomes 3, the flipper slides in from the right, and the third indicator becomes
     * active.
     */
    public final void showNextPage(ViewFlipper viewFlipper) {
        ++this.currentPage;
        viewFlipper.setInAnimation(this.getContext(), R.anim.tutorial_right_in);
        viewFlipper.setOutAnimation(this.getContext(), R.anim.tutorial_left_out);
        viewFlipper.showNext();
        ((FlipperBinding)this.binding).setSelectedIndex(this.currentPage);
        this.updateIndicators();
    }

    /**
     * Marks only the indicator for the current page as selected and widens it to 15dp, while the
     * rest shrink to 5dp. For example, on page 2 child 1 is 15dp wide and the others are 5dp.
     */
    public final void updateIndicators() {
        int childCount = ((FlipperBinding)this.binding).container.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View view = ((FlipperBinding)this.binding).container.getChildAt(i);
            view.setSelected(i == this.currentPage - 1);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = DimenUtils.dpToPx(this.getContext(), i == this.currentPage - 1 ? 15.0f : 5.0f);
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_instructions;
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onTitleClick() {
    }

    /**
     * Opened from register, it swaps itself for a new RegisterFragment. Otherwise it pops. Either
     * way the press is consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (this.openedFromRegister) {
            this.replaceFragment(RegisterFragment.newInstance());
        } else {
            this.popBack();
        }
        return true;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    /**
     * Reads the arguments without a null check. newInstance always sets a bundle, so create this
     * fragment through it.
     */
    @Override
    public void readArguments() {
        this.openedFromRegister = this.getArguments().getBoolean("isOpenRegister");
    }

    @Override
    public BasePresenter createPresenter() {
        return new RegisterContract$IPresenter(this.getHostActivity(), this);
    }

    /**
     * The touch listener and the action button's listener both get the same flipper instance.
     */
    @Override
    public void setListeners() {
        ViewFlipper viewFlipper = ((FlipperBinding)this.binding).flipper;
        viewFlipper.setOnTouchListener(new FlipperTouchListener(this, viewFlipper));
        ((FlipperBinding)this.binding).mActionButton.setOnClickListener(new NextPageClickListener(this, viewFlipper));
    }

    @Override
    public void initViews(Bundle bundle) {
        // Writes false under "RegisterFirst" every time the views are initialised.
        ConfigStore.instance.put("RegisterFirst", Boolean.FALSE);
        TitleBar titleBar = (TitleBar)this.findView(R.id.custom_title_bar);
        titleBar.setTitleText(this.getResources().getString(R.string.sim_how_to_register));
        titleBar.setRightVisible(false);
        titleBar.setOnTitleBarClickListener(this);
        titleBar.setBackgroundResource(R.color.title_bg_color);
        titleBar.setLeftIcon(R.mipmap.ic_close_white);
        this.hideDialogProgress();
    }

    /**
     * Starts the binding's selected index at 1 to match the initial currentPage, then sizes the
     * indicators to match.
     */
    @Override
    public void bindViews(Bundle bundle) {
        ((FlipperBinding)this.binding).setSelectedIndex(1);
        this.updateIndicators();
    }

    @Override
    public void onSuccess(Object object) {
        RegisterInfo registerInfo = (RegisterInfo)object;
    }

    @Override
    public void onRegisterSuccess() {
    }

    @Override
    public void onRequestFinished() {
    }

    @Override
    public void showError(String message) {
    }
}
