/*
 * Trigger kinds, each exposing its lowercase string code through CodedEnum's getCode.
 */
package bot.model;

import common.CodedEnum;

public enum TriggerType implements CodedEnum {
   INDICATOR("indicator"),
   SIGNAL("signal");

   public final String code;

   private TriggerType(String code) {
      this.code = code;
   }

   @Override
   public String getCode() {
      return this.code;
   }
}
