/*
 * Holds three lists of strings that Gson binds to "homepage", "chat_url" and "announcement_url",
 * each null when its key is absent. The class has no getters; the lists take part only in equals,
 * hashCode and toString.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class LinksNet {

    @com.google.gson.annotations.SerializedName("homepage")
    private List<String> homepage;

    @com.google.gson.annotations.SerializedName("chat_url")
    private List<String> chatUrl;

    @com.google.gson.annotations.SerializedName("announcement_url")
    private List<String> announcementUrl;


    /**
     * List equality goes element by element in order, so the same strings in a different order
     * make two records unequal. An empty list also does not equal a null one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinksNet)) {
            return false;
        }
        LinksNet linksNet = (LinksNet) other;
        if (!Intrinsics.areEqual(this.homepage, linksNet.homepage))
            return false;
        if (!Intrinsics.areEqual(this.chatUrl, linksNet.chatUrl))
            return false;
        return Intrinsics.areEqual(this.announcementUrl, linksNet.announcementUrl);
    }

    @Override
    public int hashCode() {
        // Uses each list's own order-dependent hash, with 0 for a null list. An empty list hashes
        // to 1, so empty and null still give different results.
        int result = this.homepage != null ? this.homepage.hashCode() : 0;
        result = 31 * result + (this.chatUrl != null ? this.chatUrl.hashCode() : 0);
        return 31 * result + (this.announcementUrl != null ? this.announcementUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoingeckoLinksNet(homepage=" + this.homepage + ", chatUrls=" + this.chatUrl + ", announcementUrls=" + this.announcementUrl + ")";
    }
}
