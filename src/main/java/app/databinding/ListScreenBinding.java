/*
 * Abstract holder for a screen's views: an avatar image, two RecyclerViews, a text input, a submit
 * button, a title, a divider and the root ConstraintLayout. A subclass passes the views through
 * the constructor, which stores them in final public fields so callers can reach each view
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evnevo.afs.view.AFSMaterialButton;
import com.evnevo.afs.view.AFSTextView;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final static int DEFAULT_STATE;
    public final ShapeableImageView avatarImage;
    public final View divider;
    public final RecyclerView firstList;
    public final EditText inputText;
    public final ConstraintLayout rootLayout;
    public final RecyclerView secondList;
    public final AFSMaterialButton submitButton;
    public final AFSTextView titleText;

    static {
        // DEFAULT_STATE gets its value in this static block instead of at its declaration, so it
        // is not a compile-time constant and other classes read it at run time rather than
        // inlining it.
        DEFAULT_STATE = 0;
    }

    public ListScreenBinding(Object bindingComponent, View view, int localFieldCount, Barrier barrier, AFSMaterialButton submitButton, ConstraintLayout rootLayout, EditText inputText, ShapeableImageView avatarImage, RecyclerView firstList, RecyclerView secondList, AFSTextView labelText, AFSTextView titleText, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.inputText = inputText;
        this.avatarImage = avatarImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
        this.divider = divider;
    }
}
