/*
 * Ways to stop a bot, each carrying the string code that CodedEnum's getCode returns.
 */
package bot.model;

import common.CodedEnum;

public enum StopBotAction implements CodedEnum {
   STOP_BOT("stop_bot"),
   /**
    * Codes need not match the constant names: this constant's code has no "_base" suffix.
    */
   STOP_BOT_AND_BUY_BASE("stop_bot_and_buy"),
   STOP_BOT_AND_SELL_BASE("stop_bot_and_sell"),
   STOP_BOT_AND_CLOSE_POSITION("stop_bot_and_close_position"),
   UNKNOWN("unknown");

   public final String code;

   private StopBotAction(String code) {
      this.code = code;
   }

   @Override
   public String getCode() {
      return this.code;
   }
}
