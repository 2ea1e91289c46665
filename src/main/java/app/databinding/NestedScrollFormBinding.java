/*
 * Abstract binding base that exposes four views of a scrolling form as public final fields set
 * once by its constructor: a RecyclerView list, a name text view, an arrow image and a remark
 * EditText.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.afs.view.AFSTextView;

public abstract class NestedScrollFormBinding extends ViewDataBinding {

    public NestedScrollFormBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull NestedScrollView nestedScrollView
        , @NonNull RecyclerView itemList
        , @NonNull AFSTextView name
        , @NonNull ImageView icArrow
        , @NonNull EditText remark
        ) {
        super(bindingComponent, root, localFieldCount);
        this.itemList = itemList;
        this.name = name;
        this.icArrow = icArrow;
        this.remark = remark;
    }

    /**
     * The fields are declared after the constructor; Java still requires each final field to be
     * assigned exactly once there, which the four assignments above do.
     */
    public final ImageView icArrow;
    public final RecyclerView itemList;
    public final EditText remark;

    public final AFSTextView name;
}
