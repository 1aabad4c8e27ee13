/*
 * Holds two values drawn from an RSS description element, its text and an image URL, with reading
 * handed to DescriptionConverter named on the class. Neither field carries an XML annotation, and
 * both are public and mutable.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.news.utils.converters.DescriptionConverter;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Convert(DescriptionConverter.class)
@Root(name = "description", strict = false)
@StabilityInferred(parameters = 0)
public final class DescriptionContainer {
    public String text;
    public String imageUrl;

    /**
     * Both fields start null, so hashCode is then 0.
     */
    public DescriptionContainer() {
        this(null, null);
    }

    public DescriptionContainer(String text, String imageUrl) {
        this.text = text;
        this.imageUrl = imageUrl;
    }

    public final String getText() {
        return this.text;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public String toString() {
        return "DescriptionContainer(text=" + text + ", imageUrl=" + imageUrl + ")";
    }

    @Override
    public int hashCode() {
        // text's hash is multiplied by 31 and the image URL's hash is added, with nulls counting
        // 0. For example, text "a" (hash 97) with a null URL gives 3007.
        int result = text == null ? 0 : text.hashCode();
        result = result * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DescriptionContainer)) {
            return false;
        } else {
            DescriptionContainer that = (DescriptionContainer)other;
            return Intrinsics.areEqual(text, that.text) && Intrinsics.areEqual(imageUrl, that.imageUrl);
        }
    }
}
