/*
 * Extension helpers for Android views, resources, text, images, charts and fragments. Most colour
 * lookups go through resolveColor, which accepts either a theme attribute or a colour resource, so
 * amount colouring, chart styling and menu tinting can take either kind of id. The layout setters
 * compare the current margin or padding before writing, so no new layout is requested when nothing
 * changed. Images go through loadImage, which picks an SVG or a plain Glide pipeline from the URL
 * ending and reports results through the caller's callbacks. The file keeps no mutable state of
 * its own.
 */
@file:JvmName("ExtensionsKt")

package com.evrimex.threecommas.presentation.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.controls.TextViewShimmer
import com.ferfalk.simplesearchview.SimpleSearchView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import adapter.Identifiable
import app.bindings.SvgRequestListener
import ui.EventsAction
import ui.ShadowSpan
import ui.SnapPositionChangeListener

import java.math.BigDecimal

/**
 * CharSequence equality decides whether to assign, so setting the same content again does not
 * reset the text, cursor or spans. A plain String never equals a Spanned with the same characters,
 * so that case is still reassigned.
 */
fun TextView.setTextIfChanged(text: CharSequence) {
    if (this.text != text) {
        this.text = text
    }
}

/**
 * A null handler becomes a null listener, which removes any listener set before. A non-null lambda
 * is wrapped in a View.OnClickListener.
 */
fun View.setOnClickListenerOrNull(onClick: ((View) -> Unit)?) {
    setOnClickListener(onClick?.let { View.OnClickListener(it) })
}

/**
 * Reads one theme attribute into a TypedArray. If the current theme does not define it, the result
 * is Color.TRANSPARENT.
 */
@ColorInt
fun Context.resolveColorAttr(@AttrRes attrDrawable: Int): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(attrDrawable))
    val color = typedArray.getColor(0, Color.TRANSPARENT)
    // The colour is copied out before the array is recycled, because the TypedArray cannot be read
    // after recycle.
    typedArray.recycle()
    return color
}

/**
 * This is a hard cast, so it throws when the adapter is missing or is not an
 * AsyncListDifferDelegationAdapter; setAdapterItems below does nothing in that case. The generic
 * item type is not checked at runtime.
 */
val RecyclerView.adapterItems: List<Identifiable>
    get() = (adapter as AsyncListDifferDelegationAdapter<Identifiable>).items

/**
 * The safe cast drops the list when there is no adapter or the adapter is another type. setItems
 * hands the list to the adapter's differ, so the displayed items change once the diff is applied
 * rather than immediately.
 */
fun RecyclerView.setAdapterItems(value: List<Identifiable>) {
    (adapter as? AsyncListDifferDelegationAdapter<Identifiable>)?.setItems(value)
}

/**
 * Does nothing when the manager is null. Otherwise the dialog is shown under a fixed tag, so every
 * dialog shown this way shares that tag.
 */
fun DialogFragment.showIfNotNull(manager: FragmentManager?) {
    manager?.let {
        show(it, "fr_mn")
    }
}

/**
 * Throws if the layout params are missing or are not MarginLayoutParams. Reassigning layoutParams
 * is what requests a new layout; the equality check skips that when the margin is already set. The
 * start margin is relative, so it follows layout direction.
 */
fun ViewGroup.setMarginStart(margin: Int) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    if (margin != lp.marginStart) {
        lp.marginStart = margin
        layoutParams = lp
    }
}

/**
 * Same pattern as setMarginStart: the params object is changed in place and then reassigned, so
 * the change is applied.
 */
fun ViewGroup.setMarginEnd(margin: Int) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    if (margin != lp.marginEnd) {
        lp.marginEnd = margin
        layoutParams = lp
    }
}

/**
 * The top margin is absolute and is not affected by layout direction.
 */
fun ViewGroup.setMarginTop(margin: Int) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    if (margin != lp.topMargin) {
        lp.topMargin = margin
        layoutParams = lp
    }
}

fun ViewGroup.setMarginBottom(margin: Int) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    if (margin != lp.bottomMargin) {
        lp.bottomMargin = margin
        layoutParams = lp
    }
}

/**
 * The drawable is resolved through the view's context, so theme references inside it use this
 * view's theme.
 */
fun ImageView.setDrawableRes(@DrawableRes id: Int) {
    setImageDrawable(context.getDrawableCompat(id))
}

/**
 * ORs FLAG_IMMUTABLE into the given flags, so the caller's own flags are kept and applying it
 * twice changes nothing. For example, FLAG_UPDATE_CURRENT in gives FLAG_UPDATE_CURRENT plus
 * FLAG_IMMUTABLE out.
 */
fun withImmutableFlag(flags: Int): Int {
    return flags or PendingIntent.FLAG_IMMUTABLE
}

/**
 * Returns true whenever no exception is thrown, including when nothing has focus and no keyboard
 * was hidden. It returns false only when the call throws.
 */
