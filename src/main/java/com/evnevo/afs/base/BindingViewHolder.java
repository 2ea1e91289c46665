/*
 * View holder used by the binding adapters; getBinding looks up the data binding attached to the
 * row so bind code can set variables on it.
 */
package com.evnevo.afs.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class BindingViewHolder extends BaseViewHolder {
    public BindingViewHolder(View view) {
        super(view);
    }
    
    public ViewDataBinding getBinding() {
        ViewDataBinding binding = DataBindingUtil.getBinding(this.itemView);
        // When itemView carries no binding, the view from getConvertView is tried. A null result
        // means the row was inflated without data binding.
        if (null == binding) {
            binding = DataBindingUtil.getBinding(this.getConvertView());
        }
        return binding;
    }
}
