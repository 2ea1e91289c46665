/*
 * Declares the destination item binding: a settable destination and a content layout. The
 * constructor receives three views but keeps only contentLayout as a field. Subclasses must
 * implement setDestination.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.view.AFSTextView;

public abstract class DestinationItemBindingBase extends ViewDataBinding {
    public DestinationInfo destination;
    public final LinearLayout contentLayout;

    public DestinationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , LinearLayout contentLayout
        , AFSTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    public abstract void setDestination(DestinationInfo Destination);

}
