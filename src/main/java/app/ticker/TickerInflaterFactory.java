/*
 * Shared function object that turns a parent view group into a LayoutInflater built from the
 * parent's context, for the ticker delegate's row inflation.
 */
package app.ticker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TickerInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
   public static final TickerInflaterFactory INSTANCE = new TickerInflaterFactory();

   public TickerInflaterFactory() {
      super(1);
   }

   @Override
   public final LayoutInflater invoke(ViewGroup parent) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Taking the inflater from the parent's context gives inflated rows that context's theme.
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
      return inflater;
   }
}
