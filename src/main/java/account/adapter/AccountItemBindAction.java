package account.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import adapter.Identifiable;

import bu.l_2;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.skydoves.balloon.Balloon;

import cu.t_2;
import cu.v_2;

import go.a_2;

import java.util.List;

import app.ui2.TooltipBalloonKt;

import pt.e0_2;

import ui.binding.AccountListItemBinding;

/**
 * Binds one AccountItem into a row on every bind. Each view state it touches is set in both
 * directions, so nothing carries over from an earlier item.
 */
public final class AccountItemBindAction extends v_2 implements l_2 {
    public final LifecycleOwner $owner;
    public final l_2 $onEvent;
    public final int $verticalMargin;
    public final a_2 $this_adapterDelegateViewBinding;
    public final int $horizontalMargin;

    public AccountItemBindAction(a_2 holder, int horizontalMargin, int verticalMargin, l_2 onEvent, LifecycleOwner lifecycleOwner) {
        super(1);
        this.$this_adapterDelegateViewBinding = holder;
        this.$horizontalMargin = horizontalMargin;
        this.$verticalMargin = verticalMargin;
        this.$onEvent = onEvent;
        this.$owner = lifecycleOwner;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((List<? extends Identifiable>) p1);
        return e0_2.a;
    }

    public final void invoke(List<? extends Identifiable> identifiableList) {
        t_2.i(identifiableList, "it");
        // This cast relies on the type matcher having accepted only AccountItem for this holder.
        AccountItem accountItem = (AccountItem) $this_adapterDelegateViewBinding.d();
        View view = $this_adapterDelegateViewBinding.itemView;
        LinearLayout root = ((AccountListItemBinding) $this_adapterDelegateViewBinding.b()).getRoot();
        t_2.h(root, "binding.root");
        ExtensionsKt.setHorizontalMargin(root, $horizontalMargin);
        LinearLayout root2 = ((AccountListItemBinding) $this_adapterDelegateViewBinding.b()).getRoot();
        t_2.h(root2, "binding.root");
        ExtensionsKt.setVerticalMargin(root2, $verticalMargin);
        // The click listener is replaced on each bind, so a click reports the current item's
        // event.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AccountItemBindAction.onItemClick($onEvent, accountItem, v);
            }
        });
        AccountItemDelegate.setLogo(((AccountListItemBinding) $this_adapterDelegateViewBinding.b()), accountItem.getLogo());
        View ivWarning = ((AccountListItemBinding) $this_adapterDelegateViewBinding.b()).frameWarning;
        t_2.h(ivWarning, "invoke$lambda$6$lambda$5$lambda$2");
        // The warning is VISIBLE only when the API key is invalid, otherwise GONE.
        ivWarning.setVisibility(accountItem.getApiKeyInvalid() ? 0 : 8);
        Context context = ivWarning.getContext();
        t_2.h(context, "context");
        // A new tooltip is built on each bind with the invalid-key message, and the lifecycle
        // owner is passed along.
        final Balloon balloon = TooltipBalloonKt.createTooltipBalloon(context, $owner,
                $this_adapterDelegateViewBinding.e(com.evrimex.threecommas.R.string.error_invalid_api_key), false, null, 24, null);
        ivWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AccountItemBindAction.showWarningBalloon(balloon, $this_adapterDelegateViewBinding, v);
            }
        });
        ((AccountListItemBinding) $this_adapterDelegateViewBinding.b()).exchangeName.setText(accountItem.getMarketName());
        ((AccountListItemBinding) $this_adapterDelegateViewBinding.b()).accountName.setText(accountItem.getAccountName());
        TextView balanceUsd = ((AccountListItemBinding) $this_adapterDelegateViewBinding.b()).balanceUsd;
        t_2.h(balanceUsd, "invoke$lambda$6$lambda$5$lambda$3");
        // When the key is invalid, the balances become INVISIBLE rather than GONE, so they still
        // take up their space in the row.
        balanceUsd.setVisibility(accountItem.getApiKeyInvalid() ? 4 : 0);
        balanceUsd.setText(accountItem.getAmountPrimaryCoin());
        TextView balanceBtc = ((AccountListItemBinding) $this_adapterDelegateViewBinding.b()).balanceBtc;
        t_2.h(balanceBtc, "invoke$lambda$6$lambda$5$lambda$4");
        balanceBtc.setVisibility(accountItem.getApiKeyInvalid() ? 4 : 0);
        balanceBtc.setText(accountItem.getAmountBtc());
    }

    public static final void onItemClick(l_2 onEvent, AccountItem< ? > this_with, View view) {
        t_2.i(onEvent, "$onEvent");
        t_2.i(this_with, "$this_with");
        onEvent.invoke(this_with.getItemClickEvent());
    }

    public static final void showWarningBalloon(Balloon balloon, a_2 $this_adapterDelegateViewBinding, View view) {
        t_2.i(balloon, "$balloon");
        t_2.i($this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding");
        // The tooltip is anchored on the icon inside the frame, not on the clicked frame view.
        ImageView imageView = ((AccountListItemBinding) $this_adapterDelegateViewBinding.b()).ivWarning;
        t_2.h(imageView, "binding.ivWarning");
        Balloon.B0(balloon, imageView, 0, 0, 6, null);
    }
}
