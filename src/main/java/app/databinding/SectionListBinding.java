/*
 * Exposes six row layouts, a title text view and an icon image of a section list layout as final
 * fields. It declares no variables or setters, so it serves only as typed view access. The
 * constructor forwards its first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class SectionListBinding extends ViewDataBinding {
  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final AFSTextView titleText;

  public final LinearLayout fourthRow;

  public final LinearLayout fifthRow;

  public final LinearLayout sixthRow;

  public final ImageView iconImage;

  /**
   * The views come in positional order: first three rows, title, fourth to sixth rows, then icon.
   * A caller has to keep that order, because rows share one type and a swap would still compile.
   */
  public SectionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout firstRow, LinearLayout secondRow,
      LinearLayout thirdRow, AFSTextView titleText, LinearLayout fourthRow, LinearLayout fifthRow,
      LinearLayout sixthRow, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.titleText = titleText;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.iconImage = iconImage;
  }
}
