/*
 * Builds a list adapter delegate that binds InputSelectorItem rows into a
 * ListItemInputSelectorBinding, using the shared InputBindingsKt helpers for the text part. Each
 * view holder keeps its own subscription set, change subject and edit flag. Every bind clears the
 * old subscriptions, reapplies the item's settings, rewires user-change handling and rebuilds the
 * selector's options. The holder's subscription set is also added to the caller's
 * compositeDisposable, so disposing that container disposes every row's listeners.
 */
package app.inputs.edittext

import adapter.Identifiable
import androidx.annotation.ColorRes
import androidx.lifecycle.LifecycleOwner
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.setEnabledWithChildren
import com.evrimex.threecommas.presentation.utils.setPaddingHorizontal
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import ui.binding.ListItemInputSelectorBinding
import ui.form.SelectorOption

/**
 * Rows of InputSelectorItem: a decimal field with a unit selector inside it. What the user types
 * goes out as inputsToEvent(value), a picked option as optionToEvent(option); while the user types,
 * a new item value does not overwrite the field (as in the plain input row). containerClicked runs
 * when the selector chip is tapped, before its popup opens.
 */
object InputSelectorBindings {

    @JvmStatic
    fun <UiEvent> createDelegate(
        compositeDisposable: CompositeDisposable,
        viewLifecycleOwner: LifecycleOwner,
        horizontalPadding: Int = dpToPx(14),
        @ColorRes backgroundColorRes: Int = R.color.background_secondary,
        eventSink: (UiEvent) -> Unit,
        containerClicked: () -> Unit,
    ): AdapterDelegate<List<Identifiable>> =
        adapterDelegateViewBinding<InputSelectorItem<Any>, Identifiable, ListItemInputSelectorBinding>(
            { inflater, parent -> ListItemInputSelectorBinding.inflate(inflater, parent, false) }
        ) {
            // Created once per view holder, outside bind, so the set, subject and flag all survive
            // the rebinding of a recycled row.
            val userChangeSubscriptions = CompositeDisposable()
            val userChanges = PublishSubject.create<Boolean>()
            // Read by bindValue on each bind; only the three callbacks given to
            // bindUserChangeSubscriptions change it.
            var isEdited = false
            bind {
                val layout = binding.selector
                layout.setPaddingHorizontal(horizontalPadding)
                InputBindingsKt.setDefaultBackgroundColor(layout, backgroundColorRes)
                InputBindingsKt.updateInputType(layout, item.inputClass, item.inputFilters)
                InputBindingsKt.setInputFilters(layout, item.inputFilters)
                // A null value skips bindValue, so the field keeps the text it already shows.
                item.value?.let { InputBindingsKt.bindValue(layout, item.inputClass, it, isEdited) }
                InputBindingsKt.setKey(layout, item.key)
                InputBindingsKt.setShowEditingAvailability(layout, item.showEditingAvailability)
                InputBindingsKt.setHint(layout, item.hint)
                InputBindingsKt.setMessage(layout, item.message)
                InputBindingsKt.setImeOptionsAndAction(layout, item.imeOptions, item.imeButtonClickEvent as UiEvent?, eventSink)
                layout.setEnabledWithChildren(item.enabled)
                // The text part is editable only when editTextEnabled and enabled are both true.
                InputBindingsKt.setEditTextEnabled(layout, item.editTextEnabled && item.enabled)
                // Dropping the previous bind's subscriptions first keeps a recycled row from
                // sending events built by an old item's inputsToEvent.
                userChangeSubscriptions.clear()
                InputBindingsKt.bindUserChangeSubscriptions(
                    userChanges, userChangeSubscriptions, { isEdited = false }, { isEdited = true }, { isEdited = false }
                )
                // Each user edit first emits true on userChanges. It then sends an event only when
                // the value is a BigDecimal; any other value type produces no event.
                InputBindingsKt.bindUserChanges(layout, userChangeSubscriptions, item.inputClass) { value ->
                    userChanges.onNext(true)
                    (value as? java.math.BigDecimal)?.let { eventSink(item.inputsToEvent.invoke(it) as UiEvent) }
                }
                compositeDisposable.add(userChangeSubscriptions)
                // item follows the holder and changes on the next bind, so current pins the item
                // bound now for the option click lambdas.
                val current = item
                layout.setLifecycleOwner(viewLifecycleOwner)
                layout.setOnSelectorClick(containerClicked)
                layout.setOptions(current.options.map { option ->
                    SelectorOption<Any>(current.optionLabel.invoke(option)) {
                        // The comparison uses equals, so picking the option that is already
                        // selected sends nothing. Example: with options [A, B] and B selected,
                        // tapping B is silent and tapping A sends optionToEvent(A).
                        if (option != current.selectedOption) eventSink(current.optionToEvent.invoke(option) as UiEvent)
                    }
                })
                // With no selected option, setSelectedOption is not called, so the selector keeps
                // its previous label.
                current.selectedOption?.let { layout.setSelectedOption(current.optionLabel.invoke(it)) }
            }
        }

    /** Java callers' form of createDelegate's defaults: bit 4 of mask takes the padding, bit 8 the colour. */
    @JvmStatic
    fun <UiEvent> createSelectorDelegateWithDefaults(
        compositeDisposable: CompositeDisposable,
        viewLifecycleOwner: LifecycleOwner,
        horizontalPadding: Int,
        @ColorRes backgroundColorRes: Int,
        eventSink: (UiEvent) -> Unit,
        containerClicked: () -> Unit,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): AdapterDelegate<List<Identifiable>> = createDelegate(
        compositeDisposable, viewLifecycleOwner,
        if (mask and 4 != 0) dpToPx(14) else horizontalPadding,
        if (mask and 8 != 0) R.color.background_secondary else backgroundColorRes,
        eventSink, containerClicked,
    )
}
