/*
 * Binds LoadingReminderItem rows: the reminder text comes from a resource id, a progress bar shows
 * while loading, and a row click forwards the item's event.
 */
package app.listitems

import adapter.Identifiable
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ui.binding.ReminderItemBinding

/**
 * The reminder row: a tap sends its event, unless it is already running.
 */
fun <UiEvent : Any> createLoadingDelegate(onActionClicked: (UiEvent) -> Unit): AdapterDelegate<List<Identifiable>> =
    adapterDelegateViewBinding<LoadingReminderItem<UiEvent>, Identifiable, ReminderItemBinding>(
        { inflater, parent -> ReminderItemBinding.inflate(inflater, parent, false) }
    ) {
        // Set once per holder; item is read at click time, so the click uses the row's current
        // binding.
        binding.root.setOnClickListener { if (!item.loading) onActionClicked(item.event) }
        bind {
            binding.reminderText.setText(item.textRes)
            binding.progressBar.isVisible = item.loading
        }
    }
