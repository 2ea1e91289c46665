/*
 * Small device helpers: a device identifier, dp-to-pixel conversion and a foreground check.
 * getDeviceId tries the telephony device ID only on devices with a phone radio and only when
 * READ_PHONE_STATE is granted. It falls back to Settings.Secure.ANDROID_ID whenever that attempt
 * yields nothing.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class DimenUtils {
    public static String getDeviceId(Context context) {
        String deviceId = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Devices with no phone radio skip straight to the ANDROID_ID fallback further down.
        boolean hasTelephony = telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;

        if (hasTelephony) {
            deviceId = null;
            // Exceptions from the telephony calls are swallowed, leaving deviceId null so the
            // fallback runs.
            try {
                TelephonyManager tm = null;
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    tm = (TelephonyManager) context.getSystemService(
                            Context.TELEPHONY_SERVICE);
                }
                if (tm != null && tm.getDeviceId() != null) {
                    deviceId = tm.getDeviceId();
                }
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(deviceId)) {
                // sometime TelephonyManager needs permission, if not will call deviceId = android_id
                deviceId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }
        // Catches the no-telephony case, where deviceId is still the empty string.
        if (TextUtils.isEmpty(deviceId)) {
            // still need work-around, use android_id
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 3dp at
        // density 1.5 gives 4.5 + 0.5, so 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** "true" while the app's process is in the foreground, else "" (MainActivity hands it to analytics). */
    public static String getIsInFrontVal(Context context) {
        android.app.ActivityManager.RunningAppProcessInfo info = new android.app.ActivityManager.RunningAppProcessInfo();
        // Fills info with the calling process's state, whose importance is then compared with
        // IMPORTANCE_FOREGROUND.
        android.app.ActivityManager.getMyMemoryState(info);
        return info.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ? "true" : "";
    }
}
