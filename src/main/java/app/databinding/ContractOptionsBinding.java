/*
 * Gives typed access to the views of a contract options layout as final fields, and declares
 * setContract for a subclass to supply the ContactUsPresenter the layout binds to. The constructor
 * passes the binding component, root and local field count to ViewDataBinding first, then stores
 * the five views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.more.contract.ContactUsPresenter;
import com.evnevo.afs.view.AFSCustomColumnView;
import com.evnevo.afs.view.AFSTextView;

public abstract class ContractOptionsBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final AFSCustomColumnView columnFirst;

  public final AFSCustomColumnView columnSecond;

  public ContractOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView iconLeft, ImageView iconRight, AFSTextView label,
      AFSCustomColumnView columnFirst, AFSCustomColumnView columnSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.columnFirst = columnFirst;
    this.columnSecond = columnSecond;
  }

  /**
   * This class has no presenter field of its own, so the value lives wherever the subclass keeps
   * it.
   */
  public abstract void setContract(ContactUsPresenter contract);
}
