package com.evrimex.threecommas.presentation.transactions.deposit.options

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.depositoptions.DealStartConditionNet
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.BottomSheetTitleBlockBinding
import com.evrimex.threecommas.di.scopes.screens.DepositOptionsFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.replaceChildFragment
import io.reactivex.rxkotlin.DisposableKt
import io.reactivex.Observable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class DepositOptionsSheetFragment :
    MviCoreOuterBottomSheetFragment<DepositOptionsEvent, DealStartConditionNet>() {

    @Inject
    lateinit var feature: DepositOptionsFeature

    override val scopeClass: Any = DepositOptionsFeatureScope::class.java

    /**
     * The cast throws ClassCastException if the screen was opened with navigation data of another
     * type.
     */
    private val navData: DepositOptionsNavData by lazy {
        AppNavigator.helpers.getNavigationData(this) as DepositOptionsNavData
    }

    private val featureState: Observable<DepositOptionsFeature.Output> by lazy {
        Observable.wrap(getFeatureDisposable().news)
    }

    private var isReady = false

    // The title block is inflated into the bottom sheet header
    private val titleBinding: BottomSheetTitleBlockBinding by lazy {
        BottomSheetTitleBlockBinding.inflate(layoutInflater, binding.bottomSheet.headerContainer, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupBindings()
        // Sent only after setupBindings, so the event goes through the EventToActionMapper binding
        // to the feature.
        uiEventRelay.accept(DepositOptionsEvent.ViewCreated(navData, savedInstanceState))
        DisposableKt.addTo(featureState.subscribe {
            handleFeatureEvent(it)
        }, subscriptions)
    }

    override fun getFeatureDisposable(): DepositOptionsFeature = feature

    override fun accept(viewModel: DealStartConditionNet) {
        setTitle(viewModel.title)
        isReady = viewModel.isReady
    }

    private fun setupViews() {
        binding.bottomSheet.contentScroll.isNestedScrollingEnabled = false
        replaceChildFragment(
            DepositOptionsContentFragment(),
            containerViewId = R.id.bottom_sheet_fragment_container
        )
    }

    private fun handleFeatureEvent(event: DepositOptionsFeature.Output) {
        when (event) {
            is DepositOptionsFeature.Output.ErrorOutput -> {
                // Retry sends the currency selection again, using the code carried by the error
                // output.
                showErrorWithRetry(event.error) {
                    uiEventRelay.accept(DepositOptionsEvent.CurrencyToBuySelected(event.code))
                }
            }
            is DepositOptionsFeature.Output.AddressLoadingOutput -> {
                showLoading(true)
            }
            is DepositOptionsFeature.Output.CardDepositSelectedOutput -> {
                showFragment(DepositOptionsContentFragment())
            }
        }
    }

    private fun setupBindings() {
        binder.bind(
            getFeatureDisposable() to this using
                ViewModelMapper { resId, args -> ctx.getString(resId, *args) }
        )
        binder.bind(
            this to getFeatureDisposable() using EventToActionMapper()
        )
    }

    /**
     * titleBinding is lazy, so the header title block is inflated once, on the first setTitle
     * call.
     */
    private fun setTitle(title: String) {
        titleBinding.title.text = title
    }

    override fun saveState(outState: Bundle) = getFeatureDisposable().saveState(outState)

    /**
     * Back is always consumed here. Closing is left to the feature, which receives the Close
     * event.
     */
    override fun onBackPressed(): Boolean {
        uiEventRelay.accept(DepositOptionsEvent.Close)
        return true
    }
}
