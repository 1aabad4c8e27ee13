/*
 * Immutable value holding a bot's id, name and optional market logo URL, with equality, hashing
 * and text form built over all three fields. The name must be non-null; the logo URL may be null.
 */
package app.jalreren;

import kotlin.jvm.internal.Intrinsics;

public final class BotShort {
    public final int botId;
    public final String marketLogoUrl;
    public final String botName;

    /**
     * The id and name parameters are stored in botId and botName; only name is null-checked.
     */
    public BotShort(int id, String name, String marketLogoUrl) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.botId = id;
        this.botName = name;
        this.marketLogoUrl = marketLogoUrl;
    }

    public final String getMarketLogoUrl() {
        return this.marketLogoUrl;
    }

    public final String getName() {
        return this.botName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BotShort)) {
            return false;
        }
        final BotShort that = (BotShort) other;
        if (this.botId != that.botId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.botName, that.botName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketLogoUrl, that.marketLogoUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 2 with a name whose hash is 5 gives 2*31+5 = 67, then 67*31 plus the URL's
        // hash, or plus 0 when the URL is null.
        int result = this.botId * 31 + this.botName.hashCode();
        final String marketLogoUrl = this.marketLogoUrl;
        result = result * 31 + (marketLogoUrl == null ? 0 : marketLogoUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The labels use the constructor parameter names id and name, not the field names.
        return "BotShort(id=" + this.botId + ", name=" + this.botName + ", marketLogoUrl=" + this.marketLogoUrl + ")";
    }
}
