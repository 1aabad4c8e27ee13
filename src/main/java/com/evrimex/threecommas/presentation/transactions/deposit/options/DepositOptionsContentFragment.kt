/*
 * Shows the deposit options sheet's feature state as a list of rows. ContentMapper turns each
 * state into rows, and row taps push DepositOptionsEvent values into uiEventRelay, which
 * EventToActionMapper turns into feature wishes. The fragment and the feature are joined only
 * through these two bindings, which are made once the view exists.
 */
package com.evrimex.threecommas.presentation.transactions.deposit.options

import adapter.DiffCallback
import adapter.Identifiable
import adapters.items.ActionItemDelegates.createActionItemDelegate
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.keyitems.KeyItemAdaptersKt
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.DepositOptionsFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import delegation.DelegationAdapter
import javax.inject.Inject
import ui.binding.FragmentDepositOptionsContentBinding

/**
 * The list inside the deposit options sheet. It shares the sheet's feature, so the sheet alone
 * releases the feature and its scope.
 */
class DepositOptionsContentFragment :
    MviCoreBindingFragment<DepositOptionsEvent, List<Identifiable>, FragmentDepositOptionsContentBinding>(
        FragmentDepositOptionsContentBinding::inflate
    ) {

    @Inject
    lateinit var feature: DepositOptionsFeature

    override val layoutRes: Int = R.attr.background_secondary
    override val featureDisposable: DepositOptionsFeature get() = feature
    override val featureScopeName: Any get() = DepositOptionsFeatureScope::class.java
    override val isScopeEnabled = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's root view is the list itself, so it takes the layout manager and adapter
        // directly.
        binding.root.layoutManager = LinearLayoutManager(requireNonNullContext())
        // Each delegate handles one kind of row: option rows, loader placeholders, an error row
        // whose retry event goes back through the same relay, and key rows. Every clickable kind
        // forwards its event to uiEventRelay.
        binding.root.adapter = DelegationAdapter(
            DiffCallback(),
            createActionItemDelegate<DepositOptionsEvent> { uiEventRelay.accept(it) },
            LoaderDelegate.createLoaderDelegate(),
            FullScreenErrorDelegates.createFullScreenErrorDelegate<DepositOptionsEvent>(
                { uiEventRelay.accept(it) },
                { errorParser.getErrorMessage(it) }
            ),
            KeyItemAdaptersKt.createKeyRadioDelegate<DepositOptionsEvent>(
                dpToPx(20), dpToPx(10), 0, R.color.background_secondary
            ) { uiEventRelay.accept(it) }
        )
        // Each new feature state is mapped to rows and delivered to accept.
        binder.bind(feature to this using ContentMapper())
        // Each event the fragment emits becomes a Wish through a one-to-one mapping.
        binder.bind(this to feature using EventToActionMapper())
    }

    override fun accept(viewModel: List<Identifiable>) {
        // The whole list is replaced by the rows mapped from the latest state.
        binding.root.setAdapterItems(viewModel)
    }
}
