package com.evrimex.threecommas.models.market_data;

import java.math.BigDecimal;

/**
 * The whole market at a glance: its capitalisation and volume in USD and Bitcoin's share of it.
 */
public interface GlobalMarketDto {
    BigDecimal getTotalMarketCapUsd();

    BigDecimal getTotalVolumeUsd();

    BigDecimal getDominancePercentBtc();
}
