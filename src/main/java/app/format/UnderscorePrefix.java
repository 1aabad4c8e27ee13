package app.format;

import bu.l_2;

import cu.t_2;
import cu.v_2;

import vw.g_2;

/**
 * Turns each matched text into the same text with an underscore prefixed, so "S" becomes "_S".
 */
public final class UnderscorePrefix extends v_2<CharSequence> implements l_2<g_2, CharSequence> {
   public static final UnderscorePrefix INSTANCE;

   public UnderscorePrefix() {
      super(1);
   }

   @Override
   public final CharSequence invoke(g_2 it) {
      t_2.i(it, "it");
      return "_" + it.getValue();
   }

   static {
      INSTANCE = new UnderscorePrefix();
   }
}
