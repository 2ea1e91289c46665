/*
 * Collects the instruction page's views in final fields, each page as an icon, title and text
 * numbered one to three, and leaves the binding logic to a subclass. Callers change the page
 * through setSelectedIndex. Writing the public mSelectedIndex field directly does not by itself
 * update any view, because a plain field assignment schedules nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

/**
 * Base binding of the "how to register" pages (fragment_register_instructions): a flipper of three
 * pages (icon, title, text each), the page indicator row and the action button; the subclass binds
 * mSelectedIndex (1 to 3) into the indicators and the button text.
 */
public abstract class FlipperBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final AFSMaterialButton mActionButton;
    public final ImageView registerInstructionsIconOneIv;
    public final ImageView registerInstructionsIconThreeIv;
    public final ImageView registerInstructionsIconTwoIv;
    public final AFSTextView registerInstructionsTextOneTv;
    public final AFSTextView registerInstructionsTextThreeTv;
    public final AFSTextView registerInstructionsTextTwoTv;
    public final AFSTextView registerInstructionsTitleOneTv;
    public final AFSTextView registerInstructionsTitleThreeTv;
    public final AFSTextView registerInstructionsTitleTwoTv;
    public final ViewFlipper flipper;

    /**
     * A boxed Integer, so it is null until some value is assigned.
     */
    public Integer mSelectedIndex;

    /**
     * Each group of page views arrives in one, three, two order, with icons first, then texts,
     * then titles. Several neighbours share a type, so swapping two arguments would still compile
     * and put one page's view in another page's field.
     */
    public FlipperBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, AFSMaterialButton actionButton,
            ImageView registerInstructionsIconOneIv, ImageView registerInstructionsIconThreeIv,
            ImageView registerInstructionsIconTwoIv, AFSTextView registerInstructionsTextOneTv,
            AFSTextView registerInstructionsTextThreeTv, AFSTextView registerInstructionsTextTwoTv,
            AFSTextView registerInstructionsTitleOneTv, AFSTextView registerInstructionsTitleThreeTv,
            AFSTextView registerInstructionsTitleTwoTv, ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.mActionButton = actionButton;
        this.registerInstructionsIconOneIv = registerInstructionsIconOneIv;
        this.registerInstructionsIconThreeIv = registerInstructionsIconThreeIv;
        this.registerInstructionsIconTwoIv = registerInstructionsIconTwoIv;
        this.registerInstructionsTextOneTv = registerInstructionsTextOneTv;
        this.registerInstructionsTextThreeTv = registerInstructionsTextThreeTv;
        this.registerInstructionsTextTwoTv = registerInstructionsTextTwoTv;
        this.registerInstructionsTitleOneTv = registerInstructionsTitleOneTv;
        this.registerInstructionsTitleThreeTv = registerInstructionsTitleThreeTv;
        this.registerInstructionsTitleTwoTv = registerInstructionsTitleTwoTv;
        this.flipper = flipper;
    }

    /**
     * Declared here so code holding only this base type can change the page without knowing the
     * concrete binding.
     */
    public abstract void setSelectedIndex(Integer selectedIndex);
}
