/*
 * Builds a list adapter delegate that binds an InputImageButtonItem into a
 * ListItemInputButtonsBinding row whose end button shows the item's image and sends its event.
 * Each bind reapplies every visual property from the item, replaces the previous user-change
 * listeners, and passes typed values to onEvent through the item's own mapping.
 */
package com.evrimex.threecommas.presentation.accounts.account_connection

import adapter.Identifiable
import androidx.core.view.isGone
import app.inputs.edittext.InputBindingsKt
import app.inputs.edittext.InputImageButtonItem
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.setEnabledWithChildren
import com.evrimex.threecommas.presentation.utils.setPaddingHorizontal
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ui.binding.ListItemInputButtonsBinding

/**
 * An input row with one image button (a key field with its scan button). What the user types goes
 * out as the item's inputsToEvent(value); while they type, a new item value does not overwrite the
 * field, as in the two-button row.
 */
fun <UiEvent> createInputImageButtonDelegate(
    subscriptions: CompositeDisposable,
    horizontalPadding: Int,
    onEvent: (UiEvent) -> Unit
): AdapterDelegate<List<Identifiable>> =
    adapterDelegateViewBinding<InputImageButtonItem<Any, UiEvent>, Identifiable, ListItemInputButtonsBinding>(
        { inflater, parent -> ListItemInputButtonsBinding.inflate(inflater, parent, false) }
    ) {
        // These listeners belong to one view holder. They are cleared on each bind, so a recycled
        // row stops reporting edits for the item it showed before.
        val userChangeSubscriptions = CompositeDisposable()
        val userChanges = PublishSubject.create<Boolean>()
        // The callbacks given to bindUserChangeSubscriptions set isEdited, and bindValue reads it
        // on the next bind.
        var isEdited = false
        bind {
            val layout = binding.root
            layout.setPaddingHorizontal(horizontalPadding)
            InputBindingsKt.setDefaultBackgroundColor(layout, R.color.background_secondary)
            InputBindingsKt.updateInputType(layout, item.inputClass, item.inputFilters)
            InputBindingsKt.setInputFilters(layout, item.inputFilters)
            InputBindingsKt.bindValue(layout, item.inputClass, item.value, isEdited)
            InputBindingsKt.setKey(layout, item.key)
            InputBindingsKt.setShowEditingAvailability(layout, item.showEditingAvailability)
            InputBindingsKt.setHint(layout, item.hint)
            InputBindingsKt.setMessage(layout, item.message)
            InputBindingsKt.setImeOptionsAndAction(layout, item.imeOptions, item.imeButtonClickEvent, onEvent)
            layout.setEnabledWithChildren(item.enabled)
            // The text field can be edited only when both flags are true, so a disabled row stays
            // locked even if editTextEnabled is true.
            InputBindingsKt.setEditTextEnabled(layout, item.editTextEnabled && item.enabled)
            userChangeSubscriptions.clear()
            InputBindingsKt.bindUserChangeSubscriptions(
                userChanges, userChangeSubscriptions, { isEdited = false }, { isEdited = true }, { isEdited = false }
            )
            // Each user edit first pushes true into userChanges, then sends the item's event for
            // the new value.
            InputBindingsKt.bindUserChanges(layout, userChangeSubscriptions, item.inputClass) { value ->
                userChanges.onNext(true)
                onEvent(item.inputsToEvent.invoke(value))
            }
            // Adding the holder's composite to the outer one means that disposing subscriptions
            // also disposes this row's listeners.
            subscriptions.add(userChangeSubscriptions)
            // The start button is hidden, which leaves the end button as the row's only button.
            layout.startButton.isGone = true
            layout.setEndButtonSrc(context.getDrawableCompat(item.buttonImg))
            // The row's one button scans the key's QR code; the layout's word is the counter's "Increase".
            layout.endButton.contentDescription = context.getString(R.string.qr_code_selector_title)
            // A null buttonEvent makes the click do nothing.
            layout.setOnEndButtonClickListener { item.buttonEvent?.let(onEvent) }
        }
    }
