/*
 * Abstract data-binding base for a screen that holds a scroll view, an included SimPlanBinding and
 * four text views, each stored under a name other than its parameter name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.view.AFSCustomTitleBar;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class TitleBarBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SimPlanBinding includedBinding;
    @NonNull
    public final AFSTextView titleView;
    @NonNull
    public final AFSTextView subtitleView;
    @NonNull
    public final AFSTextView footerView;
    @NonNull
    public final AFSTextView hintView;

    /**
     * Parameters are renamed when stored: mainView becomes scrollView, planCardView becomes
     * includedBinding, tvSubscribeDes becomes titleView, tvTitleEnjoyPlanDes becomes subtitleView,
     * tvDescriptionAutoRenew becomes footerView and tvDescriptionSuspend becomes hintView. Callers
     * must pass views in this parameter order.
     */
    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AFSMaterialButton btnSubscribe, AFSCustomTitleBar titleBar,
                           NestedScrollView mainView, RecyclerView rvPlan,
                           SimPlanBinding planCardView, ImageView ivIdentify,
                           AFSTextView tvSubscribeDes, AFSTextView tvTitleEnjoyPlanDes,
                           AFSTextView tvDescriptionAutoRenew, AFSTextView tvDescriptionSuspend,
                           AFSTextView tvTrailing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = mainView;
        this.includedBinding = planCardView;
        this.titleView = tvSubscribeDes;
        this.subtitleView = tvTitleEnjoyPlanDes;
        this.footerView = tvDescriptionAutoRenew;
        this.hintView = tvDescriptionSuspend;
    }

}
