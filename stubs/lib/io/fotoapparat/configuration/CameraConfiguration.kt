/* Stand-in for Fotoapparat's CameraConfiguration (see io.fotoapparat.Fotoapparat): the frame processor is used, the selectors are kept. */
package io.fotoapparat.configuration

import io.fotoapparat.preview.Frame
import io.fotoapparat.selector.Selector

class CameraConfiguration(
    val focusMode: Selector,
    val frameProcessor: (Frame) -> Unit,
    val previewFpsRange: Selector,
    val previewResolution: Selector
)
