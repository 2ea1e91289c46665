/*
 * Runs once, at the first global layout, when the root view has been measured; before that,
 * getMeasuredHeight returns 0. It sets view's height to the root's measured height plus the status
 * bar height, for example 1800 + 63 = 1863 px.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.gyf.immersionbar.ImmersionBar;

// 根据根布局高度加状态栏高度设置view的高度

public class StatusBarPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseFragment fragment;
    public final View view;

    public StatusBarPaddingListener(BaseFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistered first so that setLayoutParams, which triggers another layout, does not call
        // this again and keep growing the view.
        fragment.rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = fragment.rootView.getMeasuredHeight() + ImmersionBar.getStatusBarHeight(fragment);
        view.setLayoutParams(params);
    }
}
