package app.ticker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.p_2;

import cu.t_2;
import cu.v_2;

import ui.binding.TickerItemBinding;

public final class TickerBindingInflater extends v_2<TickerItemBinding> implements p_2<LayoutInflater, ViewGroup, TickerItemBinding> {
   public static final TickerBindingInflater INSTANCE = new TickerBindingInflater();

   public TickerBindingInflater() {
      super(2);
   }

   @Override
   public final TickerItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
      t_2.i(layoutInflater, "layoutInflater");
      t_2.i(root, "root");
      // attachToParent is false because the list adds the row view itself. Passing true would also
      // add the view to root here.
      TickerItemBinding binding = TickerItemBinding.inflate(layoutInflater, root, false);
      t_2.h(binding, "inflate(layoutInflater, root, false)");
      return binding;
   }
}
