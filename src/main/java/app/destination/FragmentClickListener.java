/*
 * Click handler bound to a DestinationFragment: action 0 calls its openCart, and any other value
 * pushes a new CartFragment onto it.
 */
package app.destination;

import android.view.View;

import app.search.CartFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public FragmentClickListener(DestinationFragment fragment, int direction) {
        action = direction;
        host = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action){
            case 0:
                final DestinationFragment fragment = host;
                fragment.openCart();
                break;
            default:
                final DestinationFragment fragment2 = host;
                fragment2.pushFragment(CartFragment.newInstance());
        }
    }
    /**
     * Fixed at construction; only 0 is treated specially, every other value takes the default
     * branch.
     */
    public final int action;
    public final DestinationFragment host;
}
