package app.camera;

import android.hardware.Camera;

import com.google.zxing.client.android.camera.open.CameraFacing;

/**
 * Holder information about a camera.
 */

public final class CameraInfoHolder {

    /**
     * The Id
     */
    public final int cameraId;

    /**
     * The camera
     */
    public final Camera camera;

    /**
     * Camera Facing
     */
    public final CameraFacing facing;

    /**
     * the clockwise camera rotation
     */
    public final int orientation;

    /**
     * Constructor
     * @param cameraId the camera id
     * @param camera the camera
     * @param facing the camera facing
     * @param orientation the clockwise camera rotation
     */
    public CameraInfoHolder(
            final int cameraId, final Camera camera, final CameraFacing facing,
            final int orientation) {
        // Id as passed to Camera.open; valid ids run from 0 to one less than the camera count.
        this.cameraId = cameraId;
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        // Example: camera 1 facing FRONT at 270 prints "Camera #1 : FRONT,270".
        return "Camera #" + cameraId + " : " + facing + ',' + orientation;
    }
}
