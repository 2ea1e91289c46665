/*
 * Abstract binding for a search bar. It exposes the search and hint edit texts, the back, clear
 * and search icons, and the subtitle and hint labels as public final fields set once by the
 * constructor. Subclasses supply the views in the parameter order shown.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evnevo.afs.view.AFSTextView;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final ImageView clearIcon;
    public final EditText searchEditText;
    public final EditText searchHintEditText;
    public final ImageView searchIcon;
    public final AFSTextView subtitleText;
    public final AFSTextView searchHintText;

    public SearchBarBinding(Object _bindingComponent, View root, int _localFieldCount
            , EditText searchEditText
            , EditText searchHintEditText
            , ImageView clearIcon
            , ImageView backIcon
            , ImageView searchIcon
            , AFSTextView searchHintText
            , AFSTextView titleText
            , AFSTextView subtitleText
            , AFSTextView labelText
    ) {
        // Each view is stored in the field of the same name, so the parameter order, not the field
        // order, is the contract with subclasses.
        super(_bindingComponent, root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.searchHintEditText = searchHintEditText;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.searchIcon = searchIcon;
        this.searchHintText = searchHintText;
        this.subtitleText = subtitleText;
    }

}
