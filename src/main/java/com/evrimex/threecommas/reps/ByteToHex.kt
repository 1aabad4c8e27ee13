/*
 * Formats a byte as two lowercase hex digits, e.g. 10 gives 0a.
 */
package com.evrimex.threecommas.reps

object ByteToHex : (Byte) -> CharSequence {
    override fun invoke(p1: Byte): CharSequence {
        return "%02x".format(p1)
    }

}
