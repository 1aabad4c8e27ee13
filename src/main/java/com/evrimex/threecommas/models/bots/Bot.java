package com.evrimex.threecommas.models.bots;

import com.evrimex.threecommas.models.trades.TradingAccount;

import java.math.BigDecimal;
import java.time.OffsetDateTime;

/** What the bots list needs of a DCA or a grid bot. */
public interface Bot {
    int getId();

    String getName();

    TradingAccount getAccount();

    Status getStatus();

    /** Whether the bot runs, its sort key (the profit), and when it was made and last changed. */
    interface Status {
        boolean isActive();

        BigDecimal getKey();

        OffsetDateTime getStartDate();

        OffsetDateTime getEndDate();
    }
}
