/*
 * Static factories for pages that more than one caller opens. The private constructor keeps the
 * class from being instantiated.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;

import com.evnevo.afs.module.cart.CartFragment;

import navigation.ApiRequestParams;

/**
 * Builds pages that are opened from more than one place.
 */
public final class Navigator {

    private Navigator() {
    }

    /** The cart page, with empty arguments (as BaseFragment.openCart builds it). */
    public static ApiRequestParams createCartFragment(Context context) {
        CartFragment cart = new CartFragment();
        // The page's argument reads then find a bundle with no keys instead of null.
        cart.setArguments(new Bundle());
        return cart;
    }
}
