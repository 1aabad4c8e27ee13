/*
 * Immutable value holder for the knowledge-base screen: a drawable resource id for the back icon,
 * a loading flag and the list of Identifiable items. equals, hashCode and toString are built from
 * all three fields, so two states whose fields are equal compare equal and hash alike.
 */
package knowledgebase;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class KnowledgeBaseViewState {
    public final int backIconId;
    public final boolean isLoading;
    public final List<Identifiable> items;

    public final int getBackIconId() {
        return this.backIconId;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    /**
     * items must not be null, or checkNotNullParameter throws. The list is stored by reference
     * after an unchecked cast from List<? extends Identifiable>, not copied, so later changes to
     * that list show through this state.
     */
    public KnowledgeBaseViewState(@DrawableRes int backIconId, boolean isLoading, List<? extends Identifiable> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.backIconId = backIconId;
        this.isLoading = isLoading;
        this.items = (List<Identifiable>) items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof KnowledgeBaseViewState)) {
            return false;
        }

        KnowledgeBaseViewState that = (KnowledgeBaseViewState)other;
        if (this.backIconId != that.backIconId) {
            return false;
        }

        if (this.isLoading != that.isLoading) {
            return false;
        }

        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((backIconId * 31) + loadingBit) * 31 + items.hashCode(), where
        // loadingBit is 1 or 0. For example, backIconId 2, loading true and an empty list (hash 1)
        // give (62 + 1) * 31 + 1 = 1954.
        int result = this.backIconId * 31;
        int loading = this.isLoading ? 1 : 0;
        return (result + (loading != 0 ? 1 : loading)) * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "ViewModel(backIconId=" + this.backIconId + ", isLoading=" + this.isLoading + ", items=" + this.items + ")";
    }
}
