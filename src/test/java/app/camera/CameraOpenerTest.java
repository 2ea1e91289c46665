/*
 * Checks CameraOpener against cameras registered with Robolectric's ShadowCamera. With no cameras,
 * it returns null. Given -1, it opens the first back-facing camera. A non-negative id opens that
 * camera, or returns null if no camera has that id.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.hardware.Camera;

import com.google.zxing.client.android.camera.open.CameraFacing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraOpenerTest {

    /**
     * Registers a fake camera's facing and sensor orientation under the given id.
     */
    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    @Test
    public void opensFirstBackCameraOrRequestedId() {
        assertNull(CameraOpener.open(-1));
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        CameraInfoHolder back = CameraOpener.open(-1);
        assertEquals(1, back.cameraId);
        assertEquals(CameraFacing.BACK, back.facing);
        assertEquals("Camera #1 : BACK,90", back.toString());
        // The back camera is released before the front one is opened.
        back.camera.release();
        assertEquals(CameraFacing.FRONT, CameraOpener.open(0).facing);
        assertNull(CameraOpener.open(2));
    }
}
