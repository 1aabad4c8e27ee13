/*
 * Converts FlashMode values to and from lowercase string names.
 */
package camera.convert

import parameter.FlashMode

/**
 * Any mode not matched by the earlier branches becomes "red-eye", including RedEye.
 */
fun FlashMode.toName(): String {
    return if (this == FlashMode.On) {
        "on"
    } else if (this == FlashMode.Off) {
        "off"
    } else if (this == FlashMode.Auto) {
        "auto"
    } else if (this == FlashMode.Torch) {
        "torch"
    } else {
        "red-eye"
    }
}

/**
 * Matching is exact and case-sensitive, and any unlisted string returns null.
 */
fun String.toFlashMode(): FlashMode? {
    return when (this) {
        "on" -> FlashMode.On
        "off" -> FlashMode.Off
        "auto" -> FlashMode.Auto
        "torch" -> FlashMode.Torch
        "red-eye" -> FlashMode.RedEye
        else -> {
            return null
        }
    }
}
