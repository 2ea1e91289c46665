/*
 * Abstract binding base that exposes one RecyclerView, passed in as faqList, through the public
 * final field recyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {

	public RecyclerListBinding4(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull RecyclerView faqList
		) {
		super(bindingComponent, root, localFieldCount);
		recyclerView = faqList;
	}
	public final RecyclerView recyclerView;

}
