/*
 * Kotlin function object used by PriceFormatter.toSnakeCase as the Regex replacement: it returns
 * each matched text with an underscore in front, so a match of "P" becomes "_P".
 */
package app.format;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

public final class UnderscorePrefix extends Lambda<CharSequence> implements Function1<MatchResult, CharSequence> {
   public static final UnderscorePrefix INSTANCE;

   public UnderscorePrefix() {
      super(1);
   }

   @Override
   public final CharSequence invoke(MatchResult it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return "_" + it.getValue();
   }

   static {
      INSTANCE = new UnderscorePrefix();
   }
}
