/*
 * Wraps the `SwipeMenuLayout` an item comes from, kept as `source`.
 */
package app.ui.tab;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

public class ItemWrapper {

    public final SwipeMenuLayout source;

    public ItemWrapper(SwipeMenuLayout source, int index, int count) {
        this.source = source;
    }
}
