// Stand-in for KProgressHUD (com.kaopiz.kprogresshud.ProgressIndicator), which is not served.
package com.kaopiz.kprogresshud;

/** A HUD view that shows a determinate progress. */
public interface ProgressIndicator {
    void setProgress(int progress);
}
