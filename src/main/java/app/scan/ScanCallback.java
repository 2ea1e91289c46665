package app.scan;

import com.google.zxing.client.android.e_2;

/**
 * Keeps the owning fragment so scanner callbacks can reach it.
 */
public class ScanCallback implements e_2 {
    public final ScanFragment fragment;

    public ScanCallback(ScanFragment fragment) {
        this.fragment = fragment;
    }
}