fun Activity.hideKeyboard(): Boolean {
    return try {
        currentFocus?.let { view ->
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Yields direct children only. A view that is not a ViewGroup yields an empty sequence, which is
 * what ends the recursion in setEnabledRecursive.
 */
val View.childViews: Sequence<View>
    get() = (this as? ViewGroup)?.children ?: emptySequence()

/**
 * Null when no drawable is set. Otherwise it is a new bitmap drawn at the drawable's intrinsic
 * size, not at the view's size.
 */
val ImageView.bitmap: Bitmap?
    get() = drawable?.drawableToBitmap()

fun Drawable.drawableToBitmap(): Bitmap {
    // createBitmap throws when either intrinsic size is not positive. Drawables without an
    // intrinsic size report -1, so each size is taken as at least 1.
    val bitmap = this.intrinsicWidth.coerceAtLeast(1).let {
        this.intrinsicHeight.coerceAtLeast(1).let { it1 ->
            Bitmap.createBitmap(it, it1, Bitmap.Config.ARGB_8888)
        }
    }
    // setBounds changes the drawable itself, so a drawable that is also shown elsewhere keeps
    // these bounds after the call.
    val canvas = Canvas(bitmap)
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)

    return bitmap
}

/**
 * Writes the same value to the top and bottom margins and keeps the left and right margins
 * unchanged.
 */
fun ViewGroup.setVerticalMargins(margin: Int) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    if (margin != lp.topMargin) {
        lp.setMargins(lp.leftMargin, margin, lp.rightMargin, margin)
        layoutParams = lp
    }
}

/**
 * Writes the same value to the absolute left and right margins and keeps top and bottom unchanged.
 */
fun ViewGroup.setHorizontalMargins(margin: Int) {
    val lp = layoutParams as ViewGroup.MarginLayoutParams
    if (margin != lp.marginStart) {
        lp.setMargins(margin, lp.topMargin, margin, lp.bottomMargin)
        layoutParams = lp
    }
}

/**
 * getDimension returns pixels already scaled for density, and toInt truncates, so 12.75px becomes
 * 12.
 */
fun ViewGroup.setHorizontalMarginsRes(@DimenRes id: Int) {
    setHorizontalMargins(context.getDimensionFloat(id).toInt())
}

fun Context.getColorCompat(@ColorRes id: Int) = ContextCompat.getColor(this, id)

/**
 * Truncates toward zero, so a 10.5px dimension gives 10.
 */
fun View.getViewDimensionPixels(@DimenRes id: Int): Int = getViewDimension(id).toInt()

/**
 * Same truncation as getViewDimensionPixels, reached through a Context instead of a View.
 */
fun Context.getDimensionPixels(@DimenRes id: Int): Int = getDimensionSize(id).toInt()

fun Context.getDimensionSize(@DimenRes id: Int): Float =
    getDimensionFloat(id)

fun View.getViewDimension(@DimenRes id: Int): Float =
    resources.getDimension(id)

/**
 * Returns pixels as a float. For example, a 16dp resource on a density 2.0 screen gives 32.0.
 */
fun Context.getDimensionFloat(@DimenRes id: Int): Float =
    resources.getDimension(id)

/** The text in one colour; the DCA terminal shows the editable bot name in it on textView. */
fun String.toStyledSpannable(textView: TextView, @ColorInt color: Int): CharSequence =
    SpannableString(this).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

// Accepts either a theme attribute or a color resource
@ColorInt
fun Context.resolveColor(id: Int): Int =
    try {
        // getResourceTypeName throws for an id that names no resource, and the catch turns that
        // into 0, a fully transparent colour. An attribute the theme lacks also ends up
        // transparent, through resolveColorAttr.
        if (resources.getResourceTypeName(id) == "attr") {
            resolveColorAttr(id)
        } else {
            // Any id that is not an attribute, such as a colour resource, is read as a colour.
            getColorCompat(id)
        }
    } catch (ex: Resources.NotFoundException) {
        0
    }

/**
 * When the id is not found, the stack trace is printed and the transparent colour state list is
 * returned, so callers get a usable list instead of an exception.
 */
fun Context.getColorStateListSafe(@ColorRes resId: Int): ColorStateList =
    try {
        ContextCompat.getColorStateList(this, resId)!!
    } catch (ex: Resources.NotFoundException) {
        ex.printStackTrace()
        ContextCompat.getColorStateList(this, R.color.transparent)!!
    }

fun Context.getDrawableCompat(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/**
 * Returns null for a missing font instead of throwing.
 */
fun Context.getFontCompat(@FontRes id: Int): Typeface? =
    try {
        ResourcesCompat.getFont(this, id)
    } catch (ex: Resources.NotFoundException) {
        null
    }

/**
 * Takes a colour resource. A missing resource tints with transparent, through
 * getColorStateListSafe.
 */
fun View.setBackgroundTint(@ColorRes id: Int) {
    backgroundTintList = context.getColorStateListSafe(id)
}

/**
 * BigDecimal.compareTo ignores scale and returns -1, 0 or 1, so "0.00" counts as zero. isGrey
 * changes only the zero colour. For example, 1.5 gives dark_green, -0.01 gives red, and 0 gives
 * label_secondary when isGrey is true.
 */
fun Context.resolveAmountColor(amount: BigDecimal, isGrey: Boolean = false): Int {
    val color = amount.compareTo(BigDecimal.ZERO).let {
        if (isGrey) {
            when (it) {
                1 -> R.color.dark_green
                -1 -> R.color.red
                else -> R.color.label_secondary
            }
        } else {
            when (it) {
                1 -> R.color.dark_green
                -1 -> R.color.red
                else -> R.color.label_primary
            }
        }
    }

    // The chosen ids are colour resources, so resolveColor takes its colour-resource branch.
    return resolveColor(color)
}

/**
 * Adds and commits its own transaction with commitAllowingStateLoss, so it does not throw after
 * the host has saved its state. A dialog added this way can be lost if that state is later
 * restored, and the commit does not run immediately.
 */
fun DialogFragment.showSafely(fm: FragmentManager, tag: String) {
    val ft = fm.beginTransaction()
    ft.add(this, tag)
    ft.commitAllowingStateLoss()
}

/**
 * dismiss commits a fragment transaction, which would throw once state is saved. In that case this
 * returns early and the dialog stays shown.
 */
fun DialogFragment.dismissSafely() {
    if (isStateSaved) return
    this.dismiss()
}

/**
 * Each list holds three ids in a fixed order: a filled drawable, a stroke drawable and a theme
 * colour attribute. Any lookup by index depends on this order. The third entry is an attribute, so
 * it must be read through resolveColor, not getColorCompat.
 */
val buttonColorResources = mapOf(
    EventsAction.BLUE to listOf(
        R.drawable.button_blue_reserved,
        R.drawable.button_stroke_blue,
        R.attr.blue
    ),
    EventsAction.ORANGE to listOf(
        R.drawable.button_orange_reserved,
        R.drawable.button_stroke_orange,
        R.attr.orange
    ),
    EventsAction.RED to listOf(
        R.drawable.button_red_reserved,
        R.drawable.button_stroke_red,
        R.attr.red
    ),
    EventsAction.GREEN to listOf(
        R.drawable.button_green_reserved,
        R.drawable.button_stroke_green,
        R.attr.dark_green
    )
)

/**
 * Sets absolute left and right padding to the same value and keeps top and bottom unchanged.
 */
fun View.setPaddingHorizontal(padding: Int) {
    if (padding != paddingStart) {
        setPadding(padding, paddingTop, padding, paddingBottom)
    }
}

/**
 * Sets top and bottom padding together and keeps left and right unchanged.
 */
fun View.setPaddingVertical(padding: Int) {
    if (padding != paddingTop) {
        setPadding(paddingLeft, padding, paddingRight, padding)
    }
}

fun View.setPaddingTop(padding: Int) {
    if (padding != paddingTop) {
        setPadding(paddingLeft, padding, paddingRight, paddingBottom)
    }
}

fun View.setPaddingBottom(padding: Int) {
    if (padding != paddingBottom) {
        setPadding(paddingLeft, paddingTop, paddingRight, padding)
    }
}

/**
 * Uses setPaddingRelative so start and end follow layout direction, unlike setPaddingHorizontal,
 * which writes absolute left and right.
 */
fun View.setPaddingStart(padding: Int) {
    if (padding != paddingStart) {
        setPaddingRelative(padding, paddingTop, paddingEnd, paddingBottom)
    }
}

fun View.setPaddingEnd(padding: Int) {
    if (padding != paddingEnd) {
        setPaddingRelative(paddingStart, paddingTop, padding, paddingBottom)
    }
}

/**
 * Legacy mode on API 24 and later matches what the single-argument call does on older versions, so
 * the parsed output is the same on every version.
 */
fun String.fromHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

/**
 * Wraps the whole string in one ShadowSpan built from textView, textColor and the three offsets.
 * The defaults are dx 2, dy 8 and dr 8.
 */
fun String.createShadowSpannable(
    textView: TextView,
    textColor: Int,
    dx: Float = 2.0f,
    dy: Float = 8.0f,
    dr: Float = 8.0f
): SpannableString {
    return SpannableString(this).apply {
        // INCLUSIVE_INCLUSIVE lets the span grow over text inserted at either edge if the result
        // is later edited.
        length.let {
            setSpan(
                ShadowSpan(textView, textColor, dx, dy, dr),
                0, it, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}

/**
 * getDimensionSize already converts the resource to pixels, so the size is given in px. Passing it
 * as sp would scale it a second time.
 */
fun TextView.setTextSize(@DimenRes id: Int) {
    setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        context.getDimensionSize(id)
    )
}

/**
 * Colours only the first match, found ignoring case, and keeps the existing spans of the current
 * text. If the text is absent, it returns without touching the view. colorRes defaults to a theme
 * attribute, but a colour resource also works through resolveColor.
 */
fun TextView.highlightText(
    text: String,
    @AttrRes colorRes: Int = R.attr.colorAccent
) {
    if (this.text.contains(text, true) || text.isNotBlank()) {
        val spannable = SpannableString(this.text)
        // Searches the plain string form of the same text the spannable was built from, so the
        // indices line up with the spannable.
        val startIndexOfLink = this.text.toString().indexOf(text, 0, true)
        if (startIndexOfLink == -1) return
        spannable.setSpan(
            object : ForegroundColorSpan(context.resolveColor(colorRes)) {},
            startIndexOfLink,
            startIndexOfLink + text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        movementMethod = LinkMovementMethod.getInstance()
        setText(spannable, TextView.BufferType.SPANNABLE)
    }
}

/**
 * Each pair is a literal substring and its handler. Only the first case-sensitive match of each
 * substring becomes clickable, and substrings not found are skipped. The text is rebuilt from the
 * current text, so spans already on it stay.
 */
fun TextView.setClickableLinks(
    vararg links: Pair<String, View.OnClickListener>
) {
    val spannableString = SpannableString(this.text)
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Moves the selection back to the start so the tapped link does not stay
                // highlighted, then redraws the view before calling the handler.
                Selection.setSelection((widget as TextView).text as Spannable, 0)
                widget.invalidate()
                link.second.onClick(widget)
            }
        }

        val startIndexOfLink = this.text.toString().indexOf(link.first, 0, false)
        if (startIndexOfLink == -1) continue // if link is not found
        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // LinkMovementMethod is what routes taps to ClickableSpan.onClick. Without it the spans are
    // drawn but never receive clicks.
    movementMethod = LinkMovementMethod.getInstance()
    // Forces a spannable buffer, so the text is a Spannable as the click handler's cast requires,
    // and later passes such as setHtmlLinks's loop build on it.
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setHtmlLinks(
    htmlString: String,
    onLinkClicked: (link: String) -> Unit
) {
    // Maps each link title to its href. A repeated title keeps only its last href.
    val linksHrefMap = mutableMapOf<String, String>()

    // Collects link titles and their href values from anchors written as <a href='...'>title</a>
    fun parseHtmlLinks(
        htmlStringChanged: String
    ) {
        // Example: for "<a href='u1'>One</a> <a href='u2'>Two</a>", afterHref is "u1'>One</a>
        // ...", which gives link "u1" and title "One". The recursion then runs on that remainder
        // and finds "u2" and "Two". When no "href='" is left, afterHref is empty and the recursion
        // stops.
        val afterHref = htmlStringChanged.substringAfter("href='", "")
        val textLink = afterHref.substringBefore('\'', "")
        val title = afterHref
            .substringAfter('>', "")
            .substringBefore('<', "")
        if (afterHref.isNotBlank()) linksHrefMap[title] = textLink
        if (afterHref.isNotBlank()) {
            parseHtmlLinks(afterHref)
        }
    }
    parseHtmlLinks(htmlString)

    // Titles are looked up in the text the view already shows, not in htmlString, so the view must
    // display them before this call. Each pass wraps the current text again, so links added by
    // earlier passes are kept.
    linksHrefMap.forEach { (title, link) ->
        setClickableLinks(
            title to View.OnClickListener { _ -> onLinkClicked.invoke(link) },
        )
    }
}

/**
 * Counts this fragment plus each ancestor reached through parentFragment. A fragment added
 * directly to an activity returns 1, and its child returns 2.
 */
fun Fragment.getFragmentDepth(): Int {
    var fragments = 1
    var pFragment: Fragment? = parentFragment
    while (pFragment != null) {
        fragments += 1
        pFragment = pFragment.parentFragment
    }

    return fragments
}

/**
 * Uses the system display metrics, not this app's resources, so a context's configuration override
 * is ignored. For example, density 2.75 turns 10 into 27.5.
 */
fun dpToPxFloat(current: Int): Float =
    current * Resources.getSystem().displayMetrics.density

fun pxToDp(current: Float): Float = current / Resources.getSystem().displayMetrics.density

/**
 * scaledDensity includes the user's font scale, so the result grows with the system text size
 * setting.
 */
fun spToPx(current: Int): Float = current * Resources.getSystem().displayMetrics.scaledDensity

fun pxToSp(current: Float): Float =
    current / Resources.getSystem().displayMetrics.scaledDensity

/**
 * Truncates the result, so at density 2.75, 10dp becomes 27 where dpToPxFloat gives 27.5.
 */
fun dpToPx(current: Int): Int = (current * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The defaults are no-op objects, so callers pass only the events they care about.
 */
fun SimpleSearchView.setSearchViewListener(
    onSearchShown: () -> Unit = SearchShownNoOpAction,
    onSearchClosed: () -> Unit = SearchClosedNoOpAction,
    onEndCloseAnimation: () -> Unit = CloseAnimationEndNoOpAction,
    onEndOpenAnimation: () -> Unit = OpenAnimationEndNoOpAction
) {
    setOnSearchViewListener(object : SimpleSearchView.SearchViewListener {
        override fun onShown() = onSearchShown.invoke()

        override fun onClosed() = onSearchClosed.invoke()

        override fun onCloseAnimationEnd() = onEndCloseAnimation.invoke()

        override fun onOpenAnimationEnd() = onEndOpenAnimation.invoke()
    })
}

fun SimpleSearchView.setSearchQueryListener(
    onQueryTextSubmit: (query: String) -> Unit = QuerySubmitNoOpAction,
    onQueryTextChange: (newText: String) -> Unit = QueryChangeNoOpAction,
    onQueryTextCleared: () -> Unit = QueryClearedNoOpAction
) {
    // Each callback returns true after calling its handler, so every event is reported as handled
    // whether or not a handler was given.
    setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
        override fun onQueryTextCleared(): Boolean {
            onQueryTextCleared.invoke()
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            onQueryTextChange.invoke(newText)
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            onQueryTextSubmit.invoke(query)
            return true
        }
    })
}

/**
 * Attaches the badge to the toolbar menu item with the given id when isEnabled is true, and
 * detaches it otherwise. Callers must opt in to ExperimentalBadgeUtils.
 */
@ExperimentalBadgeUtils
fun Toolbar.setBadge(
    badgeDrawable: BadgeDrawable,
    isEnabled: Boolean,
    @IdRes id: Int
) {
    if (isEnabled) {
        attachBadge(this, badgeDrawable, id)
    } else {
        detachBadge(this, badgeDrawable, id)
    }
}

@ExperimentalBadgeUtils
private fun attachBadge(
    toolbar: Toolbar,
    badgeDrawable: BadgeDrawable,
    @IdRes anchorIconId: Int
) = BadgeUtils.attachBadgeDrawable(badgeDrawable, toolbar, anchorIconId)

@ExperimentalBadgeUtils
private fun detachBadge(
    toolbar: Toolbar,
    badgeDrawable: BadgeDrawable,
    @IdRes anchorIconId: Int
) = BadgeUtils.detachBadgeDrawable(badgeDrawable, toolbar, anchorIconId)

fun Boolean?.booleanOrFalse(): Boolean = this ?: false

fun Boolean?.booleanOrTrue(): Boolean = this ?: true

/**
 * Returns the clockwise angle between the back camera sensor and the current display rotation, in
 * the range 0 to 359. For example, sensor 90 with display ROTATION_270 gives (90 - 270 + 360) %
 * 360 = 180.
 */
fun Context.getBackCameraRotation(): Int {
    val orientations = mapOf(
        Surface.ROTATION_0 to 0,
        Surface.ROTATION_90 to 90,
        Surface.ROTATION_180 to 180,
        Surface.ROTATION_270 to 270
    )
    // getValue throws for a rotation not in the map. All four Surface constants are present.
    val deviceRotation = orientations.getValue(
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
    )

    val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
    val cameras = cameraManager.cameraIdList
    val cameraCharacteristics = cameras
        .map { id -> cameraManager.getCameraCharacteristics(id) }

    // first throws NoSuchElementException when the device has no back-facing camera, and the !!
    // below throws if the sensor orientation is missing.
    val selectedCam = cameraCharacteristics
        .first {
            it.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
        }
    val cameraOrientation = selectedCam
        .get(CameraCharacteristics.SENSOR_ORIENTATION)!!

    // cameraOrientation minus deviceRotation can be as low as -270, so adding 360 keeps the value
    // non-negative before the modulo.
    return (cameraOrientation - deviceRotation + 360) % 360
}

/**
 * Posting, even with zero delay, runs showSoftInput after the current message, once the focus
 * request has taken effect. showSoftInput needs the view to hold focus.
 */
fun View.focusAndShowKeyboard() {
    requestFocus()
    postDelayed({
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, 0)
    }, 0)
}

/**
 * The root view changes only its enabled flag. Its descendants also get their alpha and touch
 * handling changed in setEnabledRecursive.
 */
fun View.setEnabledWithChildren(enabled: Boolean) {
    isEnabled = enabled
    setEnabledRecursive(this, enabled)
}

private fun setEnabledRecursive(
    view: View,
    enabled: Boolean
) {
    // Walks depth-first over every descendant, updating each child before its own children.
    view.childViews.forEach { child ->
        child.isEnabled = enabled
        child.alpha = if (enabled) 1f else 0.7f // Dimmed if disabled.
        // While enabled, the parent's touch listener forwards events to that view's own
        // onTouchEvent. While disabled it returns false, which lets the event continue to the
        // view's normal handling.
        view.setOnTouchListener { touchedView, event ->
            if (enabled) {
                touchedView.onTouchEvent(event)
            } else {
                false
            }
        }
        setEnabledRecursive(child, enabled)
    }
}

/**
 * Must be called after the adapter is set: with no adapter, the observer is returned but never
 * registered. Only inserts at position 0 scroll the list; appending 20 items after 10 existing
 * ones (positionStart 10) leaves the position alone. Keep the returned observer to unregister it
 * later.
 */
fun RecyclerView.scrollToTopOnInsert(): RecyclerView.AdapterDataObserver {
    val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(
            positionStart: Int,
            itemCount: Int
        ) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (positionStart == 0) {
                scrollToPosition(0)
            }
        }
    }

    adapter?.registerAdapterDataObserver(adapterObserver)

    return adapterObserver
}

fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior,
    onSnapPositionChangeListener: SnapPositionChangeListener
) {
    // attachToRecyclerView throws if a different fling listener is already set on this
    // RecyclerView, so attaching a second, different helper fails.
    snapHelper.attachToRecyclerView(this)

    this.addOnScrollListener(
        SnapOnScrollListener(
            snapHelper,
            behavior,
            onSnapPositionChangeListener
        )
    )
}

/**
 * resolveColor also accepts a colour resource id, even though the parameter is annotated as an
 * attribute.
 */
fun TextView.setTextColorAttr(@AttrRes attr: Int) {
    setTextColor(context.resolveColor(attr))
}

/**
 * Red below zero, dark green above zero, and label_primary at zero, or label_secondary when isGrey
 * is true. compareTo ignores scale, so "0.000" counts as zero.
 */
fun TextView.setAmountTextColor(
    amount: BigDecimal,
    isGrey: Boolean = false
) {
    val comparison = amount.compareTo(BigDecimal("0"))
    if (!isGrey) {
        when {
            comparison < 0 ->
                setTextColorAttr(R.attr.red)
            comparison == 0 ->
                setTextColorAttr(R.attr.label_primary)
            comparison > 0 ->
                setTextColorAttr(R.attr.dark_green)
        }
    } else {
        when {
            comparison < 0 ->
                setTextColorAttr(R.attr.red)
            comparison == 0 ->
                setTextColorAttr(R.attr.label_secondary)
            comparison > 0 ->
                setTextColorAttr(R.attr.dark_green)
        }
    }
}

