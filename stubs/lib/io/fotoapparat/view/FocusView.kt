/* Stand-in for Fotoapparat's FocusView (see io.fotoapparat.Fotoapparat); the filmed picture needs no focusing. */
package io.fotoapparat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FocusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
