/*
 * Abstract binding for a plan card that keeps the logo, the icon and six text views as final
 * fields, and holds a Plan in plan for setPlan implementations to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evnevo.afs.module.sim.bean.Plan;
import com.evnevo.afs.view.AFSTextView;

public abstract class PlanCardBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final AFSTextView speedView;
    public final ImageView logoView;
    public final AFSTextView validityView;
    public final AFSTextView planNameView;
    public final AFSTextView priceView;
    public final AFSTextView descriptionView;
    public final AFSTextView dataView;
    /**
     * Starts as null; nothing in this class assigns it.
     */
    public Plan plan;

    /**
     * Text arguments map by position to planNameView, priceView, dataView, validityView, speedView
     * and descriptionView, so swapping two arguments of the same type compiles but binds the wrong
     * view.
     */
    public PlanCardBinding(Object c, View view, int fCount, View select, ConstraintLayout ccCladding, MaterialCardView card, ImageView logoView, ImageView iconView,
                              AFSTextView planName, AFSTextView price, AFSTextView data, AFSTextView validity, AFSTextView speed, AFSTextView extraView, AFSTextView description) {
        super( c, view, fCount);
        this.logoView = logoView;
        this.iconView = iconView;
        this.planNameView = planName;
        this.priceView = price;
        this.dataView = data;
        this.validityView = validity;
        this.speedView = speed;
        this.descriptionView = description;
    }

    public abstract void setPlan(Plan plan);
}
