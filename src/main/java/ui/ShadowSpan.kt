package ui

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import android.view.View
import android.widget.TextView

/**
 * Draws the text it covers with a shadow of shadowColor, offset by dx and dy and blurred by radius.
 * The text view is given a software layer, where blurred text shadows always render.
 */
class ShadowSpan(
    view: TextView,
    private val shadowColor: Int,
    private val dx: Float,
    private val dy: Float,
    private val radius: Float
) : CharacterStyle(), UpdateAppearance {

    init {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun updateDrawState(tp: TextPaint) {
        tp.setShadowLayer(radius, dx, dy, shadowColor)
    }
}
