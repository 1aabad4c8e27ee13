/* Stand-in for Fotoapparat's frame size (see io.fotoapparat.Fotoapparat). */
package io.fotoapparat.parameter

class Size(@JvmField val width: Int, @JvmField val height: Int)
