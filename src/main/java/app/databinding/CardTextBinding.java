/*
 * Keeps the text view and exposes the card view, typed as a plain View, through registerButton. No
 * values are bound, and there are no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class CardTextBinding extends ViewDataBinding {
  public final AFSTextView textView;
  /** The card itself; MoreFragment opens the login page from it. */
  public final View registerButton;

  public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, AFSTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.registerButton = cardView;
  }
}
