/*
 * Trading modes, each exposing its lowercase string code through CodedEnum's getCode.
 */
package bot.model;

import common.CodedEnum;

public enum TradingMode implements CodedEnum {
   AI("ai"),
   MANUAL("manual");

   public final String code;

   private TradingMode(String code) {
      this.code = code;
   }

   @Override
   public String getCode() {
      return this.code;
   }
}
