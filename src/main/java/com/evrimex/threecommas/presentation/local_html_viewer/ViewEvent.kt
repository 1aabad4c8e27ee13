package com.evrimex.threecommas.presentation.local_html_viewer

import android.os.Bundle

/** What the local HTML viewer screen reports to its feature. */
sealed class ViewEvent {
    class ViewCreated(val navData: LocalHtmlViewerNavData, val savedState: Bundle?) : ViewEvent()
    object BackPressed : ViewEvent()
    /** A link inside the page, already pointed at the website. */
    class LinkClicked(val url: String) : ViewEvent()
}
