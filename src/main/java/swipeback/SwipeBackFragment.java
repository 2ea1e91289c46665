/*
 * Fragment base whose content sits in a SwipeBackLayout held by SwipeBackFragmentHelper. The
 * layout is built in onCreate, has its B field set in onDestroyView, and is consulted when the
 * fragment is hidden. onViewCreated applies the fragment background to the real content view.
 */
package swipeback;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import base.RetryFragment;
import swipe.SwipeBackFragmentHelper;
import swipe.SwipeBackFragmentHost;

import me.yokeyword.fragmentation.SwipeBackLayout;

public class SwipeBackFragment extends RetryFragment implements SwipeBackFragmentHost {
    public final SwipeBackFragmentHelper helper = new SwipeBackFragmentHelper(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no context yet, no layout is built and helper.swipeBackLayout keeps its earlier
        // value.
        if (helper.fragment.getContext() != null) {
            helper.swipeBackLayout = new SwipeBackLayout(helper.fragment.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            helper.swipeBackLayout.setLayoutParams(layoutParams);
            helper.swipeBackLayout.setBackgroundColor(0);
        }
    }

    @Override
    public void onDestroyView() {
        // B is set before super.onDestroyView runs.
        helper.swipeBackLayout.B = true;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            SwipeBackLayout layout = helper.swipeBackLayout;
            if (layout != null) {
                // On hiding, the view of the layout's t fragment, when present, is set GONE.
                Fragment fragment = layout.t;
                if (fragment != null && fragment.getView() != null) {
                    layout.t.getView().setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (view instanceof SwipeBackLayout) {
            // A SwipeBackLayout root is unwrapped to its first child, so the background goes on
            // the content rather than on the wrapper.
            view = ((SwipeBackLayout) view).getChildAt(0);
        }
        helper.support.getSupportDelegate().setBackground(view);
    }
}
