package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.evrimex.threecommas.R
import jp.d_2
import jp.e_2
import jp.f_2
import kp.b_2
import kp.c_2

/**
 * Only i and p do any work; every other callback is a no-op.
 */
class LottieLoadingHeader(context: Context) : LinearLayout(context), d_2 {
    var mAnimationView: LottieAnimationView? = null

    init {
        initViews(context)
    }

    fun initViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated into this view, so the returned view is this and the lookup
        // searches its children.
        val view = inflater.inflate(R.layout.loading_lottie, this)
        // The cast throws if the id is missing or is not a LottieAnimationView.
        mAnimationView = view.findViewById<View>(R.id.loading_lottie) as LottieAnimationView
    }

    override fun getView(): LottieLoadingHeader = this

    override fun getSpinnerStyle(): c_2 = c_2.d

    override fun setPrimaryColors(vararg colors: Int) {}
    override fun h(kernel: e_2, height: Int, maxDragHeight: Int) {}
    override fun f(refreshLayout: f_2, height: Int, maxDragHeight: Int) {}

    override fun q(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}
    override fun i(layout: f_2, height: Int, maxDragHeight: Int) {
        mAnimationView?.t()
    }

    override fun p(layout: f_2, success: Boolean): Int {
        mAnimationView?.h()
        return 0
    }
    override fun l(): Boolean = false
    override fun k(percent: Float, offset: Int, height: Int) {}
    override fun o(refreshLayout: f_2, oldState: b_2, newState: b_2) {
    }
}
