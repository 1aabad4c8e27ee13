/*
 * Builds a CameraCharacteristics2 for one camera id from the legacy android.hardware.Camera info.
 */
package app.camera

import android.hardware.Camera
import orientation.ScreenOrientation

/**
 * Reads info about the camera with provided [cameraId]
 * using Legacy API
 */
fun readCharacteristics(cameraId: Int): CameraCharacteristics2 {
    // getCameraInfo fills the new CameraInfo in place, and also hands back that same filled
    // object.
    val info = Camera.CameraInfo().also {
        Camera.getCameraInfo(cameraId, it)
    }

    val lensFacing = LensPositionMapper.fromFacing(info.facing)

    // Only a front lens counts as mirrored; the raw orientation in degrees is converted by
    // ScreenOrientation.fromDegrees.
    return CameraCharacteristics2(
            cameraId = cameraId,
            lensPosition = lensFacing,
            cameraOrientation = ScreenOrientation.fromDegrees(info.orientation),
            isMirrored = lensFacing == LensPosition.FRONT
    )
}
