/*
 * A shared do-nothing callback that serves as KeyValueItem's default onClick.
 */
package app.components.items

internal object NoOpAction: Function0<Unit> {

    override fun invoke() {
        return
    }
}
