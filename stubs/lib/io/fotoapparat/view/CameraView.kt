/* Stand-in for Fotoapparat's CameraView (see io.fotoapparat.Fotoapparat): shows the filmed picture as its background. */
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CameraView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
