/*
 * Full-screen camera scanner page under a transparent title bar, driven by a ScanPresenter.
 * initViews marks the scanner as already opened in ConfigStore, sets up the title bar and gives
 * the scanner view a TaskDispatcher for this fragment as its image-rect listener. onViewReady then
 * starts the camera, at once or when the preview surface appears, and onDestroy stops it. The left
 * close icon pops this page, and openInstructions pushes the registration instructions page.
 */
package app.scan;

import app.core.TaskDispatcher;
import app.databinding.ScannerBinding;
import app.mvp.BasePresenter;
import config.ConfigStore;
import app.ui.BaseFragment;
import widget.TitleBar;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.widget.PopupWindow;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.google.zxing.client.android.ZXingView;
import com.evnevo.afs.module.register.RegisterInstructionsFragment;

public class ScanFragment extends BaseFragment implements ScanContract, TitleBar.TitleBarListener {
    public static final int DEFAULT_FLAG2 = 0;

    public PopupWindow popupWindow;

    @Override
    public BasePresenter createPresenter() {
        return new ScanPresenter(this);
    }

    /**
     * Builds the fragment with an empty argument bundle.
     */
    public static BaseFragment newInstance() {
        ScanFragment fragment = new ScanFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadPending() {
        super.loadPending();
    }

    @Override
    public void reloadData() {
        super.reloadData();
    }

    @Override
    public void onLeftClick() {
        // The close icon set on the left of the title bar in initViews ends up here, because this
        // fragment is the bar's click listener.
        this.popFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan;
    }

    @Override
    public int getTitleBarLayoutId() {
        return R.layout.layout_title_bar;
    }

    @Override
    public boolean isTopBarVisible() {
        return true;
    }

    @Override
    public void openInstructions() {

        pushFragment(RegisterInstructionsFragment.newInstance(false));
    }

    @Override
    public TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    /** The page starts at the top, under its transparent bar. */
    @Override
    public boolean isToolbarAbove() {
        return true;
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public int getToolbarColor() {
        // Matches the transparent background given to the title bar in initViews, so the camera
        // preview shows through.
        return R.color.transparent;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Stored as false on every open, so any later read of this key sees the scanner as already
        // opened.
        ConfigStore.instance.put("isFirstOpenScan", Boolean.FALSE);

        // The title bar comes from the layout, not from the base class, and is set up here with a
        // white close icon and the scan title.
        TitleBar bar = (TitleBar) findView(R.id.custom_title_bar);
        bar.setLeftIcon(R.mipmap.ic_close_white);
        bar.setBackgroundResource(R.color.transparent);
        bar.setTitleText(getString(R.string.scan_title));
        bar.setOnTitleBarClickListener(this);

        ((ScannerBinding) binding).scanner.setImgRectListener(new TaskDispatcher(this));
    }

    @Override
    public void onInitData() {

    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public boolean canGoBack() {
        return true;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        ZXingView view = ((ScannerBinding) binding).scanner;
        view.beepManagerHolder.updatePrefs();
        // The viewfinder gets the scanner's camera manager before any camera start below, in
        // either branch.
        view.viewfinderView.cameraManager = view.cameraManager;
        SurfaceHolder holder = view.surfaceView.getHolder();
        // Open the camera now if the surface already exists, otherwise wait for it
        if (view.hasSurface) {
            view.initCamera(holder);
        } else {
            holder.addCallback(view.surfaceCallback);
        }
    }

    /**
     * The camera is stopped before the base class's teardown runs.
     */
    @Override
    public void onDestroy() {
        ((ScannerBinding) binding).scanner.stopCamera();
        super.onDestroy();
    }
}
