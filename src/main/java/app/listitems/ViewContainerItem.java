/*
 * Holds a tag and a function that builds a View from a Context, and gets its id and content
 * comparison from the Identifiable interface's default implementations.
 */
package app.listitems;

import android.content.Context;
import android.view.View;

import adapter.Identifiable;
import kotlin.jvm.functions.Function1;

/**
 * A row that holds a view made by its factory on every bind (ListItemDelegates.listItemDelegate).
 */
public final class ViewContainerItem implements Identifiable {
    /**
     * Besides the item itself, the only value getId hands to the default buildTag.
     */
    public final String tag;
    /**
     * Called with a Context to produce the row's View. This class only stores it.
     */
    public final Function1<Context, View> viewFactory;

    public ViewContainerItem(String tag, Function1<Context, View> viewFactory) {
        this.tag = tag;
        this.viewFactory = viewFactory;
    }

    public final Function1<Context, View> getViewFactory() {
        return viewFactory;
    }

    @Override
    public String getId() {
        return Identifiable.DefaultImpls.buildTag(this, this, tag);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }
}
