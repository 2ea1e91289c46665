/*
 * Base for screens built on a shared root layout. onCreateView builds the root once or reuses it,
 * styles the status bar, and returns the swipe-back layout that wraps the root. onViewCreated then
 * runs the subclass hooks in a fixed order (initViews, initParams, loadData, setListeners) and
 * adds an event-bus subscription that onDestroyView clears. Because the root view is kept, these
 * hooks can run again on views that already exist. requestPermissions sorts permissions into
 * normal and special sets and passes them to PermissionX, whose callback reports the granted list
 * to onPermissionsResult.
 */
package app.base.fragment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import bus.EventBus;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.gyf.immersionbar.ImmersionBar;
import com.permissionx.guolindev.request.PermissionBuilder;

import app.destination.DestinationChildFragment;
import app.destination.DestinationDetailsFragment;

import event.AppEvent;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import me.yokeyword.fragmentation.SwipeBackLayout;

import com.permissionx.guolindev.dialog.PermissionMapKt;

import screen.FullScreenFragment;

import swipeback.SwipeBackFragment;

import swipe.SwipeBackFragmentHelper;

import kotlin.collections.CollectionsKt;

public abstract class BaseFragment extends swipeback.SwipeBackFragment {

    public final String simpleName = getClass().getSimpleName();
    public static final int REQUEST_CODE = 0;
    /**
     * rootView outlives the fragment's view and is reused when onCreateView runs again;
     * toolbarView stays null unless a title bar is inflated.
     */
    public View rootView, toolbarView;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    public Handler handler = new Handler();
    /**
     * Stored in onCreateView because createRootView uses it, so createRootView works only after
     * this is set.
     */
    public LayoutInflater inflater;
    /** Event-bus subscriptions made while the view is up; cleared when the view is destroyed. */
    public final CompositeDisposable busSubscriptions = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        busSubscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onSupportVisible() {
        //如果需要在切换fragment的时候重绘状态栏,就开启该判断
        if (isImmersionBarEnabled()) {
            // Re-applies the bar each time the fragment becomes visible, so a screen shown after
            // another one restores its own status bar style.
            initImmersionBar();
        }

    }

    //rootView为空时创建,否则先从原父布局中移除
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // A reused root may still be attached to the previous swipe-back layout; it is detached
        // first, because addView below throws for a view that already has a parent.
        if (rootView == null) {
            rootView = createRootView();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        //初始化沉浸式状态栏
        if (isImmersionBarEnabled()) {
            // Runs after rootView is set, since initImmersionBar looks up views inside it.
            initImmersionBar();
        }
        //关闭滑动返回手势
        helper.swipeBackLayout.setEnableGesture(false);
        //将根布局挂到滑动返回布局上
        View contentView = rootView;
        SwipeBackFragmentHelper swipeBackHelper = helper;
        SwipeBackLayout layout = swipeBackHelper.swipeBackLayout;
        SwipeBackFragment fragment = swipeBackHelper.fragment;
        layout.addView(contentView);
        layout.s = fragment;
        layout.r = contentView;
        // The swipe-back layout, not the root, becomes the fragment's view, so the view passed to
        // onViewCreated is that wrapper.
        return swipeBackHelper.swipeBackLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before params and data are loaded, and listeners are attached last.
        initViews();
        initParams(savedInstanceState);
        loadData(savedInstanceState);
        setListeners();
        // Subscribes again on every view creation, until the view is destroyed; the callback
        // ignores the events.
        busSubscriptions.add(EventBus.instance.subscribe(AppEvent.class, new ResultCallback(this, 0)));
    }

    public boolean isKeyboardEnabled() {
        return false;
    }

    public TopBarType getTopBarType() {
        return TopBarType.None;
    }

    public void initViews() {}


