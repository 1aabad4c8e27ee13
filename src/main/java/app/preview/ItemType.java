/*
 * Two item kinds, each carrying a lowercase text label fixed at construction.
 */
package app.preview;

public enum ItemType {
   TRADE("trade"),
   DEAL("deal");

   public final String label;

   private ItemType(String label) {
      this.label = label;
   }
}
