// Stand-in for the ZXing Android client's CameraFacing (the client app is not a served library).
package com.google.zxing.client.android.camera.open;

/**
 * Which way a camera faces. The order follows android.hardware.Camera.CameraInfo's constants
 * (CAMERA_FACING_BACK = 0, CAMERA_FACING_FRONT = 1), so values()[info.facing] picks the right one.
 */
public enum CameraFacing {
    BACK,
    FRONT
}
