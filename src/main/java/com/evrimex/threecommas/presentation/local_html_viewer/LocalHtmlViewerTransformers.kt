package com.evrimex.threecommas.presentation.local_html_viewer

import htmlviewer.ViewState

/** Feature state to view state; [getString] resolves a string resource with its format args. */
class LocalHtmlViewerViewModelTransformer(
    private val getString: (Int, Array<Any>) -> String,
) : (LocalHtmlViewerFeature.State) -> ViewState {
    override fun invoke(state: LocalHtmlViewerFeature.State) =
        ViewState(if (state.titleRes == 0) "" else getString(state.titleRes, emptyArray()))
}

/** Screen events to feature wishes. */
class LocalHtmlViewerUiEventTransformer : (ViewEvent) -> LocalHtmlViewerFeature.Wish {
    override fun invoke(event: ViewEvent): LocalHtmlViewerFeature.Wish = when (event) {
        is ViewEvent.ViewCreated -> LocalHtmlViewerFeature.Wish.Open(event.navData, event.savedState)
        is ViewEvent.LinkClicked -> LocalHtmlViewerFeature.Wish.OpenLink(event.url)
        is ViewEvent.BackPressed -> LocalHtmlViewerFeature.Wish.Close
    }
}
