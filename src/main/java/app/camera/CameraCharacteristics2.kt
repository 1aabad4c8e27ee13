/*
 * Holds one camera's id, lens position, sensor orientation and mirroring flag as an immutable
 * value with field-by-field equality, so two instances describing the same camera compare equal
 * and hash alike.
 */
package app.camera

import orientation.ScreenOrientation

class CameraCharacteristics2(
        val cameraId: Int,
        val lensPosition: LensPosition,
        val cameraOrientation: ScreenOrientation,
        val isMirrored: Boolean
) {

    /**
     * Folds the four fields with multiplier 31, starting from 0 and matching equals so that equal
     * instances share a hash; isMirrored adds 1 or 0.
     */
    override fun hashCode() = 0
            .let { 31 * it + cameraId }
            .let { 31 * it + lensPosition.hashCode() }
            .let { 31 * it + cameraOrientation.hashCode() }
            .let { 31 * it + if (isMirrored) 1 else 0 }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraCharacteristics2) return false

        return this.cameraId == other.cameraId &&
                this.lensPosition == other.lensPosition &&
                this.cameraOrientation == other.cameraOrientation &&
                this.isMirrored == other.isMirrored
    }

    override fun toString() =
            "Characteristics(" +
                    "cameraId=$cameraId, " +
                    "lensPosition=$lensPosition, " +
                    "cameraOrientation=$cameraOrientation, " +
                    "isMirrored=$isMirrored" +
                    ")"
}
