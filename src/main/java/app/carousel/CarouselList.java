/*
 * Row item holding a tag and the card params shown in one carousel. Its id is built by
 * Identifiable's buildTag from the list itself and its tag.
 */
package app.carousel;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class CarouselList<UiEvent> implements Identifiable {
    public final String tag;
    public final List<BaseCarouselParams<UiEvent>> params;

    public CarouselList(String tag, List<? extends BaseCarouselParams<UiEvent>> params) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(params, "params");
        this.tag = tag;
        // An unchecked cast that keeps the caller's list object; it is not copied.
        this.params = (List<BaseCarouselParams<UiEvent>>) (List) params;
    }

    /**
     * Content comparison is left to Identifiable's default.
     */
    @Override
    public boolean hasSameContentAs(Identifiable obj) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, obj);
    }

    public final List<BaseCarouselParams<UiEvent>> getParams() {
        return this.params;
    }

    public <T extends Identifiable> String createId(T item, String s) {
        return Identifiable.DefaultImpls.buildTag(this, item, s);
    }

    @Override
    public String getId() {
        return createId(this, this.tag);
    }
}
