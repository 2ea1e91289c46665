/*
 * Holds a chip group and its label view, plus a text value, mText, that the abstract setText is
 * declared to receive. A subclass supplies setText and decides how that text reaches the label.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.evnevo.afs.view.AFSTextView;

public abstract class ChipGroupBinding extends ViewDataBinding {
  public final ChipGroup chipGroup;

  public final AFSTextView label;

  public String mText;

  public ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, AFSTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.label = label;
  }

  public abstract void setText(String text);
}
