/* Stand-in for Fotoapparat's preview Frame (see io.fotoapparat.Fotoapparat): NV21 data of the given size. */
package io.fotoapparat.preview

import io.fotoapparat.parameter.Size

class Frame(val size: Size, val data: ByteArray)
