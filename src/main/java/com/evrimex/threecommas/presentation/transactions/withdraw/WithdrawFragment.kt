/*
 * Shows the withdrawal screen and drives it through WithdrawFeature in an MVI loop. User input
 * becomes WithdrawAction values pushed into uiEventRelay and mapped into the feature by
 * EventToActionMapper. Each new feature state comes back through ViewStateMapper as a
 * WithdrawViewModel passed to accept, which renders the currency picker, balance block, network
 * spinner and withdraw form and toggles the screen-level panes. One-off signals from the feature's
 * news stream are handled apart from state: an OTP dialog, an e-mail confirmation message, an
 * error or a snackbar. onViewCreated wires listeners first, then bindings and the news
 * subscription, and only then sends ViewCreated.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.FragmentEnterOtpBinding
import ui.binding.FragmentWithdrawBinding
import com.evrimex.threecommas.di.scopes.screens.WithdrawFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.transactions.TransactionsNavData
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import com.evrimex.threecommas.presentation.utils.showFragmentIfNotNull
import app.format.PriceFormatter
import com.google.android.material.snackbar.Snackbar
import decimals.formatDecimal
import app.preview.UiField
import filters.DecimalInputFilter
import input.setCheckedSilently
import input.setDecimalText
import input.setErrorText
import input.setTextKeepingSelection
import input.userChanges
import input.userChecks
import input.userDecimalChanges
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import javax.inject.Inject
import app.search.SearchDialog
import app.ui2.CustomSnackbar
import app.withdraw.BalanceViewModel
import app.withdraw.CurrenciesViewModel
import app.withdraw.CurrencyViewModel
import app.withdraw.NetworkViewModel
import app.withdraw.NetworksViewModel
import app.withdraw.WithdrawFormViewModel
import app.withdraw.WithdrawViewModel

/**
 * Subscriptions go into disposables, and dialogs are held in fields so a later state or signal can
 * reuse or dismiss them.
 */
