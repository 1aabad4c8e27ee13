/*
 * Shows a transfer form with source-account, destination-account and currency dropdowns plus an
 * amount field, all driven by an MVICore feature. bindViewModels sends feature state through
 * TransferStateMapper into accept, which redraws every control on each state. It also sends UI
 * events from uiEventRelay through TransferEventMapper back to the feature. One-off news becomes a
 * toast or an error display. onViewCreated wires views, bindings and the news subscription before
 * it sends ViewCreated with the navigation data and saved state, so the screen is listening before
 * it starts the feature.
 */
package com.evrimex.threecommas.presentation.transactions.transfer

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isVisible
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.TransferBinding
import com.evrimex.threecommas.di.scopes.screens.TransferFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.transactions.TransactionsNavData
import com.evrimex.threecommas.presentation.transactions.transfer.TransferFeature.News
import com.evrimex.threecommas.presentation.utils.hideKeyboard
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import filters.DecimalInputFilter
import transfer.AccountViewModel
import transfer.AccountsViewModel
import transfer.AmountViewModel
import transfer.CurrenciesViewModel
import transfer.TransferViewModel
import input.setDecimalText
import input.setErrorText
import input.userDecimalChanges

class TransferFragment : MviCoreBindingFragment<TransferEvent, TransferViewModel, TransferBinding>(
  TransferBinding::inflate
) {

  /**
   * Injected feature that is the source and target of both bindings and is also exposed as
   * featureDisposable.
   */
  @Inject lateinit var feature: TransferFeature
  /**
   * Non-null only while a request is in progress, so repeated in-progress states reuse one dialog
   * instead of stacking new ones.
   */
  private var progressDialog: Dialog? = null

  override val layoutRes: Int = R.attr.background_secondary

  /**
   * Last account list given to the source spinner; the item listener looks up positions in it, so
   * it must match the adapter's item order.
   */
  private var fromAccounts: List<AccountViewModel> = emptyList()
  private var toAccounts: List<AccountViewModel> = emptyList()
  private var currencies: List<String> = emptyList()

  override val featureDisposable: TransferFeature get() = feature
  override val featureScopeName: Any get() = TransferFeatureScope::class.java

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    bindViewModels()
    newsObservable().subscribe(::acceptNews).addTo(disposables)
    uiEventRelay.accept(TransferEvent.ViewCreated(navData(), savedState))
  }

  /**
   * Redraws the whole screen from one state. Visibility by case: not loading with no error shows
   * content; loading with no error shows the loader; not loading with an error shows the error
   * view; loading with an error shows none of the three.
   */
  override fun accept(viewModel: TransferViewModel) {
    renderFromAccounts(viewModel.accountFrom)
    renderToAccounts(viewModel.accountTo)
    renderCurrencies(viewModel.currency)
    renderAmount(viewModel.amount)
    binding.confirmTransfer.isEnabled = viewModel.isConfirmEnabled
    binding.content.isVisible = !viewModel.isLoading && viewModel.error == null
    binding.contentLoader.isVisible = viewModel.isLoading && viewModel.error == null
    binding.contentError.isVisible = !viewModel.isLoading && viewModel.error != null
    showProgress(viewModel.isRequestInProgress)
    // Error text is only written when an error exists; otherwise the old text stays behind the
    // hidden error view.
    viewModel.error?.also { binding.contentErrorText.text = errorParser.getErrorMessage(it) }
  }

  /**
   * Shows the dialog once while show is true; hiding clears the field so the next in-progress
   * state builds a fresh dialog.
   */
  private fun showProgress(show: Boolean) {
    if (show) {
      if (progressDialog == null) {
        progressDialog = dialogs.showLoadingDialogById(requireNonNullContext(), R.string.in_progress, false)
      }
    } else {
      progressDialog?.setCancelable(true)
      progressDialog?.dismiss()
      progressDialog = null
    }
  }

  private fun acceptNews(news: News) {
    when (news) {
      is News.MessageNews -> Toast.makeText(requireNonNullContext(), news.messageRes, Toast.LENGTH_SHORT)
        .show()
      is News.ErrorNews -> showError(news.ex)
    }
  }

  /**
   * Builds a new adapter and listener on every state; the listener keeps this render's accounts to
   * compare selections against.
   */
  private fun renderFromAccounts(accounts: AccountsViewModel) {
      if (fromAccounts != accounts.available) {
        fromAccounts = accounts.available
      }
      binding.fromSelector.apply {
        val fromAccountAdapter = ArrayAdapter(
          requireNonNullContext(),
          R.layout.spinner_item,
          fromAccounts.map { it.accountName }
        )
        fromAccountAdapter.setDropDownViewResource(R.layout.account_switcher_text)
        fromAccountAdapter.notifyDataSetChanged()
        adapter = fromAccountAdapter
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
          override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long
          ) {
            val item = fromAccounts[position]
            // Only a real change is sent, so the spinner's own selection callbacks after the
            // adapter reset or setSelection do not send the current choice back to the feature.
            if (accounts.selected != item) {
              uiEventRelay.accept(TransferEvent.AccountFromSelected(item.accountId))
            }
          }

          override fun onNothingSelected(parent: AdapterView<*>?) {
          }
        }
        //Avoid double selection update
        val currentSelectedPosition = accounts.available.indexOf(accounts.selected)
        // Example: available [A, B, C] with B selected gives index 1; if the spinner already shows
        // position 1, setSelection is skipped.
        if (selectedItemPosition != currentSelectedPosition) {
          setSelection(currentSelectedPosition)
        }
      }
  }

  /**
   * Mirrors renderFromAccounts for the destination list and sends AccountToSelected instead.
   */
  private fun renderToAccounts(accounts: AccountsViewModel) {
    if (toAccounts != accounts.available) {
      toAccounts = accounts.available
    }
    binding.toSelector.apply {
      val toAccountAdapter = ArrayAdapter(
        requireNonNullContext(),
        R.layout.spinner_item,
        toAccounts.map { it.accountName }
      )
      toAccountAdapter.setDropDownViewResource(R.layout.account_switcher_text)
      toAccountAdapter.notifyDataSetChanged()
      adapter = toAccountAdapter
      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
          val item = toAccounts[position]
          if (accounts.selected != item) {
            uiEventRelay.accept(TransferEvent.AccountToSelected(item.accountId))
          }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
      }
      val currentSelectedPosition = accounts.available.indexOf(accounts.selected)
      if(selectedItemPosition != currentSelectedPosition) {
        setSelection(currentSelectedPosition)
      }
    }
  }

  /**
   * Same rebuild-and-compare pattern as the account spinners, with plain currency strings used as
   * the adapter items and as the event value.
   */
  private fun renderCurrencies(state: CurrenciesViewModel) {
    if (currencies != state.available) {
      currencies = state.available
    }
    binding.currencySelector.apply {
      val currencyListAdapter = ArrayAdapter(
        requireNonNullContext(),
        R.layout.spinner_item,
        currencies
      )
      currencyListAdapter.setDropDownViewResource(R.layout.account_switcher_text)
      currencyListAdapter.notifyDataSetChanged()
      adapter = currencyListAdapter
      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long
        ) {
          // The string at the tapped position is compared to the selected string from this
          // render's state before CurrencySelected is sent.
          currencies[position].also {
            if (state.selected != it) {
              uiEventRelay.accept(TransferEvent.CurrencySelected(it))
            }
          }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
      }

      val currentSelectedPosition = state.available.indexOf(state.selected)
      if(selectedItemPosition != currentSelectedPosition) {
        setSelection(currentSelectedPosition)
      }
    }
  }

  /**
   * Input filters are replaced on every render. The field and the coin code label are dimmed to
   * 0.7 alpha together whenever the amount is not editable.
   */
  private fun renderAmount(amountState: AmountViewModel) {
    val amount = amountState.amount

    binding.amountLayout.setErrorText(amount.error)

    binding.amountInput.apply {
      filters = arrayOf(DecimalInputFilter(8))
      // Writes the state's value back into the field on each render, so the text follows the
      // feature after each AmountChanged round trip.
      setDecimalText(amount.value)
      isEnabled = amount.editable
      alpha = if(amount.editable) 1f else 0.7f
    }

    binding.amountCoinCode.apply {
      text = amountState.code
      alpha = if(amount.editable) 1f else 0.7f
    }
    binding.amountPercentButton.isVisible = amount.visible
    binding.amountPercentButton.text = amountState.amountPercent
  }

  private fun setupViews() {
    setupToolbar()
    setupAmount()
    // Rotation is added to the current angle, so taps add up: 0, then 180, then 360 degrees.
    binding.swapAccounts.setOnClickListener {
        it.animate()
          .rotation(it.rotation + 180)
          .start()
        uiEventRelay.accept(TransferEvent.Refresh.INSTANCE)
      }
    binding.confirmTransfer.bindClickEvent(TransferEvent.Submit.INSTANCE)
    binding.retryButton.bindClickEvent(TransferEvent.Dismiss.INSTANCE)
  }

  private fun setupAmount() {
    val amountEditText = binding.amountInput
    // Each decimal value emitted by the field becomes an AmountChanged event; the subscription
    // lives in disposables with the other screen subscriptions.
    amountEditText.userDecimalChanges()
      .subscribe { uiEventRelay.accept(TransferEvent.AmountChanged(it)) }
      .addTo(disposables)
    // Hides the keyboard and clears focus before sending Confirm.
    binding.amountPercentButton.setOnClickListener {
      activity?.hideKeyboard()
      view?.clearFocus()
      uiEventRelay.accept(TransferEvent.Confirm.INSTANCE)
    }
  }

  private fun setupToolbar() {
    binding.appBar.isEnabled = false
    binding.toolbar.apply {
      setNavigationIcon(R.drawable.ic_close_cross)
      // Closing the screen hides the keyboard first, then sends Back for the feature to handle.
      setNavigationOnClickListener {
        activity?.hideKeyboard()
        uiEventRelay.accept(TransferEvent.Back.INSTANCE)
      }
    }
  }

  /**
   * Two-way binding: state goes to accept through TransferStateMapper, and events from this
   * fragment go to the feature through TransferEventMapper.
   */
  private fun bindViewModels() {
    binder.bind(feature to this using TransferStateMapper())
    binder.bind(this to feature using TransferEventMapper())
  }

  /**
   * The cast throws ClassCastException if the screen was opened with navigation data of another
   * type.
   */
  private fun navData(): TransactionsNavData = AppNavigator.helpers.getNavigationData(this) as TransactionsNavData

  /**
   * Adapts the feature's news source to an RxJava Observable so it can be subscribed and added to
   * disposables.
   */
  private fun newsObservable(): Observable<News> = Observable.wrap(feature.news)
}
