/*
 * Bare View subclass with only the Context constructor.
 */
package app.tabs;

import android.content.Context;
import android.view.View;

public class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        super(context);
    }
}
