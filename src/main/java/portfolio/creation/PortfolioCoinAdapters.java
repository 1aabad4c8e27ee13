/*
 * Builds the adapter delegates for the portfolio creation card and for its scrolling coin logo
 * rows. The card delegate's binder calls setupCoinRows once for the upper coin list and once for
 * the lower one. Each row gets an AutoLoopAdapter filled with logo items and an Rx timer loop that
 * keeps nudging it sideways. Every loop's Disposable goes into a CompositeDisposable supplied by
 * the caller, so that container alone owns stopping the scrolling; nothing here stops it.
 */
package portfolio.creation;

import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.MarketDataRepo;

import kotlin.jvm.internal.Lambda;

import adapter.AutoLoopAdapter;
import adapter.DiffCallback;
import adapter.Identifiable;

import app.listitems.SpaceDelegates;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ui.binding.PortfolioCreationCardBinding;

public final class PortfolioCoinAdapters {
    /**
     * Seven coin symbols for the card's lower row; each is turned into a logo item via
     * coinLogoItem.
     */
    public static final List<String> lowerCoins = kotlin.collections.CollectionsKt.listOf("usdt", "ltc", "wbnb", "cake", "doge", "dai", "fil");
    /**
     * Seven coin symbols for the card's upper row.
     */
    public static final List<String> upperCoins = kotlin.collections.CollectionsKt.listOf("btc", "usdc", "dot", "sol", "uni", "avax", "aave");

