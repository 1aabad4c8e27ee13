/*
 * Builds an AdapterDelegates list delegate that renders PortfolioItem rows with
 * AccountPortfolioItemBinding views. The delegate is assembled from four function objects:
 * PortfolioItemBindingInflater inflates the row binding, IsPortfolioItem claims matching list
 * entries, BindPortfolioItem attaches a PortfolioItemViewHolderBinder to each view holder, and
 * PortfolioInflaterProvider gets a LayoutInflater from the parent. Row clicks reach the onClick
 * callback through that binder.
 */
package app.portfolio2;

import adapter.Identifiable;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import ui.binding.AccountPortfolioItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PortfolioDelegatesKt {

    /**
     * Creates the adapter delegate that renders {@link PortfolioItem} rows.
     *
     * @param onClick receives the item's UiEvent when a row is clicked and the item has one
     */
    public static <UiEvent> AdapterDelegate<List<Identifiable>> portfolioItemDelegate(Function1<? super UiEvent, Unit> onClick) {
        // Runs once per created view holder and registers the binder that fills the row each time
        // an item is bound. The binder holds both the holder and onClick.
        final class BindPortfolioItem extends Lambda implements Function1 {
            BindPortfolioItem() {
                super(1);
            }

            public final void invoke(AdapterDelegateViewBindingViewHolder<PortfolioItem<UiEvent>, AccountPortfolioItemBinding> adapterDelegateViewBinding) {
                adapterDelegateViewBinding.bind(new PortfolioItemViewHolderBinder(adapterDelegateViewBinding, onClick));
            }

            @Override
            public Object invoke(Object object) {
                this.invoke((AdapterDelegateViewBindingViewHolder<PortfolioItem<UiEvent>, AccountPortfolioItemBinding>) object);
                return Unit.INSTANCE;
            }
        }

        final class IsPortfolioItem extends Lambda implements Function3 {
            IsPortfolioItem() {
                super(3);
            }

            public final Boolean invoke(Object obj, List list, int position) {
                // Matches by runtime class only. The UiEvent type argument is erased, so any
                // PortfolioItem is claimed whatever its event type.
                return obj instanceof PortfolioItem;
            }

            @Override
            public Object invoke(Object object, Object object2, Object object3) {
                // Bridges the erased Function3 call by casting the list and unboxing the position
                // from a Number.
                return this.invoke(object, (List) object2, ((Number) object3).intValue());
            }
        }

        return new DslViewBindingListAdapterDelegate<>(
            PortfolioItemBindingInflater.INSTANCE,
            new IsPortfolioItem(),
            new BindPortfolioItem(),
            PortfolioInflaterProvider.INSTANCE
            );
    }
}
