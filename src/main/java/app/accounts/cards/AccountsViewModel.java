/*
 * Immutable value holding a ContentViewModel and a FirstActionViewModel, compared and hashed by
 * value over both parts.
 */
package app.accounts.cards;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class AccountsViewModel {
    public final ContentViewModel content;
    public final FirstActionViewModel firstAction;

    public AccountsViewModel(ContentViewModel content, FirstActionViewModel firstAction) {
        // Both parts are required; a null argument throws here, so the getters, equals and
        // hashCode can rely on non-null fields.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstAction, "firstAction");
        this.content = content;
        this.firstAction = firstAction;
    }


    public final ContentViewModel getContent() {
        return this.content;
    }

    public final FirstActionViewModel getFirstAction() {
        return this.firstAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountsViewModel)) {
            return false;
        }
        AccountsViewModel accountsViewModel = (AccountsViewModel) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.content, accountsViewModel.content) && kotlin.jvm.internal.Intrinsics.areEqual(this.firstAction, accountsViewModel.firstAction);
    }

    @Override
    public int hashCode() {
        // Folds content then firstAction with multiplier 31, the same fields equals compares, so
        // equal instances hash alike.
        return (this.content.hashCode() * 31) + this.firstAction.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is ViewModel, not the class name.
        return "ViewModel(content=" + this.content + ", firstAction=" + this.firstAction + ')';
    }
}
