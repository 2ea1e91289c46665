/*
 * Contract for a count badge bound to one view with attach. The setters return the badge so calls
 * chain, while setVisible returns nothing and ends a chain.
 */
package badge;

import android.view.View;

/**
 * A count badge drawn over a view; every setter returns the badge so calls chain.
 */
public interface MenuItemState {

    MenuItemState attach(View target);

    MenuItemState setBadgePosition(int gravity);

    MenuItemState setBadgeNumber(int number);

    MenuItemState setBadgeTextSize(float size, boolean isDp);

    MenuItemState setBadgeBackground(int color);

    MenuItemState setBadgeMargins(float horizontal, float vertical, boolean isDp);

    void setVisible(boolean visible);
}
