/*
 * Hosts the deposit-options bottom sheet and connects it to an MVICore feature in both directions:
 * the feature's view models update the sheet, and the sheet's UI events become feature actions. On
 * view creation it prepares the views, then sets up the bindings, then sends a ViewCreated event
 * with the navigation data and saved state, and last subscribes to the feature's news. View models
 * flowing back set the header title. News items become an error message with a retry, a progress
 * indicator, or a fresh content fragment placed in the sheet's container.
 */
package com.evrimex.threecommas.presentation.transactions.deposit.options

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.BottomSheetTitleBlockBinding
import com.evrimex.threecommas.di.scopes.screens.DepositOptionsFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.replaceChildFragment
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DepositOptionsSheetFragment :
    MviCoreOuterBottomSheetFragment<DepositOptionsEvent, DepositOptionsViewModel>() {

    /**
     * Injected before the view is used; setupBindings, featureDisposable and saveState all read
     * it, and lateinit throws if it is read before injection.
     */
    @Inject
    lateinit var feature: DepositOptionsFeature

    override val featureScopeName: Any = DepositOptionsFeatureScope::class.java

    /**
     * The cast fails with ClassCastException if the navigator returns data of any other type; lazy
     * means it is looked up once per fragment instance.
     */
    private val navData: DepositOptionsNavData by lazy {
        AppNavigator.helpers.getNavigationData(this) as DepositOptionsNavData
    }

    /**
     * Created once and reused; each subscription is added to disposables so it ends with the base
     * class's disposal.
     */
    private val featureState: Observable<DepositOptionsFeature.Output> by lazy {
        Observable.wrap(feature.news)
    }

    private var isReady = false

    // The title block is inflated into the bottom sheet header, once per view
    private var titleBindingLazy = newTitleBindingLazy()

    private fun newTitleBindingLazy() = lazy {
        BottomSheetTitleBlockBinding.inflate(layoutInflater, binding.bottomSheet.headerContainer, true)
    }
    private val titleBinding: BottomSheetTitleBlockBinding get() = titleBindingLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaced on every view creation so that after the view is recreated, the next setTitle
        // inflates into the new header instead of reusing a binding for the old view.
        titleBindingLazy = newTitleBindingLazy()
        setupViews()
        setupBindings()
        // Sent after setupBindings so the this-to-feature binding is already in place to carry the
        // event to the feature.
        uiEventRelay.accept(DepositOptionsEvent.ViewCreated(navData, savedInstanceState))
        featureState.subscribe {
            handleFeatureEvent(it)
        }.addTo(disposables)
    }

    override val featureDisposable: DepositOptionsFeature get() = feature

    override fun accept(viewModel: DepositOptionsViewModel) {
        setTitle(viewModel.title)
        isReady = viewModel.isReady
    }

    private fun setupViews() {
        binding.bottomSheet.contentScroll.isNestedScrollingEnabled = false
        replaceChildFragment(
            DepositOptionsContentFragment(),
            container = R.id.bottom_sheet_fragment_container
        )
    }

    private fun handleFeatureEvent(event: DepositOptionsFeature.Output) {
        when (event) {
            is DepositOptionsFeature.Output.ErrorOutput -> {
                // The retry re-sends CurrencyToBuySelected with the code carried by the error
                // output.
                showErrorWithRetry(event.error) {
                    uiEventRelay.accept(DepositOptionsEvent.CurrencyToBuySelected(event.code))
                }
            }
            is DepositOptionsFeature.Output.AddressLoadingOutput -> {
                showProgressVisible(true)
            }
            is DepositOptionsFeature.Output.CardDepositSelectedOutput -> {
                // The content fragment is replaced with a new instance, the same as the initial
                // replaceChildFragment call in setupViews.
                replaceChildFragment(
                    DepositOptionsContentFragment(),
                    container = R.id.bottom_sheet_fragment_container
                )
            }
        }
    }

    private fun setupBindings() {
        // The mapper receives a lambda that resolves a string resource id and its format arguments
        // through getString.
        binder.bind(
            feature to this using
                ViewModelMapper { resId, args -> getString(resId, *args) }
        )
        binder.bind(
            this to feature using EventToActionMapper()
        )
    }

    /**
     * titleBinding is lazy, so the header title block is inflated once per view, on the first
     * setTitle call.
     */
    private fun setTitle(title: String) {
        titleBinding.title.text = title
    }

    override fun saveState(outState: Bundle) = feature.saveState(outState)

    override fun onBackPressed(): Boolean {
        // The back press is reported as consumed; the sheet does not dismiss itself here and only
        // emits Close.
        uiEventRelay.accept(DepositOptionsEvent.Close)
        return true
    }
}
