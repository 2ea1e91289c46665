/*
 * Declares the views of the add-value screen layout and the presenter variable its expressions
 * use. A concrete subclass maps the inflated layout, passes the views to this constructor and
 * implements setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.sim.AddValueContract$IPresenter;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class AddValueBinding extends ViewDataBinding {
  /**
   * Null until assigned. This class offers only the abstract setPresenter for setting it and never
   * reads it itself.
   */
  public AddValueContract$IPresenter mPresenter;

  public final ImageView ivIcon;

  public final AFSMaterialButton btnSubmit;

  public final AFSTextView tvTitle;

  public final SearchBarBinding layoutTop;

  public final RecyclerBinding2 layoutBody;

  public final AFSTextView tvValue;

  public final AFSTextView tvUnit;

  public final AFSTextView tvHint;

  public final WalletCardBaseBinding layoutBottom;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observable registrations
   * from it, so it must match the number of observables the subclass registers.
   */
  public AddValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, AFSMaterialButton btnSubmit, AFSTextView tvTitle, View viewDivider001,
      LinearLayout layoutEmpty, SearchBarBinding layoutTop, NestedScrollView nsvScrollView,
      RecyclerBinding2 layoutBody, AFSTextView tvMsg, AFSTextView tvValue, AFSTextView tvUnit,
      AFSTextView tvHint, WalletCardBaseBinding layoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.btnSubmit = btnSubmit;
    this.tvTitle = tvTitle;
    this.layoutTop = layoutTop;
    this.layoutBody = layoutBody;
    this.tvValue = tvValue;
    this.tvUnit = tvUnit;
    this.tvHint = tvHint;
    this.layoutBottom = layoutBottom;
  }

  public abstract void setPresenter(AddValueContract$IPresenter presenter);
}
