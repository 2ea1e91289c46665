package com.google.zxing.client.android;

/**
 * The owner of a scan loop (CaptureHandler / DecodeThread): the scanner view's callback, which
 * gives them the view they report to.
 */
public interface ScanCallback {
}
