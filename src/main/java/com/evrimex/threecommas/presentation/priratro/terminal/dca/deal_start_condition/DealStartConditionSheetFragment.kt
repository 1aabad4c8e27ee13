/*
 * Shows the deal start condition as a bottom sheet: a title bar with only a confirm button, and a
 * content fragment placed in the sheet's container. Feature states pass through the view mapper
 * into a view model that sets the title text and enables or disables confirm, while UI events,
 * including Confirmed, pass through the event mapper back to the feature. onViewCreated builds the
 * content, binds both directions and subscribes to news before it sends ViewCreated, so the
 * bindings are in place when the feature first reacts.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import binding.FragmentForBottomSheetBinding
import ui.binding.BottomSheetTitleBinding
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.replaceChildFragment
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import app.quatefen.DealStartConditionViewModel

class DealStartConditionSheetFragment : MviCoreOuterBottomSheetFragment<DealStartConditionEvent, DealStartConditionViewModel>() {

    @Inject
    lateinit var feature: DealStartConditionFeature

    private val navData: DealStartConditionNavData by lazy {
        // Read on first use; the cast throws ClassCastException if the navigator holds data of
        // another type.
        AppNavigator.helpers.getNavigationData(this) as DealStartConditionNavData
    }

    private val news: Observable<DealStartConditionFeature.News> by lazy {
        // wrap only adapts the feature's news source into an Rx Observable so it can be subscribed
        // and disposed here.
        Observable.wrap(featureDisposable.news)
    }

    // Title block inflated into the outer bottom sheet's title container
    private val titleBlockBinding: BottomSheetTitleBinding by lazy {
        // Passing true attaches the title block to the container at once, and the lazy delegate
        // makes this happen only on first access, from setupButtons.
        BottomSheetTitleBinding.inflate(
            layoutInflater,
            (binding as FragmentForBottomSheetBinding).bottomSheet.titleContainer,
            true
        )
    }

    override var isScopeEnabled: Boolean = false
    override val featureScopeName: Any = DcaBotTerminalFeatureScope::class.java
    override val featureDisposable: DealStartConditionFeature
        get() = feature

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()

        subscribeEffects()

        // DismissNews does not close the sheet; it puts a new content fragment into the container,
        // which resets the inner screen. All other news is ignored.
        news.subscribe { news ->
            when (news) {
                is DealStartConditionFeature.News.DismissNews -> replaceChildFragment(
                    DealStartConditionContentFragment(), R.id.bottom_sheet_fragment_container
                )
                else -> Unit
            }
        }.addTo(disposables)

        // Sent last so that the feature's output after ViewCreated reaches a bound view.
        uiEventRelay.accept(
            DealStartConditionEvent.ViewCreated(navData, savedInstanceState)
        )
    }

    override fun saveState(bundle: Bundle) {
        // Saving state is left entirely to the feature.
        featureDisposable.saveState(bundle)
    }

    override fun accept(viewModel: DealStartConditionViewModel) {
        with(viewModel) {
            applyTitleState(title = title, submitEnabled = submitEnabled)
        }
    }

    private fun applyTitleState(title: String, submitEnabled: Boolean) {
        titleBlockBinding.bottomSheetTitle.text = title
        titleBlockBinding.bottomSheetTitlePositiveButton.isEnabled = submitEnabled
    }

    override fun subscribeEffects() {
        // The view mapper gets a resource lookup that formats a string id with its arguments.
        binder.bind(
            featureDisposable to this using DealStartConditionViewMapper { stringId, args -> getString(stringId, *args) }
        )
        binder.bind(
            this to featureDisposable using DealStartConditionEventMapper()
        )
    }

    override fun setupContent() {
        setupButtons()
        (binding as FragmentForBottomSheetBinding).bottomSheet.bottomSheetLayout.isNestedScrollingEnabled = false

        replaceChildFragment(DealStartConditionContentFragment(), R.id.bottom_sheet_fragment_container)
    }

    private fun setupButtons() {
        // Only the confirm button stays visible, and each click emits the shared Confirmed
        // instance.
        titleBlockBinding.bottomSheetTitleNegativeButton.isGone = true
        titleBlockBinding.bottomSheetTitlePositiveButton.bindClickEvent(DealStartConditionEvent.Confirmed.INSTANCE)
    }

    // Kotlin sees the sheet base's Java onBackPressed and the Kotlin one beneath it as two; this
    // does what the sheet base does: dismiss the sheet and consume back.
    override fun onBackPressed(): Boolean {
        dismissSheet()
        return true
    }
}