/**
 * Same sign mapping as setAmountTextColor, applied through the shimmer view's own setTextColor.
 */
fun TextViewShimmer.setAmountShimmerColor(
    amount: BigDecimal,
    isGrey: Boolean = false
) {
    val comparison = amount.compareTo(BigDecimal("0"))
    if (!isGrey) {
        when {
            comparison < 0 ->
                setTextColor(context.resolveColor(R.attr.red))
            comparison == 0 ->
                setTextColor(context.resolveColor(R.attr.label_primary))
            comparison > 0 ->
                setTextColor(context.resolveColor(R.attr.dark_green))
        }
    } else {
        when {
            comparison < 0 ->
                setTextColor(context.resolveColor(R.attr.red))
            comparison == 0 ->
                setTextColor(context.resolveColor(R.attr.label_secondary))
            comparison > 0 ->
                setTextColor(context.resolveColor(R.attr.dark_green))
        }
    }
}

/**
 * Looks only at the first character: "+1.2" is green, "-3" is red, and "5" or " -3" get
 * label_primary. An empty string leaves the colour unchanged.
 */
fun TextView.setAmountTextColorBySign(
    amount: String
) {
    if (amount.isEmpty()) {
        return
    }
    if (amount.first() == '+') {
        setTextColorAttr(R.attr.dark_green)
    } else if (amount.first() == '-') {
        setTextColorAttr(R.attr.red)
    } else {
        setTextColorAttr(R.attr.label_primary)
    }
}

