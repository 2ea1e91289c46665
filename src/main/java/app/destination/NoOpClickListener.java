/*
 * Click listener that does nothing. AddCartWindow uses it to make its divider consume taps.
 */
package app.destination;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }

    public NoOpClickListener() {
    }
}
