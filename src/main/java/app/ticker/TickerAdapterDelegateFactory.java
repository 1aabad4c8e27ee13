package app.ticker;

import android.widget.FrameLayout;
import android.widget.TextView;

import bu.l_2;
import bu.q_2;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.t_2;
import cu.v_2;

import java.util.List;

import pt.e0_2;

import adapter.Identifiable;

import ui.binding.TickerItemBinding;

public final class TickerAdapterDelegateFactory {
   public TickerAdapterDelegateFactory() {
   }

   /**
    * Returns the adapter delegate for TickerItem rows. paddingTop is captured once and applied to
    * the row on every bind.
    */
   public static final fo.b_2<List<Identifiable>> createDelegate(int paddingTop) {
      TickerBindingInflater bindingInflater = TickerBindingInflater.INSTANCE;
      final class TickerDelegateConfig extends v_2 implements l_2 {
         TickerDelegateConfig() {
            super(1);
         }

         public final void configure(go.a_2<TickerItem, TickerItemBinding> viewHolder) {
            t_2.i(viewHolder, "$this$adapterDelegateViewBinding");
            // Binds the ticker item to its views each time the holder is bound
            final class TickerBinder extends v_2 implements l_2 {
               TickerBinder() {
                  super(1);
               }

               public final void invoke(List<? extends Object> it) {
                  t_2.i(it, "it");
                  TickerItem item = viewHolder.d();
                  FrameLayout itemLayout = viewHolder.b().itemLayout;
                  t_2.h(itemLayout, "binding.listItemTickerLayout");
                  // Padding is set again on every bind, so a recycled row never keeps a value left
                  // from an earlier bind.
                  ExtensionsKt.setPaddingTop(itemLayout, paddingTop);
                  TextView tickerText = viewHolder.b().tickerText;
                  // The view must be selected for a marquee ellipsize to scroll. An unselected
                  // view shows still text.
                  tickerText.setSelected(true);
                  tickerText.setText(viewHolder.d().getText());
                  t_2.h(tickerText, "invoke$lambda$1$lambda$0");
                  ExtensionsKt.setTextColorAttr(tickerText, item.getTextColor());
               }

               @Override
               public Object invoke(Object o) {
                  this.invoke((List)o);
                  return e0_2.a;
               }
            }

            viewHolder.a(new TickerBinder());
         }

         @Override
         public Object invoke(Object o) {
            this.configure((go.a_2)o);
            return e0_2.a;
         }
      }

      TickerDelegateConfig delegateConfig = new TickerDelegateConfig();
      final class TickerTypeMatcher extends v_2 implements q_2 {
         TickerTypeMatcher() {
            super(3);
         }

         /**
          * Rows match on type only. Payloads and position are ignored.
          */
         public final Boolean isTickerItem(Object item, List payloads, int position) {
            t_2.i(payloads, "$noName_1");
            return item instanceof TickerItem;
         }

         @Override
         public Object invoke(Object item, Object payloads, Object position) {
            return this.isTickerItem(item, (List)payloads, ((Number)position).intValue());
         }
      }

      TickerTypeMatcher typeMatcher = new TickerTypeMatcher();
      TickerInflaterFactory inflaterFactory = TickerInflaterFactory.INSTANCE;
      // Arguments go in this order: binding inflater, type matcher, bind setup, inflater factory.
      return new go.b_2<>(bindingInflater, typeMatcher, delegateConfig, inflaterFactory);
   }
}
