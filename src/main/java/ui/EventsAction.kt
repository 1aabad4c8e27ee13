package ui

/**
 * The colour of an event's action button; ExtensionsKt.buttonColorResources gives each its
 * drawables and colour attribute.
 */
enum class EventsAction {
    BLUE,
    ORANGE,
    RED,
    GREEN
}
