/*
 * Passes the ScanFragment up to ScanResultHandler and also keeps it in a public field.
 */
package app.scan;

import scanner.ScanResultHandler;

public class ScanCallback extends ScanResultHandler {
    public final ScanFragment fragment;

    public ScanCallback(ScanFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }
}
