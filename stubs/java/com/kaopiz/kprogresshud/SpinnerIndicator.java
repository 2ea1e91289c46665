// Stand-in for KProgressHUD's indeterminate-indicator type (com.kaopiz.kprogresshud), which is not served;
// named as the app's SpinnerView implements it.
package com.kaopiz.kprogresshud;

/** A HUD view that spins without a progress value; speed 1 is the normal pace. */
public interface SpinnerIndicator {
    void setSpeed(float speed);
}
