/*
 * Holds two text views and the two strings meant for them. The abstract setters for firstText and
 * secondText leave storing each value and writing it into its view to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final AFSTextView firstView;

  public final AFSTextView secondView;

  public String firstText;

  public String secondText;

  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AFSTextView firstView, AFSTextView secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);
}
