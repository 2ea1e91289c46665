/*
 * Abstract binding for a transaction row. It exposes title, amount, date and status text views. It
 * also holds the bound TransactionItem, which subclasses store through setTransactionItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.module.sim.bean.TransactionItem;
import com.evnevo.afs.view.AFSTextView;

public abstract class TransactionItemBinding extends ViewDataBinding {

    /**
     * Public and mutable; the setter implementation decides when a change here reaches the views.
     */
    public TransactionItem mTransactionItem;
    public final AFSTextView amountText;
    public final AFSTextView dateText;
    public final AFSTextView statusText;
    public final AFSTextView titleText;

    public TransactionItemBinding(Object _bindingComponent, View root, int _localFieldCount
            , ImageView statusIcon
            , AFSTextView titleText
            , AFSTextView amountText
            , AFSTextView dateText
            , AFSTextView statusText
    ) {
        super(_bindingComponent, root, _localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * Implementations store the item and trigger a rebind of the text views.
     */
    public abstract void setTransactionItem(TransactionItem TransactionItem);
}
