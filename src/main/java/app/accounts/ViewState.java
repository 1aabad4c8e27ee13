package app.accounts;

import adapter.Identifiable;

import java.util.List;

/**
 * What the connectable-accounts screen shows: its title, the search hint and the list.
 */
public final class ViewState {
    public final String title;
    public final String searchHint;
    public final List<Identifiable> items;

    public ViewState(String title, String searchHint, List<Identifiable> items) {
        this.title = title;
        this.searchHint = searchHint;
        this.items = items;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSearchHint() {
        return searchHint;
    }

    public final List<Identifiable> getItems() {
        return items;
    }
}
