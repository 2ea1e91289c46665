/*
 * Multi-type version of the binding list adapter: each row layout goes through data binding when
 * it can, else the library's plain inflation. Items must implement MultiItemEntity so the base
 * adapter can choose a layout per item type.
 */
package com.evnevo.afs.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BindingMultiItemAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BindingViewHolder> {
    
    public BindingMultiItemAdapter(List<T> data) {
        super(data);
    }
    
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Each layoutResId is checked on its own, so binding layouts and plain layouts can be
        // mixed across item types in one list.
        if (viewDataBinding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return viewDataBinding.getRoot();
    }
}
