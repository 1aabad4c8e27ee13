/*
 * A shared no-op lambda, used as a default callback that does nothing.
 */
package app.components.items

object EmptyContent : () -> Unit {
    override fun invoke() { }
}