/**
 * Both callbacks return false, so Glide still puts the loaded resource or the error drawable into
 * the target itself. The callbacks only observe the result.
 */
fun RequestBuilder<Drawable>.withLoadListener(
    onSuccess: (drawable: Drawable?) -> Unit,
    onFailed: (exc: GlideException?) -> Unit
): RequestBuilder<Drawable> {
    return listener(object : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onSuccess.invoke(resource)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onFailed.invoke(e)
            return false
        }
    })
}

/**
 * A null or blank url calls onFailed with null at once and starts no request, so the image the
 * view showed before stays. JvmOverloads generates Java overloads that leave out trailing
 * defaulted parameters.
 */
@JvmOverloads
fun ImageView.loadImage(
    url: String?,
    isRounded: Boolean = false,
    onSuccess: (drawable: Drawable?) -> Unit = DrawableNoOpAction,
    onFailed: (e: GlideException?) -> Unit = GlideExceptionNoOpAction,
    headers: List<Pair<String, String>> = listOf()
) {
    if (url == null || url.isBlank()) {
        return onFailed.invoke(null)
    }

    val targetImageView = this
    // Routes on the text after the last dot, matched exactly and case-sensitively. "icon.svg" goes
    // to the SVG loader, while "icon.png" and "icon.SVG" take the plain Glide path.
    when (
        val urlEnd = url.substringAfterLast(".")
    ) {
        "svg" ->
            loadSvgImage(targetImageView, url, onSuccess, onFailed, headers, isRounded)

        else ->
            loadImageWithGlide(targetImageView, url, onSuccess, onFailed, headers, isRounded)
    }
}

