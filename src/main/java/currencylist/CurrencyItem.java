/*
 * Holds one coin row's data for the list adapter, with tag as its identity through getId. The
 * group config is stored in UiGroupItem through super and read back with getConfig(). equals and
 * hashCode take every field and that config, so a change in any shown value, either event or the
 * config makes a different row.
 */
package currencylist;

import java.math.BigDecimal;
import java.util.Objects;

import app.ui.group.UiGroupConfig;
import app.ui.group.UiGroupItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A coin's row in the coin list: its logo, name and code, its price, and its change over the chosen
 * interval. A tap sends clickEvent; a swipe, of a favourite, sends swipeEvent.
 */
public final class CurrencyItem<UiEvent> extends UiGroupItem {
    public final String tag;
    public final int rank;
    public final String priceCurrency;
    public final String logoUrl;
    public final String name;
    public final String code;
    public final String price;
    public final BigDecimal changePercent;
    public final BigDecimal change;
    public final boolean inFavourites;
    public final UiEvent swipeEvent;
    public final UiEvent clickEvent;

    public CurrencyItem(String tag, int rank, String priceCurrency, String logoUrl, String name, String code, String price,
                        BigDecimal changePercent, BigDecimal change, boolean inFavourites, UiEvent swipeEvent, UiEvent clickEvent,
                        UiGroupConfig uiGroupConfig) {
        // The config goes to the superclass, and equals and hashCode reach it only through
        // getConfig().
        super(uiGroupConfig);
        this.tag = tag;
        this.rank = rank;
        this.priceCurrency = priceCurrency;
        this.logoUrl = logoUrl;
        this.name = name;
        this.code = code;
        this.price = price;
        this.changePercent = changePercent;
        this.change = change;
        this.inFavourites = inFavourites;
        this.swipeEvent = swipeEvent;
        this.clickEvent = clickEvent;
    }

    /**
     * Bit 4096 of mask leaves the group config at its default, a row standing alone.
     */
    public CurrencyItem(String tag, int rank, String priceCurrency, String logoUrl, String name, String code, String price,
                        BigDecimal changePercent, BigDecimal change, boolean inFavourites, UiEvent swipeEvent, UiEvent clickEvent,
                        UiGroupConfig uiGroupConfig, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4096 ignores the uiGroupConfig argument and builds new UiGroupConfig(true,
        // true); a mask without that bit passes the given config through. No other bit is checked,
        // so every other argument is always used as given.
        this(tag, rank, priceCurrency, logoUrl, name, code, price, changePercent, change, inFavourites, swipeEvent, clickEvent,
                (mask & 4096) != 0 ? new UiGroupConfig(true, true) : uiGroupConfig);
    }

    /**
     * Identity is tag alone, not rank or code; two rows with one tag count as the same item even
     * when their data differ.
     */
    @Override
    public String getId() {
        return tag;
    }

    public final UiEvent getSwipeEvent() {
        return swipeEvent;
    }

    public final UiEvent getClickEvent() {
        return clickEvent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyItem)) {
            return false;
        }
        CurrencyItem<?> item = (CurrencyItem<?>) other;
        // BigDecimal.equals counts scale, so a changePercent of 1.5 and one of 1.50 make two rows
        // unequal even though they show the same change.
        return rank == item.rank && inFavourites == item.inFavourites && Objects.equals(tag, item.tag)
                && Objects.equals(priceCurrency, item.priceCurrency) && Objects.equals(logoUrl, item.logoUrl)
                && Objects.equals(name, item.name) && Objects.equals(code, item.code) && Objects.equals(price, item.price)
                && Objects.equals(changePercent, item.changePercent) && Objects.equals(change, item.change)
                && Objects.equals(swipeEvent, item.swipeEvent) && Objects.equals(clickEvent, item.clickEvent)
                && Objects.equals(getConfig(), item.getConfig());
    }

    @Override
    public int hashCode() {
        // The same fields as equals are hashed, getConfig() included, so equal rows always hash
        // alike.
        return Objects.hash(tag, rank, priceCurrency, logoUrl, name, code, price, changePercent, change, inFavourites, swipeEvent,
                clickEvent, getConfig());
    }
}
