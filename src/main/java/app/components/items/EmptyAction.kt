/*
 * A shared do-nothing callback, used as the default click handler.
 */
package app.components.items

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
