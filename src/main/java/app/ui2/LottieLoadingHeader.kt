/*
 * Supplies a pull-to-refresh header for the scwang refresh layout that shows a Lottie animation
 * inflated into this LinearLayout. The layout calls onStartAnimator when refreshing begins, which
 * plays the animation, and onFinish when it ends, which cancels it.
 */
package app.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.evrimex.threecommas.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

/**
 * Only onStartAnimator and onFinish do any work; every other callback is a no-op.
 */
class LottieLoadingHeader(context: Context) : LinearLayout(context), RefreshHeader {
    /**
     * This is null only until initViews runs from init, so the callbacks reach it through safe
     * calls.
     */
    var mAnimationView: LottieAnimationView? = null

    init {
        initViews(context)
    }

    fun initViews(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as root attaches the layout, and the returned view is this header, so
        // findViewById searches the inflated children.
        val view = inflater.inflate(R.layout.loading_lottie, this)
        // The cast throws if the loading_lottie id is not a LottieAnimationView.
        mAnimationView = view.findViewById<View>(R.id.loading_lottie) as LottieAnimationView
    }

    override fun getView(): LottieLoadingHeader = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Scale

    override fun setPrimaryColors(vararg colors: Int) {}
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}
    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mAnimationView?.playAnimation()
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        mAnimationView?.cancelAnimation()
        // The returned value is the delay in milliseconds before the layout closes the header, so
        // 0 closes it at once.
        return 0
    }
    override fun isSupportHorizontalDrag(): Boolean = false
    /**
     * Returning false reports that this header does not perform an automatic open.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false
    override fun onHorizontalDrag(percent: Float, offset: Int, height: Int) {}
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }
}
