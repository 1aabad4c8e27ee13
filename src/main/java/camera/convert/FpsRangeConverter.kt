/*
 * Builds an FpsRange from array elements 0 and 1; shorter arrays throw.
 */
package camera.convert

import parameter.FpsRange

fun IntArray.fromArray(): FpsRange {
    return FpsRange(this[0], this[1])
}
