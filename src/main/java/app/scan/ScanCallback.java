package app.scan;

import com.google.zxing.client.android.ResultListener;

/**
 * Keeps the owning fragment so scanner callbacks can reach it.
 */
public class ScanCallback implements ResultListener {
    public final ScanFragment fragment;

    public ScanCallback(ScanFragment fragment) {
        this.fragment = fragment;
    }
}
