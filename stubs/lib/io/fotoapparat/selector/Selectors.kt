/* Stand-in for Fotoapparat's parameter selectors (see io.fotoapparat.Fotoapparat): the filmed picture has one setting, so a selector only names its choice. */
package io.fotoapparat.selector

class Selector(val name: String)

fun firstAvailable(vararg selectors: Selector): Selector = selectors.first()
fun continuousFocusPicture() = Selector("continuousFocusPicture")
fun autoFocus() = Selector("autoFocus")
fun fixed() = Selector("fixed")
fun highestFps() = Selector("highestFps")
fun highestResolution() = Selector("highestResolution")
fun back() = Selector("back")
