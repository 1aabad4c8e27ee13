package app.camera

/** Which way a camera's lens faces. */
enum class LensPosition {
    FRONT,
    BACK,
    EXTERNAL
}

/** Maps the legacy API's Camera.CameraInfo.facing value to a [LensPosition]. */
object LensPositionMapper {
    @Suppress("DEPRECATION")
    fun fromFacing(facing: Int): LensPosition = when (facing) {
        android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT -> LensPosition.FRONT
        android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK -> LensPosition.BACK
        else -> LensPosition.EXTERNAL
    }
}
