/*
 * Maps AntiBandingMode values to and from lowercase string names.
 */
package camera.convert

import parameter.AntiBandingMode

/**
 * Matching is exact and case-sensitive, and any other string gives null.
 */
fun String.fromName(): AntiBandingMode? {
    return when (this) {
        "off" -> AntiBandingMode.Off
        "50hz" -> AntiBandingMode.Hz50
        "60hz" -> AntiBandingMode.Hz60
        "auto" -> AntiBandingMode.Auto
        else -> {
            return null
        }
    }
}

/**
 * Any mode other than Auto, Hz50 or Hz60 becomes "off".
 */
fun AntiBandingMode.toName(): String {
    return if (this == AntiBandingMode.Auto) {
        "auto"
    } else if (this == AntiBandingMode.Hz50) {
        "50hz"
    } else if (this == AntiBandingMode.Hz60) {
        "60hz"
    } else {
        "off"
    }
}
