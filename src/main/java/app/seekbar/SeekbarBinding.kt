package app.seekbar

import adapter.Identifiable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setPaddingHorizontal
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ui.binding.ListItemSeekbarBinding

/**
 * Rows of SeekbarSelectorItem: a stepped slider with one stop per option and the options' labels
 * above it. Moving the slider to another stop sends optionToEvent(option) of that stop; the item's
 * selected option places the thumb (a selected value that is no option leaves it at the start).
 */
fun <UiEvent> seekbarDelegate(
    horizontalPadding: Int,
    paddingTop: Int = 0,
    onEvent: (UiEvent) -> Unit,
): AdapterDelegate<List<Identifiable>> =
    adapterDelegateViewBinding<SeekbarSelectorItem<Any, UiEvent>, Identifiable, ListItemSeekbarBinding>(
        { inflater, parent -> ListItemSeekbarBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            val current = item
            binding.root.setPaddingHorizontal(horizontalPadding)
            binding.root.setPadding(binding.root.paddingLeft, paddingTop, binding.root.paddingRight, binding.root.paddingBottom)
            binding.labelsBlock.removeAllViews()
            current.options.forEachIndexed { index, option ->
                binding.labelsBlock.addView(TextView(context).apply {
                    text = current.optionToString.invoke(option)
                    textSize = 12f
                    setTextColor(context.resolveColor(R.attr.label_secondary))
                    gravity = when (index) {
                        0 -> Gravity.START
                        current.options.lastIndex -> Gravity.END
                        else -> Gravity.CENTER_HORIZONTAL
                    }
                }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            }
            val slider = binding.slider
            slider.clearOnChangeListeners()
            // A slider needs two stops at least; with fewer options there is nothing to pick.
            slider.isVisible = current.options.size > 1
            if (current.options.size > 1) {
                slider.valueFrom = 0f
                slider.valueTo = current.options.lastIndex.toFloat()
                slider.stepSize = 1f
                slider.value = current.options.indexOf(current.selected).coerceAtLeast(0).toFloat()
                slider.addOnChangeListener { _, value, fromUser ->
                    val option = current.options[value.toInt()]
                    if (fromUser && option != current.selected) onEvent(current.optionToEvent.invoke(option))
                }
            }
        }
    }

/** Java callers' form of seekbarDelegate's default: bit 2 of mask takes paddingTop 0. */
fun <UiEvent> seekbarDelegateWithDefaults(
    horizontalPadding: Int,
    paddingTop: Int,
    onEvent: (UiEvent) -> Unit,
    mask: Int,
    @Suppress("UNUSED_PARAMETER") marker: Any?,
): AdapterDelegate<List<Identifiable>> =
    seekbarDelegate(horizontalPadding, if (mask and 2 != 0) 0 else paddingTop, onEvent)
