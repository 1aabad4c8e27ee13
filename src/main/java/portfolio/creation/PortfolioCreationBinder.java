package portfolio.creation;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import bu.l_2;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import ui.binding.PortfolioCreationCardBinding;

/**
 * Binds one creation card by applying margins, starting the upper and lower auto-scrolling coin
 * rows, and wiring the button.
 */
public final class PortfolioCreationBinder extends v_2 implements l_2 {
    public final go.a_2 holder;
    public final int horizontalMargin;
    public final ms.b_2 rowSubscriptions;
    public final ms.b_2 subscriptions;
    public final l_2 onClick;

    public PortfolioCreationBinder(go.a_2 holder, int horizontalMargin, ms.b_2 rowSubscriptions, ms.b_2 subscriptions, l_2 onClick) {
        super(1);
        this.holder = holder;
        this.horizontalMargin = horizontalMargin;
        this.rowSubscriptions = rowSubscriptions;
        this.subscriptions = subscriptions;
        this.onClick = onClick;
    }

    public final void invoke(List it) {
        t_2.i(it, "it");
        ViewBinding binding = holder.b();
        int horizontalMargin = this.horizontalMargin;
        ms.b_2 rowSubscriptions = this.rowSubscriptions;
        ms.b_2 subscriptions = this.subscriptions;
        l_2 onClick = this.onClick;
        go.a_2 holder = this.holder;

        CardView cvPortfolioCreationCard = ((PortfolioCreationCardBinding) binding).getRoot();
        t_2.h(cvPortfolioCreationCard, "root");
        ExtensionsKt.setHorizontalMargins(cvPortfolioCreationCard, horizontalMargin);
        // d() is called on rowSubscriptions before either row adds its scroll loop. Both rows
        // share this one container.
        rowSubscriptions.d();
        RecyclerView rvUpperCoins = ((PortfolioCreationCardBinding) binding).rvUpperCoins;
        t_2.h(rvUpperCoins, "rvUpperCoins");
        PortfolioCoinAdapters.setupCoinRows(rvUpperCoins, rowSubscriptions, PortfolioCoinAdapters.getUpperCoins());
        RecyclerView rvLowerCoins = ((PortfolioCreationCardBinding) binding).rvLowerCoins;
        t_2.h(rvLowerCoins, "rvLowerCoins");
        PortfolioCoinAdapters.setupCoinRows(rvLowerCoins, rowSubscriptions, PortfolioCoinAdapters.getLowerCoins());
        // Added to subscriptions on every bind, after both rows are set up.
        subscriptions.b(rowSubscriptions);
        ((PortfolioCreationCardBinding) binding).button.setOnClickListener(view -> onButtonClick(onClick, holder, view));
    }

    /**
     * The event is read from the holder at click time, so a recycled card sends the event of the
     * item it currently shows.
     */
    public static final void onButtonClick(l_2 onClick, go.a_2 holder, View view) {
        t_2.i(onClick, "$onClick");
        t_2.i(holder, "$this_adapterDelegateViewBinding");
        onClick.invoke(((PortfolioCreationCardItem) holder.d()).getEvent());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return e0_2.a;
    }
}
