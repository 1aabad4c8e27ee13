/*
 * Copies a Camera.Size's width and height into a new Resolution.
 */
package camera.convert

import android.hardware.Camera
import parameter.Resolution

fun Camera.Size.fromCameraSize(): Resolution {
    return Resolution(width, height)
}
