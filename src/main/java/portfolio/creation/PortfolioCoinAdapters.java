package portfolio.creation;

import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import bu.l_2;
import bu.q_2;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.MarketDataRepo;

import cu.v_2;

import adapter.AutoLoopAdapter;
import adapter.DiffCallback;
import adapter.Identifiable;

import app.listitems.SpaceDelegates;

import is.r_2;

import ms.c_2;

import pt.e0_2;

import qt.u_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ui.binding.PortfolioCreationCardBinding;

public final class PortfolioCoinAdapters {
    /**
     * Coin codes for the two logo rows. Each code becomes an item tag, so a repeated code would
     * give two items the same id.
     */
    public static final List<String> lowerCoins = qt.t_2.o("usdt", "ltc", "wbnb", "cake", "doge", "dai", "fil");
    public static final List<String> upperCoins = qt.t_2.o("btc", "usdc", "dot", "sol", "uni", "avax", "aave");

    /**
     * Sets a looping adapter with a space delegate and the logo delegate, adds one item per coin,
     * then starts the auto-scroll loop on the same view.
     */
    public static final void setupCoinRows(RecyclerView rv, ms.b_2 subscriptions, List<String> coins) {
        rv.setHasFixedSize(true);
        rv.setAdapter(new AutoLoopAdapter<>(new DiffCallback<>(), SpaceDelegates.createSpaceDelegate$default(0, 1, null), coinLogoDelegate()));
        ArrayList<CreatePortfolioCoinLogoItem> items = new ArrayList<>(u_2.w(coins, 10));
        for (String coin : coins) {
            items.add(coinLogoItem(coin));
        }
        ExtensionsKt.setAdapterItems(rv, items);
        scrollInfinitely(rv, subscriptions);
    }

    /**
     * On each tick, scrolls 15 px horizontally over 500 ms with a linear interpolator. The repeat
     * condition in scrollInfinitely$lambda$0 always returns false.
     */
    public static final void scrollInfinitely(final RecyclerView recyclerView, ms.b_2 subscriptions) {
        final int SCROLL_DELTA = 15;
        final int SCROLL_DURATION = 500;
        // Ticks are timed by the 400 ms value. Each scroll runs 500 ms, so a new scroll starts
        // before the previous one ends.
        r_2 repeatUntil = rc.d_2.k(r_2.B0(400L, TimeUnit.MILLISECONDS, jt.a_2.c())).i0(() -> scrollInfinitely$lambda$0());
        final class ScrollStep extends v_2 implements l_2 {
            ScrollStep() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((Long) obj);
                return e0_2.a;
            }

            public final void invoke(Long tick) {
                recyclerView.smoothScrollBy(SCROLL_DELTA, 0, new LinearInterpolator(), SCROLL_DURATION);
            }
        }
        final l_2 scroll = new ScrollStep();
        c_2 disposable = repeatUntil.r0(obj -> scrollInfinitely$lambda$1(scroll, obj));
        cu.t_2.h(disposable, "RecyclerView.setupInfini\u2026tor(), SCROLL_DURATION) }");
        // The loop's disposable goes to subscriptions. Calling this again on the same view adds a
        // second loop unless the caller handles the first.
        ht.a_2.a(disposable, subscriptions);
    }

    /**
     * Delegate for coin logo rows. It matches only CreatePortfolioCoinLogoItem, and the list and
     * position are ignored.
     */
    public static final fo.b_2<List<Identifiable>> coinLogoDelegate() {
        final class IsCoinLogoItem extends v_2 implements q_2 {
            IsCoinLogoItem() {
                super(3);
            }

            public final Boolean matches(Object item, List list, int position) {
                cu.t_2.i(list, "$noName_1");
                return item instanceof CreatePortfolioCoinLogoItem;
            }

            @Override
            public Object invoke(Object item, Object list, Object position) {
                return matches(item, (List) list, ((Number) position).intValue());
            }
        }
        return new go.b_2<>(
            CoinLogoBindingFactory.INSTANCE,
            new IsCoinLogoItem(),
            CoinLogoDelegateBuilder.INSTANCE,
            CoinRowInflater.INSTANCE
        );
    }

    // Never stops the repetition, so scrolling lasts as long as the subscription.
    public static final boolean scrollInfinitely$lambda$0() {
        return false;
    }

    public static final void scrollInfinitely$lambda$1(l_2 action, Object value) {
        cu.t_2.i(action, "$tmp0");
        action.invoke(value);
    }

    /**
     * Delegate for the creation card. Clicks pass the item's event to onClick, and
     * horizontalMargin is applied to the card root on every bind.
     */
    public static final <UiEvent> fo.b_2<List<Identifiable>> portfolioCreationDelegate(final ms.b_2 subscriptions, final int horizontalMargin, final l_2<? super UiEvent, e0_2> onClick) {
        cu.t_2.i(subscriptions, "subscriptions");
        cu.t_2.i(onClick, "onClick");
        final class IsPortfolioCreationCard extends v_2 implements q_2 {
            IsPortfolioCreationCard() {
                super(3);
            }

            public final Boolean matches(Object item, List list, int position) {
                cu.t_2.i(list, "$noName_1");
                return item instanceof PortfolioCreationCardItem;
            }

            @Override
            public Object invoke(Object item, Object list, Object position) {
                return matches(item, (List) list, ((Number) position).intValue());
            }
        }
        final class BindPortfolioCreationCard extends v_2 implements l_2 {
            BindPortfolioCreationCard() {
                super(1);
            }

            public final void invoke(go.a_2<PortfolioCreationCardItem<UiEvent>, PortfolioCreationCardBinding> holder) {
                cu.t_2.i(holder, "$this$adapterDelegateViewBinding");
                // Created each time this builder runs for a holder, and shared by every later bind
                // of that holder's binder.
                ms.b_2 rowSubscriptions = new ms.b_2();
                holder.a(new PortfolioCreationBinder(holder, horizontalMargin, rowSubscriptions, subscriptions, onClick));
            }

            @Override
            public Object invoke(Object obj) {
                invoke((go.a_2) obj);
                return e0_2.a;
            }
        }
        return new go.b_2<>(
            CardBindingFactory.INSTANCE,
            new IsPortfolioCreationCard(),
            new BindPortfolioCreationCard(),
            CardInflater.INSTANCE
        );
    }

    /**
     * If mask bit 2 is set, horizontalMargin becomes dpToPx(16). For example, mask 2 uses 16 dp
     * and mask 0 keeps the given margin.
     */
    public static fo.b_2 portfolioCreationDelegate$default(ms.b_2 subscriptions, int horizontalMargin, l_2 onClick, int mask, Object unused) {
        if ((mask & 2) != 0) {
            horizontalMargin = ExtensionsKt.dpToPx(16);
        }
        return portfolioCreationDelegate(subscriptions, horizontalMargin, onClick);
    }

    /**
     * The tag is the raw coin code, and the logo URL is derived from that same code.
     */
    public static final CreatePortfolioCoinLogoItem coinLogoItem(String coin) {
        return new CreatePortfolioCoinLogoItem(coin, MarketDataRepo.Companion.getIconUrl(coin));
    }

    public static final List getLowerCoins() {
        return lowerCoins;
    }

    public static final List getUpperCoins() {
        return upperCoins;
    }
}
