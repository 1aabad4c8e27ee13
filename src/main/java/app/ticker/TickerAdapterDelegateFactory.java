/*
 * Builds an adapter delegate that shows TickerItem rows in a list of Identifiable items through
 * view binding. Four function objects are combined: TickerTypeMatcher picks the rows it handles,
 * TickerInflaterFactory supplies a LayoutInflater from the parent, TickerBindingInflater creates
 * the TickerItemBinding, and TickerDelegateConfig registers a binder that writes each item's text,
 * color and the given top padding into the views. The padding passed to createDelegate is captured
 * once and reapplied on every bind.
 */
package app.ticker;

import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

import adapter.Identifiable;

import ui.binding.TickerItemBinding;

public final class TickerAdapterDelegateFactory {
   public TickerAdapterDelegateFactory() {
   }

   /**
    * paddingTop is captured by the binder, so every row from one delegate gets the same top
    * padding.
    */
   public static final com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Identifiable>> createDelegate(int paddingTop) {
      TickerBindingInflater bindingInflater = TickerBindingInflater.INSTANCE;
      // Configures each view holder the delegate creates by registering the bind callback on it.
      final class TickerDelegateConfig extends Lambda implements Function1 {
         TickerDelegateConfig() {
            super(1);
         }

         public final void configure(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<TickerItem, TickerItemBinding> viewHolder) {
            Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
            // Binds the ticker item to its views each time the holder is bound
            final class TickerBinder extends Lambda implements Function1 {
               TickerBinder() {
                  super(1);
               }

               /**
                * The payload list must be non-null but its contents are ignored; every bind, full
                * or partial, rewrites padding, text and color.
                */
               public final void invoke(List<? extends Object> it) {
                  Intrinsics.checkNotNullParameter(it, "it");
                  TickerItem item = viewHolder.getItem();
                  FrameLayout itemLayout = viewHolder.getBinding().itemLayout;
                  Intrinsics.checkNotNullExpressionValue(itemLayout, "binding.listItemTickerLayout");
                  ExtensionsKt.setPaddingTop(itemLayout, paddingTop);
                  TextView tickerText = viewHolder.getBinding().tickerText;
                  // If the layout uses marquee ellipsizing, the text only scrolls while the view
                  // is selected.
                  tickerText.setSelected(true);
                  tickerText.setText(viewHolder.getItem().getText());
                  Intrinsics.checkNotNullExpressionValue(tickerText, "invoke$lambda$1$lambda$0");
                  // The color goes to an attribute-based setter; TickerItem's default for this
                  // value is a theme attribute id.
                  ExtensionsKt.setTextColorAttr(tickerText, item.getTextColor());
               }

               @Override
               public Object invoke(Object o) {
                  // Generic entry point: casts the argument and returns Unit as the function type
                  // requires.
                  this.invoke((List)o);
                  return Unit.INSTANCE;
               }
            }

            viewHolder.bind(new TickerBinder());
         }

         @Override
         public Object invoke(Object o) {
            this.configure((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder)o);
            return Unit.INSTANCE;
         }
      }

      TickerDelegateConfig delegateConfig = new TickerDelegateConfig();
      final class TickerTypeMatcher extends Lambda implements Function3 {
         TickerTypeMatcher() {
            super(3);
         }

         /**
          * Only the item's type decides; payloads and position are unused, so every TickerItem in
          * the list is claimed by this delegate.
          */
         public final Boolean isTickerItem(Object item, List payloads, int position) {
            Intrinsics.checkNotNullParameter(payloads, "$noName_1");
            return item instanceof TickerItem;
         }

         @Override
         public Object invoke(Object item, Object payloads, Object position) {
            return this.isTickerItem(item, (List)payloads, ((Number)position).intValue());
         }
      }

      TickerTypeMatcher typeMatcher = new TickerTypeMatcher();
      TickerInflaterFactory inflaterFactory = TickerInflaterFactory.INSTANCE;
      // Arguments in order: binding inflater, type matcher, holder configuration, layout-inflater
      // supplier.
      return new com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate<>(bindingInflater, typeMatcher, delegateConfig, inflaterFactory);
   }
}
