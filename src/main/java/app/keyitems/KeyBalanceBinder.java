/*
 * Fills one key-balance row each time its view holder is bound. createKeyItemDelegate registers
 * one instance per holder, and on every bind invoke reads the holder's current item and writes
 * margins, click handling, group background, key texts, logo, balance and bottom stroke into the
 * binding. A row click hands the item's event to the onClick callback that was given to the
 * delegate.
 */
package app.keyitems;

import android.view.View;
import android.widget.LinearLayout;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.ui.group.GroupBackground;

import adapter.UiTextKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.KeyBalanceItemBinding;

/**
 * Binds a {@link KeyBalanceItem} to its view and passes the item's event to the click callback.
 */
public final class KeyBalanceBinder extends Lambda
		implements Function1 {

	public final AdapterDelegateViewBindingViewHolder viewHolder;
	public final Function1 onClick;

	@Override
	public Object invoke(Object o) {
		// Untyped Function1 entry point: it passes the payload list on and returns Unit.
		this.invoke((List) o);
		return Unit.INSTANCE;
	}

	/**
	 * The payload list is only null-checked, so every bind redraws the whole row from the item.
	 */
	public final void invoke(List it) {
		Intrinsics.checkNotNullParameter(it, "it");
		Object data = viewHolder.getItem();
		AdapterDelegateViewBindingViewHolder holder = viewHolder;
		Function1 click = onClick;
		KeyBalanceItem item = (KeyBalanceItem) data;
		LinearLayout container = ((KeyBalanceItemBinding) holder.getBinding()).rootLayout;
		Intrinsics.checkNotNullExpressionValue(container, "binding.container");
		ExtensionsKt.setHorizontalMargins(
				container,
				ExtensionsKt.dpToPx(16));
		((KeyBalanceItemBinding) holder.getBinding()).rootLayout.setOnClickListener(
				(View view) -> {
					KeyBalanceBinder.onItemClick(click, item, view);
				});
		LinearLayout content = ((KeyBalanceItemBinding) holder.getBinding()).content;
		Intrinsics.checkNotNullExpressionValue(content, "binding.content");
		GroupBackground.applyGroupBackground(
				content,
				item.getConfig(),
				R.attr.background_secondary);
		KeyItemBindersKt.bindKey(
				(KeyBalanceItemBinding) holder.getBinding(),
				UiTextKt.resolveInScreen(holder, item.getKeyPrimary()),
				item.getKeySecondary());
		// The primary key is resolved again here to supply the letter for the logo placeholder.
		KeyItemBindersKt.bindLogo(
				(KeyBalanceItemBinding) holder.getBinding(),
				item.getLogo(),
				UiTextKt.resolveInScreen(holder, item.getKeyPrimary()));
		((KeyBalanceItemBinding) holder.getBinding()).balance.setText(
				item.getBalance());
		View bottomStroke = ((KeyBalanceItemBinding) holder.getBinding()).bottomStroke;
		Intrinsics.checkNotNullExpressionValue(bottomStroke, "binding.bottomStroke");
		// The last row of a group hides its bottom stroke with INVISIBLE; all other rows show
		// it.
		bottomStroke.setVisibility(item.getConfig().isLastInGroup() ? View.INVISIBLE : View.VISIBLE);
	}

	public KeyBalanceBinder(AdapterDelegateViewBindingViewHolder viewHolder, Function1 onClick) {
		super(1);
		this.viewHolder = viewHolder;
		this.onClick = onClick;
	}

	/**
	 * Runs from the click listener and forwards the item's event unchanged to the callback; the
	 * event may be null because KeyBalanceItem does not check it.
	 */
	public static final void onItemClick(Function1 onClick, KeyBalanceItem item, View view) {
		Intrinsics.checkNotNullParameter(onClick, "$onClick");
		Intrinsics.checkNotNullParameter(item, "$this_with");

		Object event = item.getEvent();
		onClick.invoke((Object)event);
	}
}
