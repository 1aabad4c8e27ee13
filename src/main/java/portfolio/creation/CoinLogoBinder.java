/*
 * Bind callback for one coin logo row. It keeps the view holder it was created for and, on every
 * bind, loads the logo URL of the item currently bound to that holder into the binding's image
 * view. CoinLogoDelegateBuilder creates one per holder.
 */
package portfolio.creation;

import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.PortfolioCoinLogoBinding;

public final class CoinLogoBinder extends Lambda implements Function1 {
    /**
     * Held rather than the item, so each bind reads whatever item the recycled holder shows at
     * that moment.
     */
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<CreatePortfolioCoinLogoItem, PortfolioCoinLogoBinding> holder;

    public CoinLogoBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<CreatePortfolioCoinLogoItem, PortfolioCoinLogoBinding> holder) {
        super(1);
        this.holder = holder;
    }

    /**
     * The payload list is only null-checked; every bind reloads the image in full.
     */
    public final void invoke(List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "it");
        ImageView ivCoinLogo = ((PortfolioCoinLogoBinding) holder.getBinding()).image;
        Intrinsics.checkNotNullExpressionValue(ivCoinLogo, "binding.image");
        // The success and failure callbacks are no-op singletons and the trailing list is empty,
        // so nothing reacts to the load result.
        ExtensionsKt.loadImage(ivCoinLogo, ((CreatePortfolioCoinLogoItem) holder.getItem()).getCoinLogoUrl(), true, com.evrimex.threecommas.presentation.utils.DrawableNoOpAction.INSTANCE, com.evrimex.threecommas.presentation.utils.GlideExceptionNoOpAction.INSTANCE, kotlin.collections.CollectionsKt.emptyList());
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for the untyped Function1 call: casts the argument to a List and returns Unit as
        // the Kotlin function type requires.
        invoke((List) obj);
        return Unit.INSTANCE;
    }
}
