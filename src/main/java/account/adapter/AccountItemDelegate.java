/*
 * Builds the list adapter delegate for account rows, plus the helpers that show an exchange logo.
 * createAccountItemDelegate joins four parts: a binder that inflates the row layout, a matcher
 * that accepts only AccountItem entries, an initializer that registers an AccountItemBindAction on
 * each new view holder, and an inflater provider. The bind action later calls setLogo, which
 * chooses by the logo's kind between binding a drawable, loading a URL and hiding the view. A
 * failed URL load also hides the view.
 */
package account.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.bumptech.glide.load.engine.GlideException;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import ui.binding.AccountListItemBinding;

public final class AccountItemDelegate {
    /**
     * The margins, callback and owner are captured by the nested blocks and reused for every
     * holder this delegate creates.
     */
    public static final <UiEvent> com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createAccountItemDelegate(LifecycleOwner lifecycleOwner, int horizontalMargin, int verticalMargin, Function1<? super UiEvent, Unit> onEvent) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        final class AccountItemBindingBlock extends Lambda implements Function1 {

            @Override
            public Object invoke(Object p1) {
                bindViewHolder((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) p1);
                return Unit.INSTANCE;
            }

            public AccountItemBindingBlock() {
                super(1);
            }


            /**
             * Runs once for each created view holder; the action it registers then runs on every
             * bind of that holder.
             */
            public final void bindViewHolder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
                holder.bind(new AccountItemBindAction(holder, horizontalMargin, verticalMargin, onEvent, lifecycleOwner));
            }
        }
        AccountItemBindingBlock bindingBlock = new AccountItemBindingBlock();
        final class AccountItemTypeMatcher extends Lambda implements Function3 {
            public AccountItemTypeMatcher() {
                super(3);
            }

            /**
             * Only the item's type decides: the list and the position are ignored, so every
             * AccountItem is claimed, whatever its UiEvent.
             */
            public final Boolean isAccountItem(Object item, List<?> $noName_1, int position) {
                Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
                return Boolean.valueOf((item instanceof AccountItem));
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                // Unboxes the position from Number before the type check.
                return isAccountItem(p1, (List<?>) p2, ((Number) p3).intValue());
            }
        }

        // Arguments follow the library's constructor order: view binder, matcher, initializer,
        // then the inflater provider.
        return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(AccountItemViewBinder.instance, new AccountItemTypeMatcher(), bindingBlock, AccountItemInflater.instance);
    }

    // Bits 2 and 4 of mask leave the horizontal and vertical margins at their defaults.
    public static com.hannesdorfmann.adapterdelegates4.AdapterDelegate createAccountItemDelegate$default(LifecycleOwner lifecycleOwner, int horizontalMargin, int verticalMargin, Function1 onEvent, int mask, Object marker) {
        // For example, mask 6 uses both defaults, 14 dp and 8 dp converted to pixels, while mask 2
        // keeps the vertical margin passed in.
        return createAccountItemDelegate(lifecycleOwner, (mask & 2) != 0 ? ExtensionsKt.dpToPx(14) : horizontalMargin, (mask & 4) != 0 ? ExtensionsKt.dpToPx(8) : verticalMargin, onEvent);
    }

    public static final void bindLogo(final AccountListItemBinding accountListItemBinding, Logo logo) {
        View exchangeLogo = accountListItemBinding.exchangeLogo;
        Intrinsics.checkNotNullExpressionValue(exchangeLogo, "exchangeLogo");
        // Made visible first so that a recycled row hidden for an earlier item shows its logo
        // again.
        exchangeLogo.setVisibility(View.VISIBLE);
        if (logo instanceof Logo.LogoDrawable) {
            Logo.LogoDrawable logoDrawable = (Logo.LogoDrawable) logo;
            ImageView imageView = accountListItemBinding.exchangeLogo;
            Intrinsics.checkNotNullExpressionValue(imageView, "exchangeLogo");
            LogosKt.bindLogoDrawable(logoDrawable, imageView);
            return;
        } else if (logo instanceof Logo.LogoUrl) {
            loadLogoUrl(accountListItemBinding, ((Logo.LogoUrl) logo).getUrl());
            return;
        } else if (logo == null) {
            View exchangeLogo2 = accountListItemBinding.exchangeLogo;
            Intrinsics.checkNotNullExpressionValue(exchangeLogo2, "exchangeLogo");
            exchangeLogo2.setVisibility(View.GONE);
            return;
        } else {
            return;
        }
    }

    /**
     * Entry point used by the bind action; all the logic is in bindLogo.
     */
    public static final void setLogo(final AccountListItemBinding accountListItemBinding, final Logo logo) {
        bindLogo(accountListItemBinding, logo);
    }

    public static final void loadLogoUrl(final AccountListItemBinding $this$loadLogoUrl, final String logoUrl) {
        // Hides the logo when loading fails, so a failed URL takes the view out of the layout
        // instead of showing an empty image.
        final class LogoLoadFailureListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                onLogoLoadFailed((GlideException) p1);
                return Unit.INSTANCE;
            }

            public LogoLoadFailureListener() {
                super(1);
            }

            public final void onLogoLoadFailed(GlideException e) {
                View exchangeLogo = $this$loadLogoUrl.exchangeLogo;
                Intrinsics.checkNotNullExpressionValue(exchangeLogo, "exchangeLogo");
                exchangeLogo.setVisibility(View.GONE);
            }
        }
        LogoLoadFailureListener failureListener = new LogoLoadFailureListener();
        ImageView imageView = $this$loadLogoUrl.exchangeLogo;
        Intrinsics.checkNotNullExpressionValue(imageView, "exchangeLogo");
        // Loads into the exchangeLogo view with a no-op drawable action and an empty list; only
        // the failure path changes visibility.
        ExtensionsKt.loadImage(imageView, logoUrl, false, com.evrimex.threecommas.presentation.utils.DrawableNoOpAction.INSTANCE, failureListener, kotlin.collections.CollectionsKt.emptyList());
    }
}
