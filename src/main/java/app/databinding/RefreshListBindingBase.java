/*
 * Declares the refresh list binding: the list, the refresh layout and a content text view, plus
 * the observable string that feeds that text. Subclasses must implement setTextField.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.view.AFSTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {
    /**
     * Stays null until setTextField is called.
     */
    public ObservableField<String> textField;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final AFSTextView contentText;

    public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , AFSTextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentText = contentText;
    }

    public abstract void setTextField(ObservableField<String> Text);

}
