/*
 * Called when an item is clicked, with the wrapped item and an int position.
 */
package app.ui.tab;

public interface ItemCallback {
    void onItemClick(ItemWrapper item, int i);
}
