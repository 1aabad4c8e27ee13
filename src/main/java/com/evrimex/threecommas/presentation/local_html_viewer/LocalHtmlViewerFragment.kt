/*
 * Shows a bundled HTML legal document in a WebView inside an MVI screen. On view creation it sets
 * up the toolbar and WebView, binds feature state to the fragment and UI events back to the
 * feature, subscribes to feature news, and only then sends ViewCreated with the navigation data. A
 * ShowHtml news item makes it read the asset, inject a theme style block and load the result. Link
 * taps and back presses are not handled here; they become events for the feature.
 */
package com.evrimex.threecommas.presentation.local_html_viewer

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.format.PriceFormatter
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.FragmentLocalHtmlViewerBinding
import com.evrimex.threecommas.di.scopes.screens.LocalHtmlViewerFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.getColorCompat
import htmlviewer.ViewState
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import legal.LegalDocument
import javax.inject.Inject

class LocalHtmlViewerFragment :
    MviCoreBindingFragment<ViewEvent, ViewState, FragmentLocalHtmlViewerBinding>(
        FragmentLocalHtmlViewerBinding::inflate,
    ) {

    @Inject
    lateinit var feature: LocalHtmlViewerFeature
    override val featureDisposable get() = feature
    override val featureScopeName: Any
        get() = LocalHtmlViewerFeatureScope::class.java

    /**
     * Resolved lazily, so the navigation data is first read in onViewCreated when ViewCreated is
     * sent, not at construction.
     */
    private val navDataLazy = lazy { AppNavigator.helpers.getNavigationData(this) as LocalHtmlViewerNavData }
    private val navData by navDataLazy

    /**
     * The getter wraps feature.news again on every read; it is read once, in onViewCreated.
     */
    private val newsObservable: Observable<LocalHtmlViewerFeature.News>
        get() = Observable.wrap(feature.news)
    override val layoutRes = R.attr.background_primary

    private fun bindResources() {
        // The transformer gets a string lookup that spreads its args as format arguments to
        // getString, so it can build localized text without holding the fragment.
        binder.bind(
            feature to this using LocalHtmlViewerViewModelTransformer { id, args -> getString(id, *args) },
        )

        binder.bind(
            this to feature using LocalHtmlViewerUiEventTransformer(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindResources()

        // News is subscribed before ViewCreated is sent, so a ShowHtml produced in response to
        // ViewCreated has a subscriber waiting; the subscription is disposed through
        // subscriptions.
        newsObservable.subscribe {
            handleFeatureEvent(it)
        }.addTo(subscriptions)

        // savedInstanceState travels with the event so the feature can restore its state after
        // recreation.
        uiEventRelay.accept(ViewEvent.ViewCreated(navData, savedInstanceState))
    }

    private fun setupViews() {
        binding {
            appBar.isEnabled = false
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_close_cross)
                setNavigationOnClickListener {
                    uiEventRelay.accept(ViewEvent.BackPressed)
                }
            }
            web.apply {
                setBackgroundColor(ctx.getColorCompat(R.color.transparent))
                with(settings) {
                    // JavaScript, file and content access are enabled because the page is loaded
                    // from local asset data with a file base URL.
                    javaScriptEnabled = true
                    allowFileAccess = true
                    allowContentAccess = true
                }
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {
                        // Links inside the local documents are opened on the website instead
                        val replacedUrl = request
                            ?.url
                            ?.toString()
                            ?.replace("file:///", "https://trading.example/")
                        // If the request or its URL is null, no event is sent, but the load is
                        // still blocked below.
                        replacedUrl?.let {
                            uiEventRelay.accept(
                                ViewEvent.LinkClicked(
                                    it,
                                ),
                            )
                        }
                        // Returning true stops the WebView from navigating itself for every link;
                        // the only reaction is the LinkClicked event.
                        return true
                    }
                }
            }
        }
    }

    override fun saveState(outState: Bundle) {
        feature.saveState(outState)
    }

    override fun accept(viewModel: ViewState) {
        // Only the title from the view state is shown; the HTML arrives separately as news.
        setTitleText(viewModel.title)
    }

    private fun setTitleText(title: String) {
        binding {
            toolbar.title = title
        }
    }

    private fun handleFeatureEvent(event: LocalHtmlViewerFeature.News) {
        // Only ShowHtml has an effect; any other news is ignored.
        when (event) {
            is LocalHtmlViewerFeature.News.ShowHtml -> loadHtml(event.localHtml)
            else -> {}
        }
    }

    /**
     * Always consumes the back press and leaves closing the screen to the feature.
     */
    override fun onBackPressed() =
        true.also {
            uiEventRelay.accept(ViewEvent.BackPressed)
        }

    private fun loadHtml(localHtml: LegalDocument) {
        val fileContent = readAsset(localHtml)
        // Every occurrence of the literal DYNAMIC_STYLE in the asset is replaced with the
        // generated style block; a file without it is loaded unchanged.
        val replacedContent = fileContent.replace("DYNAMIC_STYLE", buildStyleSheet())
        binding {
            // The asset base URL makes relative references in the HTML resolve against the assets
            // folder; no history URL is given.
            web.loadDataWithBaseURL(
                "file:///android_asset/",
                replacedContent,
                "text/html",
                "utf-8",
                null,
            )
        }
    }

    // Theme colours for the placeholder in the bundled html files
    private fun buildStyleSheet(): String {
        // The label colour is computed once and used for body text, while link and h2 colours are
        // inlined.
        val foregroundColor = PriceFormatter.toHexColor(ctx.getColorCompat(R.color.label_primary), false)
        return "<style>a {color:" +
            PriceFormatter.toHexColor(ctx.getColorCompat(R.color.dark_green), false) +
            "; text-decoration:none} body {color:" + foregroundColor + "} h2 {color:" +
            PriceFormatter.toHexColor(ctx.getColorCompat(R.color.grey_shuttle), false) +
            "; font-size:14px}</style>"
    }

    private fun readAsset(localHtml: LegalDocument): String {
        // The file name is opened relative to the assets root and the whole file is read into
        // memory as UTF-8.
        val assetFileStream = ctx.assets.open(localHtml.fileName)
        val htmlString = assetFileStream
            .readBytes()
            .toString(Charsets.UTF_8)
        assetFileStream.close()
        return htmlString
    }
}