    /**
     * Callers must clear or dispose the previous subscription before reusing rv, because every
     * call starts another scroll loop on it.
     */
    public static final void setupCoinRows(RecyclerView rv, io.reactivex.disposables.CompositeDisposable subscriptions, List<String> coins) {
        // Item changes will not resize the RecyclerView itself, which suits a fixed-height logo
        // strip.
        rv.setHasFixedSize(true);
        // The adapter can show space items and coin logo items; other item types have no delegate
        // here.
        rv.setAdapter(new AutoLoopAdapter<>(new DiffCallback<>(), SpaceDelegates.createSpaceDelegate$default(0, 1, null), coinLogoDelegate()));
        // Presized to the number of coins, seven for either shown list.
        ArrayList<CreatePortfolioCoinLogoItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coins, 10));
        for (String coin : coins) {
            items.add(coinLogoItem(coin));
        }
        ExtensionsKt.setAdapterItems(rv, items);
        // Scrolling starts after the items are set, so the first tick already has logos to move.
        scrollInfinitely(rv, subscriptions);
    }

    /**
     * On each tick, scrolls 15 px horizontally over 500 ms with a linear interpolator. The repeat
     * condition in neverStop always returns false.
     */
    public static final void scrollInfinitely(final RecyclerView recyclerView, io.reactivex.disposables.CompositeDisposable subscriptions) {
        // Pixels per tick and animation length in milliseconds.
        final int SCROLL_DELTA = 15;
        final int SCROLL_DURATION = 500;
        // Each 400 ms timer emits once and completes, and repeatUntil resubscribes every time,
        // giving about one tick per 400 ms for as long as the subscription lives.
        Observable repeatUntil = rx.ext.RxExtensionsKt.observeObservableOnMain(Observable.timer(400L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io())).repeatUntil(() -> neverStop());
        final class ScrollStep extends Lambda implements Function1 {
            ScrollStep() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Long) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(Long tick) {
                // Each tick asks for a 15 px scroll lasting 500 ms while the next tick comes after
                // about 400 ms, so a new request arrives before the previous animation's time is
                // up.
                recyclerView.smoothScrollBy(SCROLL_DELTA, 0, new LinearInterpolator(), SCROLL_DURATION);
            }
        }
        final Function1 scroll = new ScrollStep();
        // runScrollStep forwards every tick to ScrollStep; the tick value itself is ignored.
        Disposable disposable = repeatUntil.subscribe(obj -> runScrollStep(scroll, obj));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "RecyclerView.setupInfini\u2026tor(), SCROLL_DURATION) }");
        // The loop lives until subscriptions is cleared or disposed.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, subscriptions);
    }

    /**
     * Delegate for coin logo rows: it claims only CreatePortfolioCoinLogoItem instances and
     * inflates, sets up and binds them with the singleton helpers below.
     */
    public static final com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> coinLogoDelegate() {
        final class IsCoinLogoItem extends Lambda implements Function3 {
            IsCoinLogoItem() {
                super(3);
            }

            public final Boolean matches(Object item, List list, int position) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
                // Position and list are ignored; the runtime type alone decides.
                return item instanceof CreatePortfolioCoinLogoItem;
            }

            @Override
            public Object invoke(Object item, Object list, Object position) {
                return matches(item, (List) list, ((Number) position).intValue());
            }
        }
        // Argument order is binding factory, type check, per-holder setup, then inflater supplier.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
            CoinLogoBindingFactory.INSTANCE,
            new IsCoinLogoItem(),
            CoinLogoDelegateBuilder.INSTANCE,
            CoinRowInflater.INSTANCE
        );
    }

    // Never stops the repetition, so scrolling lasts as long as the subscription.
    public static final boolean neverStop() {
        return false;
    }

    /**
     * Throws if action is null before forwarding value.
     */
    public static final void runScrollStep(Function1 action, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke(value);
    }

    /**
     * Card delegate for PortfolioCreationCardItem. Each new view holder gets its own
     * rowSubscriptions container, and the binder adds it to the shared subscriptions, so disposing
     * that shared container stops all card rows.
     */
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> portfolioCreationDelegate(final io.reactivex.disposables.CompositeDisposable subscriptions, final int horizontalMargin, final Function1<? super UiEvent, Unit> onClick) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        final class IsPortfolioCreationCard extends Lambda implements Function3 {
            IsPortfolioCreationCard() {
                super(3);
            }

            public final Boolean matches(Object item, List list, int position) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
                return item instanceof PortfolioCreationCardItem;
            }

            @Override
            public Object invoke(Object item, Object list, Object position) {
                return matches(item, (List) list, ((Number) position).intValue());
            }
        }
        final class BindPortfolioCreationCard extends Lambda implements Function1 {
            BindPortfolioCreationCard() {
                super(1);
            }

            public final void invoke(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<PortfolioCreationCardItem<UiEvent>, PortfolioCreationCardBinding> holder) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                // Created once per holder in this setup step, not per bind; the binder clears and
                // refills it on each bind.
                io.reactivex.disposables.CompositeDisposable rowSubscriptions = new io.reactivex.disposables.CompositeDisposable();
                holder.bind(new PortfolioCreationBinder(holder, horizontalMargin, rowSubscriptions, subscriptions, onClick));
            }

            @Override
            public Object invoke(Object obj) {
                invoke((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            }
        }
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(
            CardBindingFactory.INSTANCE,
            new IsPortfolioCreationCard(),
            new BindPortfolioCreationCard(),
            CardInflater.INSTANCE
        );
    }

    /**
     * If bit 2 of mask is set, the passed margin is replaced by 16 dp converted to pixels; mask 0
     * keeps the caller's margin. No other bit is read, and the last argument is ignored.
     */
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate portfolioCreationDelegate$default(io.reactivex.disposables.CompositeDisposable subscriptions, int horizontalMargin, Function1 onClick, int mask, Object unused) {
        if ((mask & 2) != 0) {
            horizontalMargin = ExtensionsKt.dpToPx(16);
        }
        return portfolioCreationDelegate(subscriptions, horizontalMargin, onClick);
    }

    /**
     * The coin symbol becomes both the tag and the input to buildIconUrl; for "btc" the tag is
     * "btc".
     */
    public static final CreatePortfolioCoinLogoItem coinLogoItem(String coin) {
        return new CreatePortfolioCoinLogoItem(coin, MarketDataRepo.Companion.buildIconUrl(coin));
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public static final List getLowerCoins() {
        return lowerCoins;
    }

    public static final List getUpperCoins() {
        return upperCoins;
    }
}
