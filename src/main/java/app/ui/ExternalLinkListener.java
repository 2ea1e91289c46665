/*
 * Both intents are started from the base context rather than from the activity, which is why each
 * sets FLAG_ACTIVITY_NEW_TASK. The success flag decides whether the browser fallback runs.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.ui2.ConfirmDialog;
import com.google.android.gms.common.GoogleApiAvailability;

// 确认时优先打开应用商店页面，失败时用浏览器打开链接；取消时关闭对话框

public class ExternalLinkListener implements ConfirmDialog.ConfirmDialogListener {
    public final BaseDialogActivity mActivity;
    public final String urlValue;

    public ExternalLinkListener(BaseDialogActivity activity, String url) {
        this.mActivity = activity;
        this.urlValue = url;
    }

    @Override
    public void onCancel() {
        // Expects primaryDialog to be set when cancel fires.
        mActivity.primaryDialog.dismiss();
    }

    @Override
    public void onConfirm() {
        Context context = mActivity.getBaseContext();
        String url = urlValue;
        boolean success = false;
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage("com.android.vending");
        // A status of 0 means the services are available; any other status skips the store
        // attempt.
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        if (status == 0 && intent != null) {
            try {
                // Targets the store's URL handler activity with a fixed market details URI, not
                // urlValue. Any exception in this block leaves success false.
                intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
                intent.setData(Uri.parse("market://details?id=com.example.app"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                success = true;
            } catch (Exception e) {
                // 回退到浏览器打开
            }
        }
        // Reached when the services are unavailable, the store is not installed or its launch
        // threw. This start is not inside a try, so a failure here propagates to the caller.
        if (!success) {
            Intent browse = new Intent("android.intent.action.VIEW", Uri.parse(url));
            browse.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(browse);
        }
    }
}
