/*
 * Adapts a list of MenuItem objects to a RecyclerView, with one row per item. Rows are inflated
 * from the ayp_menu_item layout in onCreateViewHolder and wrapped in a MenuItemViewHolder, which
 * keeps the row's root view and its text child. onBindViewHolder then works on those two views for
 * the item at the given position.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fortress.sim.R;

import java.util.List;
import java.util.Objects;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem;

public final class MenuAdapter extends RecyclerView.Adapter {

    /**
     * Stored exactly as the constructor receives it and not copied, so the item count and binding
     * follow any later change to the caller's list.
     */
    public final List<MenuItem> menuItems;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's params be resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ayp_menu_item, parent, false);
        return new MenuItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.menuItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MenuItemViewHolder and no other
        // view type is used.
        MenuItemViewHolder viewHolder = (MenuItemViewHolder) holder;
        View root = viewHolder.root;
        // Each item is only null-checked; no click listener or text is bound
        Objects.requireNonNull(this.menuItems.get(position));
        root.setOnClickListener(null);
        TextView title = viewHolder.title;
        Objects.requireNonNull(this.menuItems.get(position));
        title.setText(null);
        Objects.requireNonNull(this.menuItems.get(position));
    }

    public MenuAdapter(Context context, List<MenuItem> menuItems) {
        super();
        this.menuItems = menuItems;
    }

    public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final TextView title;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            // The title is the child with id text. findViewById returns null if that child is
            // absent, and the cast fails if the view is not a TextView.
            View view = itemView.findViewById(R.id.text);
            this.title = (TextView) view;
        }
    }
}
