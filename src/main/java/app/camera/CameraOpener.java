package app.camera;

import android.hardware.Camera;
import android.util.Log;

import com.google.zxing.client.android.camera.open.CameraFacing;

/**
 * The camera opener.
 */

public final class CameraOpener {

    private static final String LOG_PREFIX = "c9.b";

    /**
     * Opens and returns camera info for provided camera id. If the id is negative then the first
     * back-facing camera will be opened.
     * @param id The requested camera id.
     * @return The camera info for the provided id, or null if no such camera is available.
     */
    public static CameraInfoHolder open(final int id) {
        // Opens one camera; a negative id means the first back-facing camera, or camera 0 when
        // there is none.
        final int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            Log.w(LOG_PREFIX, "No cameras!");
            return null;
        }

        // Only too-large ids are rejected here; negative ids mean choose automatically.
        if (id >= numCameras) {
            Log.w(LOG_PREFIX, "Requested camera does not exist: " + id);
            return null;
        }

        // Request camera by id. Open the first rear facing camera if no id is defined
        int cameraId = id;
        if (cameraId <= -1) {

            // Find a rear-facing camera
            int i;
            // Leaves i equal to numCameras when no camera faces back.
            for (i = 0; i < numCameras; i++) {
                final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                // The facing constant is used as an index into the CameraFacing values, so their
                // order must match the platform constants.
                if (CameraFacing.values()[cameraInfo.facing] == CameraFacing.BACK) {
                    break;
                }
            }

            // Couldn't find a rear-facing camera? Just open #0
            cameraId = i;
            // Example: two front cameras leave i at 2, so camera 0 is opened instead.
            if (cameraId == numCameras) {
                Log.i(LOG_PREFIX, "No camera facing " + CameraFacing.BACK + "; returning camera #0");
                cameraId = 0;
            }
        }

        // Good to load the camera now
        Log.i(LOG_PREFIX, "Opening camera #" + cameraId);
        final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        // Opening can throw if the camera is busy; that is not caught here.
        final Camera camera = Camera.open(cameraId);

        if (camera == null) {
            return null;
        }

        return new CameraInfoHolder(
                cameraId,
                camera,
                CameraFacing.values()[cameraInfo.facing],
                cameraInfo.orientation);
    }
}
