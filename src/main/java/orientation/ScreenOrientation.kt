package orientation

/** A rotation of the screen or of a camera's sensor, in steps of 90 degrees clockwise. */
enum class ScreenOrientation(val degrees: Int) {
    PORTRAIT(0),
    LANDSCAPE(90),
    REVERSE_PORTRAIT(180),
    REVERSE_LANDSCAPE(270);

    companion object {
        /** The orientation nearest to [degrees], which may be any angle. */
        fun fromDegrees(degrees: Int): ScreenOrientation {
            val normalized = ((degrees % 360) + 360) % 360
            return values()[((normalized + 45) / 90) % 4]
        }
    }
}
