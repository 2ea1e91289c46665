/*
 * Sectioned version of the binding list adapter: both header rows and content rows are inflated
 * through data binding where their layout allows it. Other layouts fall back to the library's own
 * inflation, which leaves their holders without a binding.
 */
package com.evnevo.afs.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class BindingSectionAdapter<T extends SectionEntity> extends BaseSectionQuickAdapter<T, BindingViewHolder> {
    
    /**
     * section_head is the layout for header items and layoutResId for ordinary items; both reach
     * getItemView below, so either may be a binding layout independently of the other.
     */
    public BindingSectionAdapter(int section_head, int layoutResId, List<T> data) {
        super(section_head, layoutResId, data);
    }
    
    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (viewDataBinding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return viewDataBinding.getRoot();
    }
}
