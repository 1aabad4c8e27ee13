/*
 * Builds the list adapter delegate for key-balance rows and holds the binding helpers used while
 * filling a row. createKeyItemDelegate joins BindingInflater, InflaterFromParent, a type check and
 * an initializer that attaches a KeyBalanceBinder to each holder; that binder then calls bindKey
 * and bindLogo. The logo path first shows a letter placeholder, then starts an image load whose
 * success callback swaps in the loaded image through showLoadedLogo.
 */
package app.keyitems;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import adapter.Identifiable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import ui.binding.KeyBalanceItemBinding;

public final class KeyItemBindersKt {
	/**
	 * onClick receives the event of a clicked row and is shared by every holder this delegate
	 * creates.
	 */
	public static final <UiEvent> AdapterDelegate<List<Identifiable>> createKeyItemDelegate(Function1<? super UiEvent, Unit> onClick) {
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		BindingInflater bindingInflater = BindingInflater.INSTANCE;
		// each holder binds its item through KeyBalanceBinder
		Function1<AdapterDelegateViewBindingViewHolder, Unit> initializer = holder -> {
			Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
			holder.bind(new KeyBalanceBinder(holder, onClick));
			return Unit.INSTANCE;
		};
		// this delegate handles only KeyBalanceItem
		Function3<Object, List, Integer, Boolean> isForViewType = (item, items, position) -> {
			Intrinsics.checkNotNullParameter(items, "$noName_1");
			// Only the item's type decides; the list and position are not used.
			return item instanceof KeyBalanceItem;
		};
		InflaterFromParent inflaterFromParent = InflaterFromParent.INSTANCE;
		return new DslViewBindingListAdapterDelegate(
				bindingInflater,
				isForViewType,
				initializer,
				inflaterFromParent);
	}

	public static final void bindKey(KeyBalanceItemBinding binding, final String keyPrimary, final String keySecondary) {
		bindKeyText(binding, keyPrimary, keySecondary);
	}

	public static final void bindKeyText(final KeyBalanceItemBinding binding, final String keyPrimary, final String keySecondary) {
		TextView textView = binding.keyPrimary;
		textView.setText(keyPrimary);
		// setTextSize(float) takes scaled pixels. A blank secondary line (empty or whitespace
		// only) leaves the primary key alone at 16; otherwise it shrinks to 14 so both lines fit.
		textView.setTextSize(kotlin.text.StringsKt.isBlank(keySecondary) ? 16.0f : 14.0f);
		textView = binding.keySecondary;
		textView.setText(keySecondary);
		Intrinsics.checkNotNullExpressionValue(textView, "bindKey$lambda$1");
		// The same check hides the secondary line with GONE, so it takes no space.
		final int n = kotlin.text.StringsKt.isBlank(keySecondary) ? View.GONE : View.VISIBLE;
		textView.setVisibility(n);
	}

	public static final void bindLogo(KeyBalanceItemBinding binding, final Logo.LogoUrl logo, final String nameForPlaceholder) {
		bindLogoImage(binding, logo, nameForPlaceholder);
	}

	public static final void bindLogoImage(final KeyBalanceItemBinding binding, final Logo.LogoUrl logo, final String nameForPlaceholder) {
		// The placeholder is the first character upper-cased, so "ethereum" gives "E"; an empty
		// name gives an empty placeholder.
		binding.logoEmptyText.setText(kotlin.text.StringsKt.capitalize(kotlin.text.StringsKt.take(nameForPlaceholder, 1)));
		// The placeholder is shown and the old drawable cleared before the load starts, so a
		// recycled row does not keep the previous item's logo meanwhile. When logo is null, the
		// URL passed to loadImage is null.
		showEmptyLogo(binding);
		binding.logoImageView.setImageDrawable(null);
		ImageView imageView = binding.logoImageView;
		String s = logo == null ? null : logo.getUrl();
		Intrinsics.checkNotNullExpressionValue(imageView, "logoImageView");
		final Function1 onLogoLoaded = new Function1(){

			public final void invoke(Drawable it) {
				KeyItemBindersKt.showLoadedLogo(binding);
			}

			@Override
			public Object invoke(Object p1) {
				invoke((Drawable)p1);
				return Unit.INSTANCE;
			}
		};
		// Only the success callback changes visibility, so the placeholder stays until it runs.
		ExtensionsKt.loadImage(imageView, s, true, onLogoLoaded, com.evrimex.threecommas.presentation.utils.GlideExceptionNoOpAction.INSTANCE, kotlin.collections.CollectionsKt.emptyList());
		View logoContainer = binding.logoContainer;
		Context context = logoContainer.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		// Each bind forces the container to the small logo size, truncating the float dimension to
		// whole pixels, so 31.5 becomes 31.
		final float logoSize = ExtensionsKt.getDimensionFloat(context, R.dimen.logo_size_small);
		final ViewGroup.LayoutParams layoutParams = logoContainer.getLayoutParams();
		layoutParams.width = (int) logoSize;
		layoutParams.height = (int) logoSize;
		logoContainer.setLayoutParams(layoutParams);
	}

	public static final void showLoadedLogo(KeyBalanceItemBinding binding) {
		showLogo(binding);
	}

	/**
	 * INVISIBLE hides the placeholder views but keeps their layout space; the image is shown.
	 */
	public static final void showLogo(KeyBalanceItemBinding binding) {
		final View imageView = binding.logoImageView;
		Intrinsics.checkNotNullExpressionValue(imageView, "logoImageView");
		// 0 is View.VISIBLE and 4 is View.INVISIBLE.
		final int n = 0;
		imageView.setVisibility(n);
		final View view = binding.logoEmpty;
		Intrinsics.checkNotNullExpressionValue(view, "logoEmpty");
		final int n2 = 4;
		view.setVisibility(n2);
		final View logoEmptyView = binding.logoEmptyText;
		Intrinsics.checkNotNullExpressionValue(logoEmptyView, "logoEmptyTxt");
		logoEmptyView.setVisibility(n2);
	}

	public static final void showEmptyLogo(KeyBalanceItemBinding binding) {
		final View imageView = binding.logoImageView;
		Intrinsics.checkNotNullExpressionValue(imageView, "logoImageView");
		// This is the reverse of showLogo: the image becomes INVISIBLE (4), and the placeholder
		// background and letter become VISIBLE (0).
		final int n = 4;
		imageView.setVisibility(n);
		final View view = binding.logoEmpty;
		Intrinsics.checkNotNullExpressionValue(view, "logoEmpty");
		final int n2 = 0;
		view.setVisibility(n2);
		final View logoText = binding.logoEmptyText;
		Intrinsics.checkNotNullExpressionValue(logoText, "logoEmptyTxt");
		logoText.setVisibility(n2);
	}
}