class WithdrawFragment :
    MviCoreBindingFragment<WithdrawAction, WithdrawViewModel, FragmentWithdrawBinding>(
        FragmentWithdrawBinding::inflate
    ) {

    @Inject
    lateinit var feature: WithdrawFeature
    override val featureDisposable get() = feature
    /**
     * At most one OTP dialog is kept; each OtpSignal and the e-mail confirmation dismiss the
     * current one before doing anything else.
     */
    private var otpDialog: AlertDialog? = null
    /**
     * Non-null exactly while a withdrawal is in progress, as kept by setProgress.
     */
    private var progressDialog: Dialog? = null

    override val layoutRes: Int = R.attr.background_secondary

    /**
     * Last currency list received from state; the selector's click listener reads this field at
     * click time, so the search dialog always gets the newest list.
     */
    private var currencies = listOf<CurrencyViewModel>()
    /**
     * Last network list; the spinner adapter is built from it and onItemSelected maps a position
     * back by indexing into it, so both must come from this same list.
     */
    private var accounts = listOf<NetworkViewModel>()

    override val featureScopeName: Any get() = WithdrawFeatureScope::class.java

    /**
     * The cast throws ClassCastException if the screen was opened with navigation data of another
     * type.
     */
    private fun getNavData() = AppNavigator.helpers.getNavigationData(this) as TransactionsNavData

    private fun getNewsStream(): Observable<WithdrawFeature.Signal> =
        Observable.wrap(feature.news)

    private fun showSnackbar(text: String) {
        snackBar = CustomSnackbar.show(
            binding.root,
            text,
            Snackbar.LENGTH_SHORT,
        )
        snackBar?.show()
    }

    /**
     * Sub-blocks are rendered first. The three panes depend on isLoading and error: loading
     * without error shows only the loader, an error when not loading shows only the error pane,
     * neither shows only the content, and loading with an error shows none of them.
     */
    override fun accept(viewModel: WithdrawViewModel) {
        renderCurrency(viewModel.currencies)
        renderBalance(viewModel.balance)
        renderAccounts(viewModel.networks)
        renderWithdrawState(viewModel.withdrawForm)
        val error = viewModel.error
        binding.content.isVisible = !viewModel.isLoading && error == null
        binding.contentLoader.isVisible = viewModel.isLoading && error == null
        binding.contentError.isVisible = !viewModel.isLoading && error != null
        setProgress(viewModel.withdrawalInProgress)
        // The text is set only when there is an error; otherwise the last message stays in the
        // hidden error view.
        error?.let { binding.contentErrorText.text = errorParser.getErrorMessage(it) }
    }

    /**
     * Repeated true states reuse the open dialog through the elvis operator, so renders never
     * stack dialogs; a false state dismisses any dialog and clears the field, and a repeated false
     * does nothing.
     */
    private fun setProgress(inProgress: Boolean) {
        progressDialog = if (inProgress) {
            progressDialog ?: dialogs.showLoadingDialogById(requireNonNullContext(), R.string.in_progress, false)
        } else {
            progressDialog?.dismiss()
            null
        }
    }

    private fun setupAmount() {
        // Each user-edited decimal value is sent as AmountChanged.
        binding.amountInput
            .userDecimalChanges()
            .subscribe { uiEventRelay.accept(WithdrawAction.AmountChanged(it)) }
            .addTo(disposables)
        binding.amountPercentButton.setOnClickListener {
            activity?.hideKeyboard()
            view?.clearFocus()
            uiEventRelay.accept(WithdrawAction.ContinuePressed.INSTANCE)
        }
    }

    private fun setupAddressInput() {
        binding.addressInput.userChanges()
            .subscribe { uiEventRelay.accept(WithdrawAction.AddressChanged(it.toString())) }
            .addTo(disposables)
        binding.addressScanQrButton.setOnClickListener {
            activity?.hideKeyboard()
            // The string passed to ScanQRPressed names the field the scan is for: "address" here,
            // "address_tag" for the tag input.
            uiEventRelay.accept(WithdrawAction.ScanQRPressed("address"))
        }
    }

    private fun setupAddressTag() {
        with(binding) {
            addressTagInput.userChanges()
                .subscribe { uiEventRelay.accept(WithdrawAction.AddressTagChanged(it.toString())) }
                .addTo(disposables)
            addressTagScanQrButton.setOnClickListener {
                activity?.hideKeyboard()
                uiEventRelay.accept(WithdrawAction.ScanQRPressed("address_tag"))
            }
            // A user toggle sends AddressTagEnabled; the switch's displayed state then comes back
            // from the feature through renderAddressTag.
            addressTagSwitch.userChecks()
                .subscribe { uiEventRelay.accept(WithdrawAction.AddressTagEnabled(it)) }
                .addTo(disposables)
        }
    }

    private fun setupToolbar() {
        binding.appBar.setEnabled(false)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_cross)
            setNavigationOnClickListener {
                activity?.hideKeyboard()
                // Back from the toolbar goes through the feature as an action instead of closing
                // the screen directly.
                uiEventRelay.accept(WithdrawAction.BackPressed.INSTANCE)
            }
        }
    }

    /**
     * Called once from onViewCreated before the bindings are made, so every listener is in place
     * when the first state arrives.
     */
    private fun setupViews() {
        setupToolbar()
        setupAmount()
        setupAddressInput()
        setupAddressTag()
        setupRetryButtons()
        binding.confirmWithdraw.bindClickEvent(WithdrawAction.CancelPressed.INSTANCE)
    }

    private fun setupRetryButtons() = with(binding) {
        retryButton.bindClickEvent(WithdrawAction.MaxAmountPressed.INSTANCE)
        // Both the withdraw and balance retry buttons send the same RetryPressed action.
        withdrawRetryButton.bindClickEvent(WithdrawAction.RetryPressed.INSTANCE)
        balanceRetryButton.bindClickEvent(WithdrawAction.RetryPressed.INSTANCE)
    }

    private fun renderCurrency(data: CurrenciesViewModel) {
        // The cached list is replaced only when the new one differs by equals.
        if (currencies != data.available) {
            currencies = data.available
        }

        binding.currencySelector.apply {
            // A selected currency with code BTC and name Bitcoin shows as "BTC (Bitcoin)"; the
            // same pattern labels the rows in the search dialog.
            text = "${data.selected.code} (${data.selected.name})"
            // The listener is set again on every render; a chosen entry is sent as
            // CurrencySelected with its code.
            setOnClickListener {
                showFragmentIfNotNull(
                    SearchDialog<CurrencyViewModel>(
                        currencies,
                        { uiEventRelay.accept(WithdrawAction.CurrencySelected(it.code)) },
                        getString(R.string.search_select_currency),
                        { "${it.code} (${it.name})" },
                        { "" },
                        { null },
                        emptyList()
                    ),
                    childFragmentManager
                )
            }
        }
    }

    private fun renderAccounts(networks: NetworksViewModel) {
        if (accounts != networks.available) {
            accounts = networks.available
        }

        binding.networkSelector.apply {
            // A new adapter is built on every render from accounts, labelled with the same "code
            // (name)" pattern as the currency selector.
            adapter = ArrayAdapter(
                requireNonNullContext(),
                R.layout.spinner_item,
                accounts.map { "${it.code} (${it.name})" }
            ).apply {
                setDropDownViewResource(R.layout.account_switcher_text)
                notifyDataSetChanged()
            }

            // The listener is replaced on each render and captures that render's networks, so it
            // sends NetworkSelected only when the chosen entry differs from that state's
            // selection; spinner callbacks, including those caused by setSelection below,
            // therefore do not echo the current choice back to the feature.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val account = accounts[position]
                    if (networks.selected != account) {
                        uiEventRelay.accept(WithdrawAction.NetworkSelected(account.code))
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
            // The selection is moved only when the spinner's position differs from the selected
            // entry's index, so a render with an unchanged choice leaves the spinner alone.
            val index = networks.available.indexOf(networks.selected)
            if (selectedItemPosition != index) {
                setSelection(index)
            }
        }
    }

    private fun renderBalance(data: BalanceViewModel) {
        val isLoading = data.isLoading
        val error = data.error

        // Loader, error block and data block follow the same visibility rule as the screen panes
        // in accept.
        binding.balanceDataLoader.isVisible = isLoading && error == null
        binding.balanceError.isVisible = !isLoading && error != null
        // Reset to empty when there is no error, so an old message cannot show the next time the
        // block appears.
        binding.balanceErrorText.text = error?.let { errorParser.getErrorMessage(it) } ?: ""

        binding.balanceData.isVisible = !isLoading && error == null

        // All five amounts use the same formatter arguments and the balance currency code, and are
        // set even while the data block is hidden.
        binding.totalBalance.text =
            PriceFormatter.formatValue(data.total, false, true, 8, data.currencyCode)
        binding.inOrders.text =
            PriceFormatter.formatValue(data.inOrders, false, true, 8, data.currencyCode)
        binding.inTrades.text =
            PriceFormatter.formatValue(data.inTrades, false, true, 8, data.currencyCode)
        binding.inBots.text =
            PriceFormatter.formatValue(data.inBots, false, true, 8, data.currencyCode)
        binding.availableBalance.text =
            PriceFormatter.formatValue(data.available, false, true, 8, data.currencyCode)
    }

    private fun renderWithdrawState(withdrawForm: WithdrawFormViewModel) {
        val loading = withdrawForm.isLoading
        val error = withdrawForm.error
        // Same loading and error visibility rule as the balance block; the fields below are filled
        // even while the form is hidden.
        binding.withdrawDataLoader.isVisible = loading && error == null
        binding.withdrawError.isVisible = !loading && error != null
        binding.withdrawErrorText.text = error?.let { errorParser.getErrorMessage(it) } ?: ""

        binding.withdrawData.isVisible = !loading && error == null

        renderAddress(withdrawForm.address)
        renderAddressTag(withdrawForm.addressTag)
        renderAmount(
            amount = withdrawForm.amount,
            amountPercent = withdrawForm.amountPercent,
            currencyCode = withdrawForm.currencyCode,
            amountScale = withdrawForm.amountScale
        )

        binding.withdrawFee.text =
            PriceFormatter.formatValue(withdrawForm.fee, false, true, 8, withdrawForm.currencyCode)
        binding.withdrawResult.text = PriceFormatter.formatValue(
            withdrawForm.result, false, true, 8, withdrawForm.currencyCode
        )
        binding.confirmWithdraw.isEnabled = withdrawForm.withdrawButtonEnabled
    }

    private fun renderAmount(
        amount: UiField<BigDecimal>,
        amountPercent: UiField<String>,
        currencyCode: String,
        amountScale: Int,
    ) {
        with(binding) {

            amountLayout.setErrorText(amount.error)
            amountInput.apply {
                // The input filter and the formatted text are both built from amountScale, so the
                // allowed decimals and the shown value stay in step when the scale changes.
                filters = arrayOf(DecimalInputFilter(amountScale))
                setDecimalText(amount.value.formatDecimal(amountScale))
                isEnabled = amount.editable
                // A non-editable amount is disabled and dimmed to 0.7 alpha, and the coin code
                // next to it dims with it.
                alpha = if (amount.editable) 1.0f else 0.7f
            }

            amountCoinCode.apply {
                text = currencyCode
                alpha = if (amount.editable) {
                    1.0f
                } else {
                    0.7f
                }
            }

            amountPercentButton.apply {
                // Visibility and label of this button come from amountPercent alone, not from
                // whether the amount is editable.
                isVisible = amountPercent.visible
                text = amountPercent.value
            }
        }
    }

    private fun renderAddress(address: UiField<String>) = with(binding) {
        addressLayout.setErrorText(address.error)
        addressInput.setTextKeepingSelection(address.value)
    }

    private fun renderAddressTag(addressTag: UiField<String>) = with(binding) {
        // editable drives both the switch and the input row with its QR button, while visible
        // controls the whole tag block.
        val enabled = addressTag.editable

        addressTagBlock.isVisible = addressTag.visible
        addressTagSwitch.setCheckedSilently(enabled)
        addressTagAndQrButtonLayout.isVisible = enabled
        addressTagLayout.setErrorText(addressTag.error)
        addressTagInput.setTextKeepingSelection(addressTag.value)
    }

    private fun showOtpConfirmation(signal: WithdrawFeature.Signal.OtpSignal) {
        // Every OtpSignal replaces the dialog: the old one is dismissed and a fresh layout is
        // inflated, filled from the signal and shown.
        otpDialog?.dismiss()
        otpDialog = null
        // The fragment root is cast to ViewGroup and used only as the inflation parent; false
        // keeps the layout out of it, since the dialog hosts it.
        val layout = FragmentEnterOtpBinding.inflate(
            layoutInflater,
            view as ViewGroup,
            false,
        )

        layout.loader.isVisible = signal.inProgress
        // The error block shows only when there is an error and nothing is running; while
        // inProgress only the loader is visible.
        layout.errorBlock.isVisible = signal.error != null && !signal.inProgress
        signal.error?.let { layout.errorText.text = errorParser.getErrorMessage(it) }
        layout.otpLayout.isVisible = !signal.inProgress

        // The signal's OTP is written before the subscription below exists, so this restored text
        // cannot reach that subscriber.
        layout.otpInput.setTextKeepingSelection(signal.otp)
        layout.otpInput
            .userChanges()
            .subscribe {
                // The button follows the text live here; the line further down sets it once for
                // the initial text.
                layout.confirmOtp.isEnabled = !it.isBlank()
                uiEventRelay.accept(WithdrawAction.OtpChanged(it.toString()))
            }
            .addTo(disposables)

        layout.confirmOtp.isVisible = !signal.inProgress
        layout.confirmOtp.isEnabled = !layout.otpInput.text.isNullOrBlank()
        layout.confirmOtp.bindClickEvent(WithdrawAction.ConfirmPressed.INSTANCE)

        // The returned dialog is cast to AlertDialog; another Dialog type would throw
        // ClassCastException.
        otpDialog = dialogs.showCustomDialog(
            context = requireNonNullContext(),
            view = layout.root,
            widthParam = dpToPx(300)
        ) as AlertDialog

        otpDialog?.show()
    }

    private fun showEmailConfirmation() {
        // Any open OTP dialog is closed before the confirmation message is shown.
        otpDialog?.dismiss()
        otpDialog = null

        dialogs.showMessageWithTitle(
            context = requireNonNullContext(),
            message = requireNonNullContext().getString(R.string.withdraw_email_confirmation_ok_msg),
            title = requireNonNullContext().getString(R.string.withdraw_email_confirmation_ok_title),
            onOk = {
                // Opens the user's e-mail app so the withdrawal can be confirmed there
                val intent = Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_APP_EMAIL)

                try {
                    startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    // BackPressed is sent only after the e-mail app has started; if no app handles
                    // the intent, the ActivityNotFoundException is shown as an error and the
                    // screen stays open.
                    uiEventRelay.accept(WithdrawAction.BackPressed.INSTANCE)
                } catch (e: ActivityNotFoundException) {
                    showError(e)
                }
            },
        )
    }

    private fun observeEffects() {
        // Feature state is mapped to the view model, UI events are mapped to feature wishes
        binder.bind(feature to this using ViewStateMapper())
        binder.bind(this to feature using EventToActionMapper())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeEffects()

        // News is subscribed after the bindings and before ViewCreated, so signals the feature
        // emits in reply to ViewCreated already have a subscriber.
        getNewsStream().subscribe(::acceptNews).addTo(disposables)

        // Sent last with the navigation data and savedState, so the feature's reaction passes
        // through bindings and a news subscriber that already exist.
        uiEventRelay.accept(WithdrawAction.ViewCreated(getNavData(), savedState))
    }

    private fun acceptNews(signal: WithdrawFeature.Signal) {
        // Each signal type maps to exactly one UI reaction.
        when (signal) {
            is WithdrawFeature.Signal.OtpSignal -> showOtpConfirmation(signal)
            is WithdrawFeature.Signal.EmailConfirmation -> showEmailConfirmation()
            is WithdrawFeature.Signal.ErrorSignal -> showError(signal.error)
            is WithdrawFeature.Signal.OtpCleared -> showSnackbar(getString(R.string.qr_code_not_found))
        }
    }
}
