/*
 * Links a scanner result listener to the page that receives the scan result.
 */
package scanner;

import com.google.zxing.client.android.ResultListener;

import base.RetryFragment;

/**
 * A result listener that belongs to a page: a valid scan becomes the page's result (under
 * "result") and closes the page.
 */
public class ScanResultHandler implements ResultListener {

    /**
     * The page that receives the result and is closed by it.
     */
    public final RetryFragment host;

    public ScanResultHandler(RetryFragment host) {
        this.host = host;
    }
}
