/*
 * Adds a media namespace declaration to RSS text as a one-argument Kotlin function, which
 * BitcoinistNetApi passes to its content interceptor.
 */
package com.evrimex.threecommas.api.news.net.bitcoinist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RssHeaderFixer extends Lambda<String> implements Function1<String, String> {

    /**
     * A single shared instance is enough because invoke keeps no state.
     */
    public static final RssHeaderFixer INSTANCE = new RssHeaderFixer();

    public RssHeaderFixer() {
        super(1);
    }

    // Declares the media namespace on the rss root element
    @Override
    public final String invoke(String originalContent) {
        String strExtraMediaSchema = "<rss version=\"2.0\"\n\txmlns:media=\"http://search.yahoo.com/mrss/\"";
        // Matches case-sensitively and replaces every occurrence; input without that exact tag,
        // for example one written with single quotes, comes back unchanged.
        return StringsKt.replace(originalContent, "<rss version=\"2.0\"", strExtraMediaSchema, false);
    }
}
