/*
 * Screen that owns a presenter: the presenter is created by createPresenter when the fragment
 * attaches and detached before the view is destroyed.
 */
package app.base.fragment;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.mvp.BasePresenter;

public abstract class FragmentContext<VM, DB extends ViewDataBinding, P extends BasePresenter>
        extends BaseScreen<DB> {

    public P presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        presenter = createPresenter();
    }

    public abstract P createPresenter();

    @Override
    public void onDestroyView() {
        // Checked because createPresenter may return null.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroyView();
    }

}
