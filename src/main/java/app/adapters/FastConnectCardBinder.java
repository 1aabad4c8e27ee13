/*
 * Binds a fast-connect card on each pass. It applies the horizontal margin, then shows the
 * exchange logo and loads it through the image helper with an error handler that hides the icon on
 * failure. It sets the button label and wires the button to send the item's UiEvent to onClick.
 * Views are reused, so the icon visibility and the click listener are set again on every bind
 * instead of being carried over.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ui.binding.FastConnectCardBinding;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;

    public final class FastConnectCardBinder extends Lambda implements Function1 {
        public final AdapterDelegateViewBindingViewHolder $this_adapterDelegateViewBinding;
        public final int $margin;
        public final Function1 $onClick;

        public FastConnectCardBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, int margin, Function1 onClick) {
            super(1);
            this.$this_adapterDelegateViewBinding = adapterViewHolder;
            this.$margin = margin;
            this.$onClick = onClick;
        }

        public final void invoke(List<? extends Object> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The item comes from the holder and the payload list is not read, so every bind
            // redraws the whole card.
            FastConnectCardItem fastConnectCardItem = (FastConnectCardItem) this.$this_adapterDelegateViewBinding.getItem();
            AdapterDelegateViewBindingViewHolder adapterViewHolder = this.$this_adapterDelegateViewBinding;
            int margin = this.$margin;
            Function1 onClick = this.$onClick;
            FastConnectCardBinding binding = (FastConnectCardBinding) adapterViewHolder.getBinding();
            LinearLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ExtensionsKt.setHorizontalMargins(root, margin);
            ImageView exchangeIcon = binding.exchangeIcon;
            Intrinsics.checkNotNullExpressionValue(exchangeIcon, "invoke$lambda$2$lambda$0");
            // The icon is reset on every bind because a failed load for an earlier
            // item may have hidden this reused view.
            exchangeIcon.setVisibility(View.VISIBLE);
            ImageView imageView = exchangeIcon;
            ExtensionsKt.loadImage(imageView, fastConnectCardItem.getExchangeLogoUrl(), false, com.evrimex.threecommas.presentation.utils.DrawableNoOpAction.INSTANCE, new FastConnectCardImageErrorHandler(imageView), kotlin.collections.CollectionsKt.emptyList());
            binding.connectButton.setText(fastConnectCardItem.getActionLabel());
            // Each bind replaces the listener with one that captures the current item, so a
            // recycled card sends the event of the item it now shows.
            binding.connectButton.setOnClickListener(view -> onConnectClick(onClick, fastConnectCardItem, view));
        }

        @Override
        public Object invoke(Object obj) {
            // Untyped bridge for the Kotlin runtime that returns Unit after binding.
            invoke((List) obj);
            return Unit.INSTANCE;
        }

        public static final void onConnectClick(Function1 onClick, FastConnectCardItem fastConnectCardItem, View view) {
            Intrinsics.checkNotNullParameter(onClick, "$onClick");
            Intrinsics.checkNotNullParameter(fastConnectCardItem, "$this_with");
            // Sends the item's uiEvent unchanged. The item's constructor accepts null for it, so
            // onClick can receive null.
            onClick.invoke(fastConnectCardItem.getUiEvent());
        }
    }
