/*
 * Shows a transaction history list driven by an MVICore feature, where each state passed to accept
 * has its items diffed against the adapter's current list and the changes dispatched to a
 * RecyclerView. The list mixes four kinds of rows (data, loading, error and empty), all drawn by
 * one item layout whose sections are shown or hidden per kind. On view creation the recycler is
 * set up before the feature is bound, and then a ViewCreated event is sent with the navigation
 * data and saved state. Data rows expand on tap to show details, and error rows show a parsed
 * message with a retry that sends Refresh.
 */
package com.evrimex.threecommas.presentation.transactions.history

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format.PriceFormatter
import app.transactionshistory.TransactionsHistoryState
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.TransactionsHistoryBinding
import ui.binding.TransactionListItemBinding
import com.evrimex.threecommas.di.scopes.screens.TransactionsHistoryFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import java.time.OffsetDateTime
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TransactionsHistoryFragment :
    MviCoreBindingFragment<TransactionsHistoryEvent, TransactionsHistoryState, TransactionsHistoryBinding>(
        TransactionsHistoryBinding::inflate
    ) {

    @Inject
    lateinit var feature: TransactionsHistoryFeature

    override val layoutRes = R.attr.background_secondary

    override val featureScopeName: Any
        get() = TransactionsHistoryFeatureScope::class.java

    override val featureDisposable get() = feature

    /**
     * Read and cast on every call rather than cached, and throws ClassCastException if the data is
     * of another type.
     */
    private fun getNavData() = AppNavigator.helpers.getNavigationData(this) as TransactionsHistoryNavData

    override fun accept(viewModel: TransactionsHistoryState) {
        submitItems(viewModel.items)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // Called after setupRecycler so the first state reaching accept finds ItemAdapter
        // installed; otherwise submitItems would skip the update.
        bindFeature()
        uiEventRelay.accept(TransactionsHistoryEvent.ViewCreated(getNavData(), savedState))
    }

    private fun bindFeature() {

        binder.bind(
            feature to this using TransactionsHistoryItemsMapper()
        )
        binder.bind(
            this to feature using TransactionsHistoryEventMapper()
        )
    }

    private fun setupRecycler() = with(binding) {
        transactionsList.setChangeAnimationsEnabled(false)
        transactionsList.layoutManager = LinearLayoutManager(transactionsList.context)
        transactionsList.adapter = ItemAdapter()
    }

    private fun submitItems(newItems: List<TransactionsHistoryItem>) {
        val adapter = binding.transactionsList.adapter

        // If the adapter is not an ItemAdapter, for example not yet set, the new items are dropped
        // without an update.
        if (adapter is ItemAdapter) {
            // The diff is computed against the old list before items is swapped, and dispatched
            // after the swap, so the adapter already reports the new size when notified. For
            // example, old [LoadingItem] against new [DataItem a, DataItem b] shares no same-item
            // pair, giving one removal and two insertions.
            val diffResult = DiffUtil.calculateDiff(ItemDiffCallback(adapter.items, newItems))
            adapter.items = newItems
            diffResult.dispatchUpdatesTo(adapter)
        }
    }

    @StabilityInferred(parameters = 0)
    private class ItemDiffCallback(
        private val oldItems: List<TransactionsHistoryItem>,
        private val newItems: List<TransactionsHistoryItem>
    ) : DiffUtil.Callback() {

        override fun getNewListSize() = newItems.size

        override fun getOldListSize() = oldItems.size

        /**
         * Placeholder kinds match on type alone. For DataItem only amount, currencyCode, date and
         * status are compared, so a change limited to other fields such as txId or address does
         * not mark the row as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            when (val oldItem = oldItems[oldItemPosition]) {
                is TransactionsHistoryItem.ErrorItem -> newItems[newItemPosition] is TransactionsHistoryItem.ErrorItem
                is TransactionsHistoryItem.LoadingItem -> newItems[newItemPosition] is TransactionsHistoryItem.LoadingItem
                is TransactionsHistoryItem.EmptyItem -> newItems[newItemPosition] is TransactionsHistoryItem.EmptyItem
                is TransactionsHistoryItem.DataItem -> {
                    val newItem = newItems[newItemPosition]
                    if (newItem is TransactionsHistoryItem.DataItem) {
                        with(oldItem) {
                            amount == newItem.amount &&
                                currencyCode == newItem.currencyCode &&
                                date == newItem.date &&
                                status == newItem.status
                        }
                    } else {
                        false
                    }
                }
                else -> false
            }

        /**
         * Identity for DataItem is its id. A placeholder counts as the same item as any other
         * placeholder of its kind, so LoadingItem followed by LoadingItem is treated as unchanged.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            when (val oldItem = oldItems[oldItemPosition]) {
                is TransactionsHistoryItem.ErrorItem -> newItems[newItemPosition] is TransactionsHistoryItem.ErrorItem
                is TransactionsHistoryItem.LoadingItem -> newItems[newItemPosition] is TransactionsHistoryItem.LoadingItem
                is TransactionsHistoryItem.EmptyItem -> newItems[newItemPosition] is TransactionsHistoryItem.EmptyItem
                is TransactionsHistoryItem.DataItem -> {
                    val newItem = newItems[newItemPosition]
                    newItem is TransactionsHistoryItem.DataItem && oldItem.id == newItem.id
                }
                else -> false
            }
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        /**
         * submitItems replaces this list as a whole; it is never changed in place, which keeps the
         * old list intact for the diff.
         */
        var items: List<TransactionsHistoryItem> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Uses the fragment's layoutInflater, which this inner class can reach.
            val binding = TransactionListItemBinding.inflate(layoutInflater, parent, false)
            return ItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
            holder.bindItem(items[position])
    }

    private inner class ItemViewHolder(private val binding: TransactionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: TransactionsHistoryItem) = with(binding) {
            when (item) {
                is TransactionsHistoryItem.DataItem -> {
                    // A local variable, so every bind, whether from recycling or a content change,
                    // starts collapsed. The click listener below captures this bind's variable.
                    var expanded = false

                    fun onExpandClick() {
                        expanded = !expanded
                        binding.expandableContent.isVisible = expanded
                    }

                    content.isVisible = true
                    expandableContent.isVisible = expanded
                    // The listener is set again on every bind so that it toggles the expansion
                    // state of the current bind, not of a previous item.
                    binding.content.setOnClickListener { onExpandClick() }
                    error.isVisible = false
                    loader.isVisible = false
                    empty.isVisible = false

                    amount.text = PriceFormatter.formatValue(item.amount, false, true, 8, item.currencyCode)
                    amountUsd.text = PriceFormatter.formatDollar(item.amountUsd, false, 2, true, true)

                    status.text = item.status
                    date.text = formatTime(item.date)
                    // The error line is shown only when the item has an error.
                    transactionError.isVisible = item.error != null
                    transactionError.text = item.error
                    // A missing txId or address is shown as the no_value string.
                    txId.text = item.txId ?: getString(R.string.no_value)
                    address.text = item.address ?: getString(R.string.no_value)
                }
                is TransactionsHistoryItem.LoadingItem -> {
                    content.isVisible = false
                    error.isVisible = false
                    loader.isVisible = true
                    empty.isVisible = false
                }
                is TransactionsHistoryItem.ErrorItem -> {
                    content.isVisible = false
                    error.isVisible = true
                    empty.isVisible = false
                    // Qualified so errorParser resolves to the fragment's member inside
                    // with(binding).
                    errorText.text = this@TransactionsHistoryFragment.errorParser.getErrorMessage(item.error)
                    loader.isVisible = false
                    // Tapping retry sends Refresh through the base class's bindClickEvent.
                    binding.retry.bindClickEvent(TransactionsHistoryEvent.Refresh.INSTANCE)
                }
                is TransactionsHistoryItem.EmptyItem -> {
                    content.isVisible = false
                    error.isVisible = false
                    loader.isVisible = false
                    empty.isVisible = true
                }
            }
        }

        /**
         * A null time gives no_value; otherwise the time is converted to the system zone before it
         * is formatted in short form.
         */
        private fun formatTime(time: OffsetDateTime?) = time?.let { PriceFormatter.formatDateTimeShort(PriceFormatter.toSystemZone(it)) }
            ?: getString(R.string.no_value)
    }
}
