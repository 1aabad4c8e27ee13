package htmlviewer

/** What the local HTML viewer shows besides the page itself: the toolbar title. */
data class ViewState(val title: String)