private fun loadImageWithGlide(
    targetImageView: ImageView,
    url: String,
    onSuccess: (drawable: Drawable?) -> Unit,
    onFailed: (exc: GlideException?) -> Unit,
    headers: List<Pair<String, String>>,
    isRounded: Boolean
) {
    // Headers are attached through buildGlideUrl. RESOURCE disk caching stores the decoded,
    // transformed image rather than the raw download.
    val loadBuilder = Glide.with(targetImageView.context)
        .load(buildGlideUrl(url, headers))
        .withLoadListener(
            onSuccess,
            onFailed
        )
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)

    // CircleCrop crops the image to a centred circle before it is set on the view.
    if (isRounded) {
        loadBuilder.transform(CircleCrop()).into(targetImageView)
    } else {
        loadBuilder.into(targetImageView)
    }
}

private fun loadSvgImage(
    targetImageView: ImageView,
    url: String,
    onSuccess: (drawable: Drawable?) -> Unit,
    onFailed: (exc: GlideException?) -> Unit,
    headers: List<Pair<String, String>>,
    isRounded: Boolean
) {
    // as(PictureDrawable) must come before load so the request decodes to a picture. The listener
    // and cache options are then set on that typed builder.
    val loadBuilder =
        Glide.with(targetImageView.context)
            .`as`(PictureDrawable::class.java)
            .withSvgLoadListener(onSuccess, onFailed)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
            .load(buildGlideUrl(url, headers))

    if (isRounded) {
        loadBuilder.transform(CircleCrop()).into(targetImageView)
    } else {
        loadBuilder.into(targetImageView)
    }
}

private fun RequestBuilder<PictureDrawable>.withSvgLoadListener(
    onSuccess: (drawable: Drawable?) -> Unit,
    onFailed: (exc: GlideException?) -> Unit
): RequestBuilder<PictureDrawable> {
    return listener(object : SvgRequestListener() {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<PictureDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            // The base listener's handling runs first, then the caller's callback. Returning false
            // lets Glide update the target as usual.
            super.onLoadFailed(e, model, target, isFirstResource)
            onFailed.invoke(e)
            return false
        }

        override fun onResourceReady(
            resource: PictureDrawable,
            model: Any,
            target: Target<PictureDrawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            super.onResourceReady(resource, model, target, dataSource, isFirstResource)
            onSuccess.invoke(resource)
            return false
        }
    })
}

/**
 * resolvedColor is a theme attribute id, not a colour value. It is compared with R.attr.blue and
 * R.attr.dark_green to choose a gradient fill, and passed through resolveColor for the line,
 * highlight and circles. Any other attribute gets no fill drawable, and the filled setting is left
 * as it was.
 */
fun LineDataSet.styleDataSet(
    context: Context,
    resolvedColor: Int,
    isDashed: Boolean = false
) {
    val fillDrawableResId: Int? = when (resolvedColor) {
        R.attr.blue ->
            R.drawable.bkg_linear_gradient_blue
        R.attr.dark_green ->
            R.drawable.bkg_linear_gradient_green
        else ->
            null
    }

    fillDrawableResId?.run {
        setDrawFilled(true)
        setFillDrawable(context.getDrawable(this@run))
    }

    this.color = context.resolveColor(resolvedColor)
    this.highLightColor = context.resolveColor(resolvedColor)

    this.setDrawValues(false)
    this.valueTextSize = 9f
    this.valueTextColor = Color.WHITE

    // Solid lines are drawn as smooth curves with radius-3 circles. Dashed lines use 25-on, 25-off
    // dashes with smaller circles and keep whatever mode the data set already has.
    if (!isDashed) {
        this.lineWidth = 1f
        this.mode = LineDataSet.Mode.CUBIC_BEZIER
        this.cubicIntensity = 0.1f
        this.circleRadius = 3f
    } else {
        this.enableDashedLine(25f, 25f, 0f)
        this.lineWidth = 1f
        this.circleRadius = 1f
    }

    // The circle and its hole share the line colour, so points appear as solid dots.
    this.setDrawCircles(true)
    this.setCircleColor(context.resolveColor(resolvedColor))
    this.setCircleHoleColor(context.resolveColor(resolvedColor))
}

