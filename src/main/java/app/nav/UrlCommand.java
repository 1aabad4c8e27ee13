/*
 * Carries a URL to open plus the openViaChromeTabs flag. ScreenRouter.toUrl builds it and sets the
 * flag to true when that argument is omitted; equality covers both fields.
 */
package app.nav;

import androidx.compose.runtime.internal.StabilityInferred;

import com.github.terrakok.cicerone.Command;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class UrlCommand implements Command {
    public final String url;
    public final boolean openViaChromeTabs;

    public UrlCommand(String url, boolean openViaChromeTabs) {
        this.url = url;
        this.openViaChromeTabs = openViaChromeTabs;
    }

    public final boolean getOpenViaChromeTabs() {
        return openViaChromeTabs;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlCommand)) {
            return false;
        }
        UrlCommand other = (UrlCommand) o;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        return openViaChromeTabs == other.openViaChromeTabs;
    }

    @Override
    public int hashCode() {
        // url must be non-null. Two commands that differ only in the flag get hashes exactly one
        // apart.
        int result = url.hashCode() * 31;
        return result + (openViaChromeTabs ? 1 : 0);
    }

    @Override
    public String toString() {
        return "UrlCommand(url=" + url + ", openViaChromeTabs=" + openViaChromeTabs + ")";
    }
}
