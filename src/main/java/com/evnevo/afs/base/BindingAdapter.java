/*
 * Base list adapter that inflates each row through data binding, so a holder's getBinding can
 * reach the generated binding class. A layout without a binding falls back to the library's plain
 * inflation.
 */
package com.evnevo.afs.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BindingAdapter<T> extends BaseQuickAdapter<T, BindingViewHolder> {
    public BindingAdapter(int layoutResId) {
        super(layoutResId);
    }
    
    public BindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
    
    public BindingAdapter(List<T> data) {
        super(data);
    }
    
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil.inflate returns null for a layout that is not a data-binding layout. The
        // superclass path keeps such rows working, but their holders' getBinding will then return
        // null.
        if (viewDataBinding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return viewDataBinding.getRoot();
    }
}
