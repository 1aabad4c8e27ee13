/*
 * Shows the feature's reminders as a horizontal list of cards and turns card taps into UI events.
 * Feature states reach accept through the binder, are mapped to view models and are diffed into
 * ReminderAdapter. UI events go out through uiEventRelay and are mapped to wishes. One-off news
 * from the feature shows either an error or a dialog. The scroll observer is registered when the
 * views are set up and unregistered when the view is destroyed.
 */
package com.evrimex.threecommas.presentation.dashboard.reminders

import adapter.UiTextKt.resolveText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.findLastVisibleItemPosition2
import app.reminders.inject.ReminderTopic
import app.reminders.inject.ReminderViewModel
import app.reminders.inject.ViewState
import com.badoo.mvicore.binder.using
import com.evrimex.threecommas.R
import ui.binding.RemindersBinding
import ui.binding.ReminderItemBinding
import com.evrimex.threecommas.di.scopes.screens.RemindersFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class RemindersFragment : MviCoreBindingFragment<RemindersEvent, ViewState<ReminderViewModel>, RemindersBinding>(
    RemindersBinding::inflate
) {

    @Inject
    lateinit var feature: RemindersFeature
    override val featureDisposable get() = feature

    override val featureScopeName: Any = RemindersFeatureScope::class.java
    override val layoutRes: Int = -1

    /**
     * Scrolls back when new cards are inserted ahead of the last visible one, so an insert at 0
     * while item 2 is the last visible brings the new card into view. Inserts at or after that
     * position leave the scroll alone.
     */
    private val scrollObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val lastVisiblePosition = binding.recycler.findLastVisibleItemPosition2()
            if (positionStart < lastVisiblePosition) {
                binding.recycler.smoothScrollToPosition(positionStart)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindFeatureStreams()
        // Sent after bindFeatureStreams, so the event goes out through bindings that already
        // exist.
        uiEventRelay.accept(RemindersEvent.ViewCreated(savedInstanceState))
        observeNews()
            .subscribe { handleEffect(it) }
            .addTo(disposables)
    }

    fun observeNews(): Observable<RemindersFeature.News> =
        Observable.wrap(feature.news)

    /**
     * For NoNews, pressing the dialog's positive button sends SubscriptionClicked back to the
     * feature.
     */
    private fun handleEffect(news: RemindersFeature.News) {
        when (news) {
            is RemindersFeature.News.ErrorNews -> showError(news.throwable)
            is RemindersFeature.News.NoNews -> dialogs.showDialogWithResources(
                requireContext(),
                R.string.update_required_dialog_message,
                R.string.update_required_dialog_title,
                ok = { uiEventRelay.accept(RemindersEvent.SubscriptionClicked.INSTANCE) },
                positiveBtnStringRes = R.string.update_required_dialog_action
            )
        }
    }

    /**
     * The diff is computed against the adapter's current list before reminders is replaced. The
     * updates are dispatched only after that, so the adapter already reports the new size when the
     * notify calls arrive. An empty list hides the recycler.
     */
    private fun submitReminders(models: List<ReminderViewModel>) {
        binding.recycler.isVisible = models.isNotEmpty()
        (binding.recycler.adapter as? ReminderAdapter)?.
            apply {
                DiffUtil.calculateDiff(ReminderDiffCallback(reminders, models))
                    .also { reminders = models }
                    .also { it.dispatchUpdatesTo(this) }
            }
    }

    inner class ReminderAdapter : RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder>() {

        var reminders: List<ReminderViewModel> = listOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder {
            return ReminderViewHolder(
                ReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
            holder.bind(reminders[position], reminders.size, position)
        }

        override fun getItemCount() = reminders.size

        inner class ReminderViewHolder(val binding: ReminderItemBinding)
            : RecyclerView.ViewHolder(binding.root) {

            /**
             * Each card's width and margin depend on both the list size and the card's position,
             * so the same card can need a rebind when the list grows or shrinks.
             */
            fun bind(item: ReminderViewModel, listSize: Int, position: Int) {
                // With several reminders each card takes 85% of the screen width
                val displayWidth = (requireActivity().windowManager.defaultDisplay.width / 100.00f * 85.00f).toInt()
                // Only cards followed by another card get a right margin. With three cards,
                // positions 0 and 1 get the dimension and position 2 gets 0.
                val margin: Int = when {
                    listSize <= 1 || position == listSize - 1 -> 0
                    else -> resources.getDimension(R.dimen.list_item_margin_horizontal).toInt()
                }
                itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).also { lp ->
                    lp.width = when {
                        // A single card fills the parent. Otherwise a 1080 px display gives 1080 /
                        // 100 * 85 = 918 px per card.
                        listSize <= 1 -> RecyclerView.LayoutParams.MATCH_PARENT
                        else -> displayWidth
                    }
                    lp.setMargins(0, 0, margin, 0)
                }

                with(binding.reminderText) {
                    text = resolveText(item.text, requireContext())
                    isVisible = !item.isProgress
                }
                // A card in progress shows the spinner in place of its text and cannot be tapped.
                binding.root.isEnabled = !item.isProgress
                binding.progressBar.isVisible = item.isProgress

                // Each topic is mapped to exactly one event, which is sent when the card is
                // tapped.
                val event = when (item.topic) {
                    ReminderTopic.PAPER_ACCOUNT -> RemindersEvent.Dismissed.INSTANCE
                    ReminderTopic.CONFIRMATION_EMAIL -> RemindersEvent.Refreshed.INSTANCE
                    ReminderTopic.SUBSCRIPTION -> RemindersEvent.PaperAccountClicked.INSTANCE
                    ReminderTopic.TRADES -> RemindersEvent.AccountClicked.INSTANCE
                    ReminderTopic.BOTS -> RemindersEvent.PaymentClicked.INSTANCE
                    ReminderTopic.TWO_FA -> RemindersEvent.EmailClicked.INSTANCE
                }
                binding.root.setOnClickListener {
                    // Disables the card at once so repeated taps send no more events. The next
                    // bind turns it back on from isProgress.
                    binding.root.isEnabled = false
                    uiEventRelay.accept(event)
                }
            }
        }
    }

    class ReminderDiffCallback(val oldList: List<ReminderViewModel>, val newList: List<ReminderViewModel>) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        /**
         * Cards are matched by topic, so a topic that keeps its place but changes text counts as a
         * change, not as a remove and insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return old.topic == new.topic
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            // The list size is part of the content because width and margins in bind depend on it.
            // If the size changes, every card rebinds.
            return old.text == new.text
                && oldList.size == newList.size
                && old.isProgress == new.isProgress
        }
    }

    // region STATE

    private fun bindFeatureStreams() {
        // Feature states are mapped to view states, with string resources resolved through
        // getString and its format args.
        binder.bind(feature to this using RemindersStateMapper { id, args -> getString(id, *args) })
        // UI events from this fragment are turned into feature wishes.
        binder.bind(this to feature using EventToWishMapper())
    }

    override fun accept(viewModel: ViewState<ReminderViewModel>) {
        submitReminders(viewModel.items)
    }

    // endregion STATE

    // region VIEWS

    private fun setupViews() {
        setupReminders()
    }

    private fun setupReminders() {
        binding.recycler.apply {
            // Change animations are turned off so that content updates from the diff redraw the
            // cards without a change animation.
            setChangeAnimationsEnabled(false)

            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            adapter = ReminderAdapter().apply { registerAdapterDataObserver(scrollObserver) }
        }
    }

    override fun onDestroyView() {
        // Done before super so the recycler is still reached through binding. The adapter stays
        // registered with the observer until this point.
        binding.recycler.adapter?.unregisterAdapterDataObserver(scrollObserver)
        super.onDestroyView()
    }

    // endregion VIEWS

    // region DEPENDENCY INJECTION


    // endregion DEPENDENCY INJECTION

}
