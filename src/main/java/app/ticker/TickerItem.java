/*
 * Immutable list row for one ticker line: an identifying tag, its text, a color reference and a
 * text size. equals and hashCode compare all four fields, while getId builds the row id from the
 * item and its tag through Identifiable's helper.
 */
package app.ticker;

import androidx.annotation.ColorRes;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import adapter.Identifiable;

@StabilityInferred(
    parameters = 0
)
public final class TickerItem implements Identifiable {
   /**
    * Key passed to the id builder in getId.
    */
   public final String tag;
   public final String text;
   /**
    * Read by the ticker binder and passed to an attribute-based color setter.
    */
   public final int textColor;
   /**
    * Defaults to 12.0 when bit 8 of the defaults mask is set.
    */
   public final float textSize;

   public TickerItem(String tag, String text, @ColorRes int textColor, float textSize) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(text, "text");
      this.tag = tag;
      this.text = text;
      this.textColor = textColor;
      this.textSize = textSize;
   }

   // Bits 4 and 8 of the mask select the default text color and text size
   public TickerItem(String tag, String text, int textColor, float textSize, int defaultsMask, DefaultConstructorMarker marker) {
      // With mask 12 both defaults apply: color becomes R.attr.label_secondary and size 12.0
      // whatever was passed; with mask 0 both arguments are kept. Bits 1 and 2 are not checked
      // here.
      this(tag, text, (defaultsMask & 4) != 0 ? R.attr.label_secondary : textColor, (defaultsMask & 8) != 0 ? 12.0F : textSize);
   }

   public final String getText() {
      return this.text;
   }

   public final int getTextColor() {
      return this.textColor;
   }

   @Override
   public boolean hasSameContentAs(Identifiable other) {
      // Content check comes from Identifiable's default implementation.
      return Identifiable.DefaultImpls.hasSameContentAs(this, other);
   }

   public <T extends Identifiable> String resolveId(T item, String ident) {
      return Identifiable.DefaultImpls.buildTag(this, item, ident);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TickerItem)) {
         return false;
      } else {
         TickerItem that = (TickerItem)other;
         if (!Intrinsics.areEqual(this.tag, that.tag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
         } else if (this.textColor != that.textColor) {
            return false;
         } else {
            // Float.compare counts NaN equal to NaN and 0.0 unequal to -0.0, which agrees with
            // floatToIntBits in hashCode.
            return Float.compare(this.textSize, that.textSize) == 0;
         }
      }
   }

   @Override
   public String getId() {
      // The id is built by the Identifiable helper from this item and its tag.
      return this.resolveId(this, this.tag);
   }

   @Override
   public int hashCode() {
      // Combines all four fields with multiplier 31, the same fields equals compares; overflow
      // just wraps.
      return ((this.tag.hashCode() * 31 + this.text.hashCode()) * 31 + this.textColor) * 31 + Float.floatToIntBits(this.textSize);
   }

   @Override
   public String toString() {
      return "TickerItem(tag=" + this.tag + ", " + "text=" + this.text + ", " + "textColor=" + this.textColor + ", " + "textSize=" + this.textSize + ')';
   }
}
