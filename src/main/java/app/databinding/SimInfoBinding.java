/*
 * Declares a layout binding for a SIM information card with a title, two icons and four text
 * values, plus a ProfileFieldsModel variable set through an abstract setter. The constructor
 * accepts the full list of the layout's views but keeps only seven of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.sim.ProfileFieldsModel;
import com.evnevo.afs.view.AFSTextView;

public abstract class SimInfoBinding extends ViewDataBinding {
  public final AFSTextView title;

  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final AFSTextView dateText;

  public final AFSTextView numberText;

  public final AFSTextView statusText;

  public final AFSTextView amountText;

  /**
   * Null until setSimInfo runs; nothing in this class reads it, so a concrete subclass decides how
   * it reaches the views.
   */
  public ProfileFieldsModel simInfo;

  public SimInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AFSTextView title, ImageView iconLeft, ImageView iconRight, View veilLeft, View veilRight,
      View veilLeftTip, View veilRightTip, View divider1, AFSTextView dateText,
      AFSTextView dateTextVeil, AFSTextView numberText, AFSTextView numberTextVeil,
      AFSTextView statusText, AFSTextView statusTextVeil, AFSTextView amountText,
      AFSTextView amountTextVeil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.dateText = dateText;
    this.numberText = numberText;
    this.statusText = statusText;
    this.amountText = amountText;
  }

  public abstract void setSimInfo(ProfileFieldsModel simInfo);
}
