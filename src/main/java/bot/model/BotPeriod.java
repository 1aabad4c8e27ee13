/*
 * Exposes a period's start time, end time and profit for reading.
 */
package bot.model;

import java.math.BigDecimal;
import java.time.OffsetDateTime;

public interface BotPeriod {
   OffsetDateTime getEndTime();

   BigDecimal getProfit();

   OffsetDateTime getStartTime();
}
