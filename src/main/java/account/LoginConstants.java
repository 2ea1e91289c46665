/*
 * Holds two one-element camera permission arrays as constants. The private constructor keeps the
 * class from being instantiated.
 */
package account;

import android.Manifest;

/**
 * Permissions the SIM registration and MoneyBack login pages ask for before opening the ICCID
 * scanner (the camera).
 */
public final class LoginConstants {

    private LoginConstants() {
    }

    /** Asked for when the scan icon is tapped. */
    public static final String[] SCAN_PERMISSIONS = {Manifest.permission.CAMERA};

    /** The scanner opens once the first of these has been granted. */
    public static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.CAMERA};
}
