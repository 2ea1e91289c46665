/*
 * Declares a layout binding for one transaction's details: an icon, a column view and several text
 * views, plus a label string and an observable TransactionDetail. The constructor takes every view
 * of the layout, including the veil, separator and symbol texts, but stores only ten of them as
 * fields. Both variables are written through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.sim.bean.TransactionDetail;
import com.evnevo.afs.view.AFSCustomColumnView;
import com.evnevo.afs.view.AFSTextView;

public abstract class TransactionDetailBinding extends ViewDataBinding {
  public final ImageView icon;

  public final AFSCustomColumnView columnView;

  public final AFSTextView titleText;

  public final AFSTextView amountText;

  public final AFSTextView dateText;

  public final AFSTextView refText;

  public final AFSTextView statusText;

  public final AFSTextView remarkText;

  public final AFSTextView extraText;

  public final AFSTextView noteText;

  /**
   * Plain String variable, null until setLabel runs; unlike the detail, changes to it are seen
   * only through the setter.
   */
  public String mLabel;

  /**
   * Wrapped in ObservableField, so a subclass can register for changes and rebind when the wrapped
   * value changes, not only when the setter is called. Null until set.
   */
  public ObservableField<TransactionDetail> mTransactionDetail;

  public TransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, AFSCustomColumnView columnView, AFSTextView headerText,
      AFSTextView headerTextVeil, AFSTextView titleText, AFSTextView titleTextVeil,
      AFSTextView amountText, AFSTextView dateText, AFSTextView dateTextVeil, AFSTextView refText,
      AFSTextView refTextVeil, AFSTextView statusText, AFSTextView statusTextVeil,
      AFSTextView separatorText, AFSTextView leftText, AFSTextView rightText,
      AFSTextView remarkText, AFSTextView remarkTextVeil, AFSTextView remarkSymbolText,
      AFSTextView extraText, AFSTextView noteText, AFSTextView noteTextVeil1,
      AFSTextView noteTextVeil2, AFSTextView noteTextVeil3) {
    // The local field count sizes the base class's table of watched observables, such as the
    // ObservableField variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.columnView = columnView;
    this.titleText = titleText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.refText = refText;
    this.statusText = statusText;
    this.remarkText = remarkText;
    this.extraText = extraText;
    this.noteText = noteText;
  }

  public abstract void setLabel(String label);

  public abstract void setTransactionDetail(ObservableField<TransactionDetail> transactionDetail);
}
