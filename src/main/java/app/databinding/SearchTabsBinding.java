/*
 * Abstract binding base for a search screen with a text input, a clear icon, a result RecyclerView
 * and a TabLayout; it only stores the views that a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class SearchTabsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TabLayout tabs;

    /**
     * Parameters are named by widget type: recyclerView becomes listView, imageView becomes
     * clearIcon, editText becomes searchInput and tabLayout becomes tabs.
     */
    public SearchTabsBinding(Object data, View root, int localFieldCount, RecyclerView recyclerView, ImageView imageView, EditText editText, TabLayout tabLayout) {
        super(data, root, localFieldCount);
        this.listView = recyclerView;
        this.clearIcon = imageView;
        this.searchInput = editText;
        this.tabs = tabLayout;
    }
}
