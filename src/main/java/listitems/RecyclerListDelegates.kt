/*
 * Builds the adapter delegate for InnerHorizontalRecyclerItem rows, which nest a horizontal
 * RecyclerView inside the outer list. The setup block runs once per created view holder and wires
 * the inner list: its layout, spacing, touch gate and an adapter of three delegates. bind then
 * only swaps in the row's items. Events raised by the inner delegates go straight into the shared
 * uiEvents relay, and error rows get their text from errorParser.
 */
package listitems

import adapter.DiffCallback
import adapter.Identifiable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.currency.preview.CurrencyPreviewDelegates
import app.listitems.InnerHorizontalRecyclerItem
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import com.evrimex.threecommas.helpers.ErrorParser
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.jakewharton.rxrelay2.PublishRelay
import ui.binding.HorizontalRecyclerItemBinding

/**
 * A row that scrolls its items sideways (coin previews, their loaders and errors); a tap on an
 * item sends its event to uiEvents. itemSpacing is the space before each item.
 */
fun <UiEvent : Any> createRecyclerListDelegate(
    uiEvents: PublishRelay<UiEvent>,
    errorParser: ErrorParser,
    itemSpacing: Int
): AdapterDelegate<List<Identifiable>> =
    adapterDelegateViewBinding<InnerHorizontalRecyclerItem, Identifiable, HorizontalRecyclerItemBinding>(
        { inflater, parent -> HorizontalRecyclerItemBinding.inflate(inflater, parent, false) }
    ) {
        // This runs once per view holder, not on each bind, so a recycled row keeps one decoration
        // and one adapter rather than piling up new ones.
        binding.firstRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Right padding closes the row. With itemSpacing 16, each item gets 16 on its left
            // from the decoration, and the last one gets 16 more on its right; with clipToPadding
            // off, items scroll through that padding instead of being cut at it.
            setPadding(0, 0, itemSpacing, 0)
            clipToPadding = false
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: android.graphics.Rect, view: android.view.View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.left = itemSpacing
                }
            })
            // While the row is not touchable (loading placeholders) it takes no scrolls or taps.
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                // item is read at touch time, so this follows the row that is bound now; returning
                // true takes the whole gesture away from the inner list.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: android.view.MotionEvent) = !item.touchEnabled
            })
            // The differ compares old and new items through DiffCallback, so a rebind with
            // unchanged items does not redraw them.
            adapter = AsyncListDifferDelegationAdapter(
                DiffCallback(),
                CurrencyPreviewDelegates.createDelegate<UiEvent> { uiEvents.accept(it) },
                LoaderDelegate.createLoaderDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate<UiEvent>({ uiEvents.accept(it) }, { errorParser.getErrorMessage(it) })
            )
        }
        bind {
            binding.firstRecycler.setAdapterItems(item.items)
        }
    }