    //初始化沉浸式状态栏
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .keyboardEnable(isKeyboardEnabled());
        if (isStatusBarViewEnabled()) {
            //指定为当前页面的顶部View
            immersionBar.statusBarView(R.id.base_toolbar_height_view, rootView)
                    .statusBarColor(getStatusBarColor());
            // Only reached when a status bar view is used; the content is placed below the toolbar
            // layout unless isToolbarAbove, where anchor 0 leaves the content at the top with the
            // toolbar over it.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) findView(R.id.base_content_layout).getLayoutParams();
            params.addRule(RelativeLayout.BELOW, isToolbarAbove() ?
                    0 : R.id.base_toolbar_layout);
        }
        // Dark status bar text; the 0.2f darkening applies when the device cannot show dark text.
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();

    }

    //是否启用客制化沉浸式状态栏
    public boolean isStatusBarViewEnabled() {
        //默认true
        return !(this instanceof FullScreenFragment);
    }

    public int getStatusBarColor() {
        //默认透明
        return android.R.color.transparent;
    }

    public boolean isToolbarAbove() {
        //默认false
        return this instanceof DestinationDetailsFragment;
    }


    public boolean isImmersionBarEnabled() {
        //默认true
        return !(this instanceof DestinationChildFragment);
    }

    public abstract void setListeners();

    public abstract void loadData(Bundle savedInstanceState);

    public abstract void initParams(Bundle savedInstanceState);

    @SuppressLint("RestrictedApi")
    public View createRootView() {
        int layoutId = getLayoutId();
        // Inflated without a parent, so the root's own layout_ attributes are not applied.
        View view = inflater.inflate(R.layout.base_root_layout, null);
        //Inject Content
        ViewStub contentVs = view.findViewById(R.id.contentVs);
        contentVs.setLayoutResource(layoutId);
        // A ViewStub can be inflated only once, which is safe here because createRootView runs
        // only while rootView is null.
        contentVs.inflate();
        //Inject ToolBar if neccesary
        ViewStub toolbarVs = view.findViewById(R.id.toolbarVs);
        // Only a TitleBar type inflates the toolbar stub; other types leave it uninflated and
        // toolbarView null.
        if (getTopBarType() == TopBarType.TitleBar) {
            toolbarVs.setLayoutResource(getTitleBarLayoutId());
            toolbarView = toolbarVs.inflate();
        }
        return view;
    }

    public int getTitleBarLayoutId() {
        return 0;
    }

    public abstract int getLayoutId();

    public final <T extends View> T findView(int id) {
        // rootView is null before the first onCreateView, so an earlier call fails with a
        // NullPointerException.
        return rootView.findViewById(id);
    }

    public void postEvent(Object object) {
        EventBus.instance.subject.onNext(object);
    }

    @SuppressLint("CheckResult")
    public void requestPermissions(String... permissions) {
        // The sets below drop duplicate permissions while keeping the order in which they were
        // requested.
        List<String> permissionList = CollectionsKt.listOf(Arrays.copyOf(permissions, permissions.length));
        LinkedHashSet<String> normalPermissions = new LinkedHashSet();
        LinkedHashSet<String> specialPermissions = new LinkedHashSet();

        int sdkInt = Build.VERSION.SDK_INT;
        int targetSdkVersion = requireContext().getApplicationInfo().targetSdkVersion;

        for (String permission : permissionList) {
            if (PermissionMapKt.getAllSpecialPermissions().contains(permission)) {
                specialPermissions.add(permission);
            } else {
                normalPermissions.add(permission);
            }
        }
        // Background location is asked for as a normal permission on API 29, and on API 30 when
        // the app targets below 30; e.g. API 30 with target 29 moves it, while API 30 with target
        // 30 keeps it special.
        if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30))) {
            specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
            normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }

        PermissionBuilder pmxBuilder = new PermissionBuilder(null, this, normalPermissions, specialPermissions);
        // Results go to a callback that hands the granted permissions to onPermissionsResult.
        pmxBuilder.requestCallback = new ResultCallback(this, 1);
        // PermissionX locks the orientation during the request and runs the permission tasks in
        // order (normal permissions first, then each kind of special permission).
        pmxBuilder.request(pmxBuilder.requestCallback);
    }


    public void onPermissionsResult(List<String> grantedList) {
    }

}
