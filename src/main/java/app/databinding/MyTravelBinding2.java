/*
 * Abstract base for a travel entry binding that keeps its root, icon, arrow and title views and a
 * MyTravelContract$IPresenter set through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.sim.MyTravelContract$IPresenter;
import com.evnevo.afs.view.AFSTextView;

public abstract class MyTravelBinding2 extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final ImageView arrowView;
    public final ImageView iconView;
    public final AFSTextView titleView;

    // variables
    public MyTravelContract$IPresenter mPresenter;

    public MyTravelBinding2(Object _bindingComponent, View view, int localFieldCount,
                               ConstraintLayout bindRootLayout, CardView bindIconCardView, ImageView bindIconView, final ImageView bindArrowView, AFSTextView bindTitleView, AFSTextView bindInfoView,
                               AFSTextView bindDetailView) {
        super(_bindingComponent, view, localFieldCount);
        this.rootLayout = bindRootLayout;
        this.iconView = bindIconView;
        this.arrowView = bindArrowView;
        this.titleView = bindTitleView;
    }

    /**
     * A subclass stores the presenter here and binds the views from it.
     */
    public abstract void setPresenter(MyTravelContract$IPresenter presenter);
}