/**
 * Styles a small non-interactive chart: no legend, description or touch, x labels along the
 * bottom, left-axis labels inside the chart, and grid lines on the left axis only.
 */
fun LineChart.styleMiniChart() {
    this.isAutoScaleMinMaxEnabled = true

    this.legend.isEnabled = false
    this.description.isEnabled = false
    this.isDoubleTapToZoomEnabled = false
    this.setNoDataText("")
    this.setTouchEnabled(false)
    this.setDrawGridBackground(false)
    this.setNoDataTextColor(Color.WHITE)
    this.setDrawBorders(false)

    this.xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        textColor = context.resolveColor(R.attr.label_secondary)
        textSize = 8f
        setLabelCount(5, false)
        setDrawGridLines(false)
        setDrawAxisLine(false)

        this.isGranularityEnabled = true
    }

    this.axisRight.apply {
        this.isEnabled = false
    }

    this.axisLeft.apply {
        this.yOffset = -6f
        textColor = context.resolveColor(R.attr.label_secondary)
        textSize = 8f
        setDrawLabels(true)
        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        setDrawAxisLine(false)
        gridColor = context.resolveColor(R.attr.label_block_on_foreground)
        setDrawGridLines(true)
        setDrawZeroLine(false)
    }

    this.axisRight.setDrawAxisLine(true)
}

/**
 * Zero viewport offsets make the chart draw edge to edge, which is why the axis labels are placed
 * inside the chart. Every touch gesture is turned off.
 */
fun LineChart.styleLineChart(ctx: Context) {
    // This colour is read through the view's own context, while the rest of the method uses ctx.
    setNoDataTextColor(context.resolveColor(R.attr.label_secondary))

    setPinchZoom(false)
    setDrawGridBackground(false)
    setDrawBorders(false)
    setViewPortOffsets(0f, 0f, 0f, 0f)
    description.isEnabled = false
    isAutoScaleMinMaxEnabled = true
    legend.isEnabled = false

    // disable explicit touch interaction
    isDragEnabled = false
    isDoubleTapToZoomEnabled = false
    isHighlightPerTapEnabled = false
    isHighlightPerDragEnabled = false

    isScaleYEnabled = false
    isScaleXEnabled = false

    axisLeft.apply {
        setDrawLabels(true)
        setDrawGridLines(true)
        setDrawAxisLine(false)
        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        setLabelCount(5, false)
        textSize = 8f
        textColor = ctx.resolveColor(R.attr.label_secondary)
        gridColor = ctx.resolveColor(R.attr.label_block_on_foreground)
    }

    axisRight.run {
        setDrawLabels(false)
        setDrawGridLines(false)
        setDrawAxisLine(false)
        setDrawZeroLine(false)
    }

    xAxis.apply {
        setDrawLabels(true)
        setDrawGridLines(false)
        setDrawAxisLine(false)
        setLabelCount(5, false)
        valueFormatter = TimeFrameAxisFormatter()
        position = XAxis.XAxisPosition.BOTTOM_INSIDE
        textColor = ctx.resolveColor(R.attr.label_secondary)
        textSize = 8f
    }
}

/**
 * Keeps the data drawn but removes the axes, labels, legend, description and all touch, with zero
 * minimum offset so the line fills the view. The no-data text is empty, so an empty chart shows
 * nothing.
 */
fun LineChart.hideChart() {
    this.setNoDataText("")
    this.setPinchZoom(false)
    this.setDrawGridBackground(false)
    this.setDrawBorders(false)
    this.description.isEnabled = false
    this.isAutoScaleMinMaxEnabled = false
    this.legend.isEnabled = false

    //disable explicit touch interaction
    this.isDragEnabled = false
    this.isDoubleTapToZoomEnabled = false
    this.isHighlightPerTapEnabled = false
    this.isHighlightPerDragEnabled = false

    //disabling axis
    this.axisLeft.isEnabled = false
    this.axisRight.isEnabled = false
    this.xAxis.isEnabled = false

    this.setTouchEnabled(false)
    this.setScaleEnabled(false)
    this.minOffset = 0f
}

/**
 * Uses a green line and green gradient for positive data and red for negative. Values and point
 * circles are hidden.
 */
fun LineDataSet.styleGradientDataSet(context: Context, isDataPositive: Boolean) {
    this.setDrawValues(false)
    this.setDrawCircles(false)

    val lineColor: Int =
        context.resolveColor(
            if (isDataPositive) R.attr.dark_green else R.attr.red
        )
    val fillDrawableId: Int =
        if (isDataPositive) R.drawable.bkg_linear_gradient_green else R.drawable.bkg_linear_gradient_red

    // line color
    this.color = lineColor

    // fill drawable gradient
    this.setDrawFilled(true)
    this.fillAlpha = 255

    this.fillDrawable = context.getDrawableCompat(fillDrawableId)
    this.mode = LineDataSet.Mode.LINEAR
    this.cubicIntensity = 0.5f
    this.lineWidth = 1f
}

/**
 * Draws a thin, dashed straight line in an already resolved colour int, with dashes and gaps of
 * length 1. Values and circles are hidden.
 */
fun LineDataSet.styleLineSet(color: Int) {
    this.setDrawValues(false)
    this.setDrawCircles(false)
    this.color = color
    this.mode = LineDataSet.Mode.LINEAR

    this.cubicIntensity = 0.5f
    this.lineWidth = 0.6f
    this.enableDashedLine(1f, 1f, 0f)
}

/**
 * Takes converters instead of a Context, so the caller decides how ids become colours and
 * drawables. The drawable converter receives a drawable id and the colour converter a colour
 * resource id. The line width is 0, and the line colour is the secondary background colour.
 */
