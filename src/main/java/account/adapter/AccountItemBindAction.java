/*
 * Fills one account row each time the adapter binds it. It reads the AccountItem from the view
 * holder, applies the margins, wires the row and warning clicks, shows the logo and sets the name
 * and balance texts. The holder, margins, event callback and lifecycle owner are captured at
 * construction, so one instance serves every rebind of its holder. A row click sends the item's
 * event to the callback, and a warning click opens a tooltip balloon below the warning icon. When
 * the API key is flagged invalid, the warning shows and both balances are hidden but keep their
 * space.
 */
package account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.skydoves.balloon.Balloon;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import app.ui2.TooltipBalloonKt;

import kotlin.Unit;

import ui.binding.AccountListItemBinding;

public final class AccountItemBindAction extends Lambda implements Function1 {
    public final LifecycleOwner $owner;
    public final Function1 $onEvent;
    public final int $verticalMargin;
    /**
     * Holder whose current item and binding are read on every call, so each bind works on whatever
     * item the holder holds at that moment.
     */
    public final AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;
    public final int $horizontalMargin;

    public AccountItemBindAction(AdapterDelegateViewBindingViewHolder holder, int horizontalMargin, int verticalMargin, Function1 onEvent, LifecycleOwner lifecycleOwner) {
        super(1);
        this.$this_adapterDelegateViewBinding = holder;
        this.$horizontalMargin = horizontalMargin;
        this.$verticalMargin = verticalMargin;
        this.$onEvent = onEvent;
        this.$owner = lifecycleOwner;
    }

    @Override
    public Object invoke(Object p1) {
        // Generic entry point: casts the argument to the list form, runs the bind, and returns
        // Unit as Function1 requires.
        invoke((List<? extends Identifiable>) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends Identifiable> identifiableList) {
        // The list is only checked for null; the row's data is the holder's current item, which
        // the delegate's matcher limits to AccountItem instances.
        Intrinsics.checkNotNullParameter(identifiableList, "it");
        AccountItem accountItem = (AccountItem) $this_adapterDelegateViewBinding.getItem();
        View view = $this_adapterDelegateViewBinding.itemView;
        LinearLayout root = ((AccountListItemBinding) $this_adapterDelegateViewBinding.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The same margins are set on each bind, horizontal first and then vertical, on the
        // binding's root layout.
        ExtensionsKt.setHorizontalMargins(root, $horizontalMargin);
        LinearLayout root2 = ((AccountListItemBinding) $this_adapterDelegateViewBinding.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
        ExtensionsKt.setVerticalMargins(root2, $verticalMargin);
        // Replaces any listener left from an earlier bind, so a click always reports the event of
        // the item bound now.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AccountItemBindAction.onItemClick($onEvent, accountItem, v);
            }
        });
        AccountItemDelegate.setLogo(((AccountListItemBinding) $this_adapterDelegateViewBinding.getBinding()), accountItem.getLogo());
        View ivWarning = ((AccountListItemBinding) $this_adapterDelegateViewBinding.getBinding()).frameWarning;
        Intrinsics.checkNotNullExpressionValue(ivWarning, "invoke$lambda$6$lambda$5$lambda$2");
        // GONE takes the warning out of the layout when the key is valid.
        ivWarning.setVisibility(accountItem.getApiKeyInvalid() ? View.VISIBLE : View.GONE);
        Context context = ivWarning.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A new balloon is built on every bind, using the lifecycle owner and the invalid-key
        // message.
        final Balloon balloon = TooltipBalloonKt.createTooltipBalloon$default(context, $owner,
                $this_adapterDelegateViewBinding.getString(com.evrimex.threecommas.R.string.error_invalid_api_key), false, null, 24, null);
        // The listener sits on the warning frame, but the balloon is anchored to the icon inside
        // it.
        ivWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AccountItemBindAction.showWarningBalloon(balloon, $this_adapterDelegateViewBinding, v);
            }
        });
        ((AccountListItemBinding) $this_adapterDelegateViewBinding.getBinding()).exchangeName.setText(accountItem.getMarketName());
        ((AccountListItemBinding) $this_adapterDelegateViewBinding.getBinding()).accountName.setText(accountItem.getAccountName());
        TextView balanceUsd = ((AccountListItemBinding) $this_adapterDelegateViewBinding.getBinding()).balanceUsd;
        Intrinsics.checkNotNullExpressionValue(balanceUsd, "invoke$lambda$6$lambda$5$lambda$3");
        // INVISIBLE rather than GONE keeps the balance's space in the layout while hiding its
        // text.
        balanceUsd.setVisibility(accountItem.getApiKeyInvalid() ? View.INVISIBLE : View.VISIBLE);
        balanceUsd.setText(accountItem.getAmountPrimaryCoin());
        TextView balanceBtc = ((AccountListItemBinding) $this_adapterDelegateViewBinding.getBinding()).balanceBtc;
        Intrinsics.checkNotNullExpressionValue(balanceBtc, "invoke$lambda$6$lambda$5$lambda$4");
        balanceBtc.setVisibility(accountItem.getApiKeyInvalid() ? View.INVISIBLE : View.VISIBLE);
        balanceBtc.setText(accountItem.getAmountBtc());
    }

    /**
     * Passes the item's event to the callback as it is, including null.
     */
    public static final void onItemClick(Function1 onEvent, AccountItem< ? > accountItem, View view) {
        Intrinsics.checkNotNullParameter(onEvent, "$onEvent");
        Intrinsics.checkNotNullParameter(accountItem, "$this_with");
        onEvent.invoke(accountItem.getItemClickEvent());
    }

    /**
     * Shows the balloon aligned below the ivWarning image of the holder's current binding.
     */
    public static final void showWarningBalloon(Balloon balloon, AdapterDelegateViewBindingViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(balloon, "$balloon");
        Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
        ImageView imageView = ((AccountListItemBinding) holder.getBinding()).ivWarning;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivWarning");
        balloon.showAlignBottom(imageView);
    }
}
