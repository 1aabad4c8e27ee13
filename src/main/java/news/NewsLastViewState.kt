package news

import adapter.Identifiable

/**
 * The latest-news block: its rows, and whether it has anything but loaders to show.
 */
data class NewsLastViewState(val items: List<Identifiable>, val hasContent: Boolean)
