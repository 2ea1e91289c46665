/*
 * Draggable version of the binding list adapter: rows are inflated through data binding when their
 * layout supports it. Otherwise the library's own inflation is used, and
 * BindingViewHolder.getBinding finds no binding for those rows.
 */
package com.evnevo.afs.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;

import java.util.List;

public abstract class BindingDraggableAdapter<T> extends BaseItemDraggableAdapter<T, BindingViewHolder> {
    
    public BindingDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
    
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A null binding means a plain layout, so the superclass inflates it; dragging is
        // unaffected by which path is taken.
        if (viewDataBinding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return viewDataBinding.getRoot();
    }
}
