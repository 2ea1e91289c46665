/*
 * Abstract binding that stores sixteen views passed in by a subclass, mostly AFSTextViews around a
 * WheelView, plus two LinearLayouts and a divider, in final public fields. Four more fields give
 * second names to views already held, so the same constructor serves two sets of field names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.contrarywind.view.WheelView;
import com.evnevo.afs.view.AFSTextView;

public abstract class WheelPickerBinding extends ViewDataBinding {

    public final AFSTextView cancelText;
    public final LinearLayout buttonsLayout;
    public final AFSTextView confirmText;
    public final View divider;
    public final AFSTextView hintText;
    public final AFSTextView labelText;
    public final AFSTextView leftText;
    public final AFSTextView okText;
    public final AFSTextView pickerTitle;
    public final AFSTextView rightText;
    public final AFSTextView subtitleText;
    public final AFSTextView titleText;
    public final AFSTextView unitText;
    public final AFSTextView valueText;
    public final WheelView wheelPicker;
    /** The add-to-cart popup's zone, plan name and expiry lines and its data/voice choice (DestinationDetailsFragment). */
    public final AFSTextView zoneText;
    public final AFSTextView planNameText;
    public final AFSTextView expiryText;
    public final LinearLayout packageOptionLayout;

    /**
     * extraLayout has no field of its own name and is reachable only as packageOptionLayout.
     */
    public WheelPickerBinding(Object bindingComponent, View view, int localFieldCount, AFSTextView titleText, AFSTextView leftText, AFSTextView rightText, AFSTextView subtitleText, AFSTextView unitText, AFSTextView confirmText, AFSTextView cancelText, LinearLayout buttonsLayout, LinearLayout extraLayout, AFSTextView labelText, AFSTextView valueText, AFSTextView hintText, View divider, AFSTextView pickerTitle, WheelView wheelPicker, AFSTextView okText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.subtitleText = subtitleText;
        this.unitText = unitText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.buttonsLayout = buttonsLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.divider = divider;
        this.pickerTitle = pickerTitle;
        this.wheelPicker = wheelPicker;
        this.okText = okText;
        // zoneText, planNameText and expiryText point at the same views as okText, labelText and
        // hintText, so text set through either name lands on one view.
        this.zoneText = okText;
        this.planNameText = labelText;
        this.expiryText = hintText;
        this.packageOptionLayout = extraLayout;
    }
}
