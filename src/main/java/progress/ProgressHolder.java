/*
 * Keeps a single shared loading indicator and a count of the callers waiting on it.
 */
package progress;

import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * The one loading HUD of the app and how many callers asked for it; it closes when the count
 * drops to zero.
 */
public class ProgressHolder {

    public static final ProgressHolder instance = new ProgressHolder();

    public int count;

    /**
     * Null until a HUD is assigned.
     */
    public KProgressHUD hud;
}