fun LineDataSet.styleRoundedDataSet(
    resToColor: (Int) -> Int,
    resToDrawable: (Int) -> Drawable?,
    isDataPositive: Boolean
) {
    this.setDrawValues(false)
    this.setDrawCircles(false)

    val fillDrawableId = if (isDataPositive)
        R.drawable.bkg_linear_gradient_green_rounded
    else R.drawable.bkg_linear_gradient_red_rounded

    // fill drawable
    this.setDrawFilled(true)
    this.fillDrawable = resToDrawable.invoke(fillDrawableId)

    // line view
    this.mode = LineDataSet.Mode.CUBIC_BEZIER
    this.cubicIntensity = 0.2f
    this.lineWidth = 0f
    this.color = resToColor.invoke(R.color.background_secondary)
}

/**
 * Same setup as styleLineChart, but with no axis labels, no grid lines and empty no-data text.
 */
fun LineChart.styleChartNoLabels(ctx: Context) {
    this.setNoDataText("")

    this.setPinchZoom(false)
    this.setDrawGridBackground(false)
    this.setDrawBorders(false)
    this.setViewPortOffsets(0f, 0f, 0f, 0f)
    this.description.isEnabled = false
    this.isAutoScaleMinMaxEnabled = true
    this.legend.isEnabled = false

    //disable explicit touch interaction
    this.isDragEnabled = false
    this.isDoubleTapToZoomEnabled = false
    this.isHighlightPerTapEnabled = false
    this.isHighlightPerDragEnabled = false

    this.isScaleYEnabled = false
    this.isScaleXEnabled = false

    this.axisLeft.apply {
        setDrawLabels(false)
        setDrawGridLines(false)
        setDrawAxisLine(false)
        setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        setLabelCount(5, false)
        textSize = 8f
        textColor = ctx.resolveColor(R.attr.label_secondary)
        gridColor = ctx.resolveColor(R.attr.label_block_on_foreground)
    }

    this.axisRight.run {
        setDrawLabels(false)
        setDrawGridLines(false)
        setDrawAxisLine(false)
        setDrawZeroLine(false)
    }

    this.xAxis.apply {
        setDrawLabels(false)
        setDrawGridLines(false)
        setDrawAxisLine(false)
        setLabelCount(5, false)
        valueFormatter = TimeFrameAxisFormatter()
        position = XAxis.XAxisPosition.BOTTOM_INSIDE
        textColor = ctx.resolveColor(R.attr.label_secondary)
        textSize = 8f
    }
}

/**
 * Takes effect only when the animator is a SimpleItemAnimator, such as the default one; otherwise
 * nothing changes. Turning change animations off stops items from cross-fading when their content
 * updates.
 */
fun RecyclerView.setChangeAnimationsEnabled(enabled: Boolean) {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = enabled
}

/**
 * A menu item without an icon changes only its enabled state. The icon tint is label_primary when
 * enabled and label_secondary when disabled.
 */
fun MenuItem.setMenuItemEnabled(enable: Boolean, ctx: Context) {
    isEnabled = enable
    val colorRes = if (enable) R.attr.label_primary else R.attr.label_secondary
    icon?.setTint(ctx.resolveColor(colorRes))
}

/**
 * A null activity, window or decor view leaves the Rect empty, so the result is 0. Otherwise it is
 * the top of the visible window area, below system decorations such as the status bar.
 */
fun getVisibleFrameTop(activity: Activity?): Int {
    val visibleBounds = Rect()
    activity?.window?.decorView?.getWindowVisibleDisplayFrame(visibleBounds)
    return visibleBounds.top
}

/**
 * Same lookup as getVisibleFrameTop. The height shrinks when the soft keyboard covers part of the
 * window, and it is 0 when no window is found.
 */
fun getVisibleFrameHeight(activity: Activity?): Int {
    val visibleBounds = Rect()
    activity?.window?.decorView?.getWindowVisibleDisplayFrame(visibleBounds)
    return visibleBounds.height()
}

/**
 * Removes whatever fragment findFragmentById returns for the container and adds the new one in the
 * same transaction. Navigation data is handed to AppNavigator before the commit. commit runs
 * asynchronously and throws if the parent's state was already saved.
 */
fun Fragment.replaceChildFragment(
    newFragment: Fragment,
    @IdRes
    container: Int,
    data: SharedScopeNavData? = null
) {
    val transaction = childFragmentManager.beginTransaction()

    // Check if a previous fragment is already in the container
    childFragmentManager.findFragmentById(container)?.let {
        // Remove the existing fragment
        transaction.remove(it)
    }
    AppNavigator.helpers.setNavigationData(newFragment, data)

    // Add the new fragment to replace the existing one
    transaction.add(container, newFragment)
    transaction.commit()
}

/**
 * Assigns the page only when it differs from the current one.
 */
fun ViewPager.setCurrentPageIfChanged(currentPage: Int) {
    if (this.currentItem != currentPage) {
        currentItem = currentPage
    }
}

/**
 * Returns RecyclerView.NO_POSITION when there is no layout manager or the helper finds no view to
 * snap to, as with an empty list. Otherwise it returns the adapter position of the snapped view.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION

    return layoutManager.getPosition(snapView)
}

/**
 * Adds the headers to a LazyHeaders builder in list order. An empty list gives a GlideUrl with no
 * extra headers.
 */
fun buildGlideUrl(url: String, headers: List<Pair<String, String>>): GlideUrl {
    val headersBuilder = LazyHeaders.Builder()

    headers.forEach { (header, value) ->
        headersBuilder.addHeader(header, value)
    }

    return GlideUrl(url, headersBuilder.build())
}
