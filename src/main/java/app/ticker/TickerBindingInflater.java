/*
 * Shared function object that inflates a TickerItemBinding from a LayoutInflater and parent view
 * group; the ticker adapter delegate calls it whenever a new row view is needed.
 */
package app.ticker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.TickerItemBinding;

public final class TickerBindingInflater extends Lambda<TickerItemBinding> implements Function2<LayoutInflater, ViewGroup, TickerItemBinding> {
   public static final TickerBindingInflater INSTANCE = new TickerBindingInflater();

   public TickerBindingInflater() {
      super(2);
   }

   @Override
   public final TickerItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
      Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(root, "root");
      // With attachToRoot false the parent only supplies layout parameters; the row comes back
      // unattached, as list adapters attach rows themselves.
      TickerItemBinding binding = TickerItemBinding.inflate(layoutInflater, root, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, root, false)");
      return binding;
   }
}
