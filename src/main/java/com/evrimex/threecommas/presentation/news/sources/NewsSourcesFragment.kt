/*
 * Shows the news source switches in a list and binds them to NewsSourcesFeature. Feature state
 * passes through NewsSourcesStateMapper into adapter items. Switch taps and the toolbar's back
 * button push wishes into the UI event relay, which is bound to the feature. Both bindings are
 * made before Load is sent, so the loaded sources reach the list.
 */
package com.evrimex.threecommas.presentation.news.sources

import adapter.DiffCallback
import adapter.Identifiable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.keyitems.KeySwitchWithIconDelegatesKt.createKeySwitchWithIconDelegate
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.NewsSourcesFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import delegation.DelegationAdapter
import javax.inject.Inject
import ui.binding.FragmentNewsSourcesBinding

/**
 * The news sources screen, opened from the news feed's toolbar: a switch a source.
 */
class NewsSourcesFragment :
    MviCoreBindingFragment<NewsSourcesFeature.Wish, List<Identifiable>, FragmentNewsSourcesBinding>(FragmentNewsSourcesBinding::inflate) {

    @Inject
    lateinit var feature: NewsSourcesFeature

    override val featureDisposable: NewsSourcesFeature
        get() = feature

    override val featureScopeName = NewsSourcesFeatureScope::class.java

    override val layoutRes = R.attr.background_secondary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbar) {
            setTitle(R.string.menu_news_sources)
            setNavigationIcon(R.drawable.ic_chevron_left)
            setNavigationOnClickListener { uiEventRelay.accept(NewsSourcesFeature.Wish.Back) }
        }
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(context)
            // The switch delegate may hand over a null wish, and only non-null wishes are
            // forwarded to the relay.
            adapter = DelegationAdapter(
                DiffCallback(),
                createKeySwitchWithIconDelegate<NewsSourcesFeature.Wish> { it?.let(uiEventRelay::accept) }
            )
        }
        binder.bind(feature to this using NewsSourcesStateMapper())
        binder.bind(this to feature)
        // Load is sent after both bindings and again on each new view, so every view gets the
        // sources read at its creation.
        uiEventRelay.accept(NewsSourcesFeature.Wish.Load)
    }

    override fun accept(items: List<Identifiable>) = binding.recycler.setAdapterItems(items)
}
