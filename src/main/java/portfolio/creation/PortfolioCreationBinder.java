/*
 * Bind callback for the portfolio creation card. On each bind it applies the horizontal margin and
 * rebuilds the upper and lower coin rows with fresh scroll loops. It also wires the button to pass
 * the current item's event to onClick. rowSubscriptions belongs to one holder: it is cleared at
 * the start of each bind so earlier loops stop, and it is added to the shared subscriptions so
 * disposing those stops the rows too.
 */
package portfolio.creation;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.PortfolioCreationCardBinding;

public final class PortfolioCreationBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder;
    /**
     * Margin in pixels; portfolioCreationDelegate$default supplies 16 dp when the caller omits it.
     */
    public final int horizontalMargin;
    /**
     * Per-holder container for the two rows' scroll loops, reused across binds.
     */
    public final io.reactivex.disposables.CompositeDisposable rowSubscriptions;
    /**
     * Shared container supplied by the delegate's caller; disposing it ends every card's
     * scrolling.
     */
    public final io.reactivex.disposables.CompositeDisposable subscriptions;
    public final Function1 onClick;

    public PortfolioCreationBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, int horizontalMargin, io.reactivex.disposables.CompositeDisposable rowSubscriptions, io.reactivex.disposables.CompositeDisposable subscriptions, Function1 onClick) {
        super(1);
        this.holder = holder;
        this.horizontalMargin = horizontalMargin;
        this.rowSubscriptions = rowSubscriptions;
        this.subscriptions = subscriptions;
        this.onClick = onClick;
    }

    /**
     * Payloads are only null-checked; every bind redoes the full setup.
     */
    public final void invoke(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ViewBinding binding = holder.getBinding();
        int horizontalMargin = this.horizontalMargin;
        io.reactivex.disposables.CompositeDisposable rowSubscriptions = this.rowSubscriptions;
        io.reactivex.disposables.CompositeDisposable subscriptions = this.subscriptions;
        Function1 onClick = this.onClick;
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = this.holder;

        CardView cvPortfolioCreationCard = ((PortfolioCreationCardBinding) binding).getRoot();
        Intrinsics.checkNotNullExpressionValue(cvPortfolioCreationCard, "root");
        ExtensionsKt.setHorizontalMargins(cvPortfolioCreationCard, horizontalMargin);
        // Must come before the rows are set up: without it each rebind would add another scroll
        // loop to the same RecyclerViews.
        rowSubscriptions.clear();
        RecyclerView rvUpperCoins = ((PortfolioCreationCardBinding) binding).upperCoinsRecycler;
        Intrinsics.checkNotNullExpressionValue(rvUpperCoins, "rvUpperCoins");
        // Upper row uses the upper coin list; both rows register their loops in rowSubscriptions.
        PortfolioCoinAdapters.setupCoinRows(rvUpperCoins, rowSubscriptions, PortfolioCoinAdapters.getUpperCoins());
        RecyclerView rvLowerCoins = ((PortfolioCreationCardBinding) binding).lowerCoinsRecycler;
        Intrinsics.checkNotNullExpressionValue(rvLowerCoins, "rvLowerCoins");
        PortfolioCoinAdapters.setupCoinRows(rvLowerCoins, rowSubscriptions, PortfolioCoinAdapters.getLowerCoins());
        // Registers the row container with the shared subscriptions so disposing them also stops
        // both rows.
        subscriptions.add(rowSubscriptions);
        ((PortfolioCreationCardBinding) binding).button.setOnClickListener(view -> onButtonClick(onClick, holder, view));
    }

    /**
     * Reads the holder's item at click time, so a recycled card sends the event of the item it
     * currently shows.
     */
    public static final void onButtonClick(Function1 onClick, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
        // The cast holds because the delegate only binds PortfolioCreationCardItem instances; a
        // null event is passed to onClick as is.
        onClick.invoke(((PortfolioCreationCardItem) holder.getItem()).getEvent());
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped bridge: casts to List and returns Unit as the Kotlin function type requires.
        invoke((List) obj);
        return Unit.INSTANCE;
    }
}
