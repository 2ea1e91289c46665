package com.google.zxing.client.android;

/**
 * Told of what the scanner view read (ZXingView.setScanResultCallback). The scan loop hands a
 * valid code (18 digits) to it under "result" and ends the scan; any other code restarts the scan.
 */
public interface ResultListener {
}
