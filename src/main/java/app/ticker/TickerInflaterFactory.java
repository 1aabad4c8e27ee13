package app.ticker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Holds no state, so a single shared INSTANCE serves every delegate. The inflater comes from the
 * parent's context so that its theme applies.
 */
public final class TickerInflaterFactory extends v_2<LayoutInflater> implements l_2<ViewGroup, LayoutInflater> {
   public static final TickerInflaterFactory INSTANCE = new TickerInflaterFactory();

   public TickerInflaterFactory() {
      super(1);
   }

   @Override
   public final LayoutInflater invoke(ViewGroup parent) {
      t_2.i(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      t_2.h(inflater, "from(parent.context)");
      return inflater;
   }
}
