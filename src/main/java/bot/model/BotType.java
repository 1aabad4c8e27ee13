package bot.model;

public enum BotType {
   /**
    * Each constant carries a lowercase code string separate from its name.
    */
   DCA("dca"),
   GRID("grid");

   public final String code;

   private BotType(String code) {
      this.code = code;
   }

   public final String getCode() {
      return this.code;
   }

   /** The analytics label of the bot type: its code. */
   public final String getLabel() {
      return this.code;
   }
}
