/*
 * Shows a list of items in a dialog with a toolbar, a search box and a RecyclerView, and hands the
 * tapped item to onItemSelected before dismissing. Functions supplied by the caller turn each item
 * into a name, a secondary name and an optional icon source, which the view holder binds into a
 * row. Typed text goes into querySubject, is debounced for 500 ms on the main thread and filtered
 * by name through filterItems, and a DiffUtil pass then shows the result. The binding exists only
 * from onCreateView to onDestroyView, and requireBinding throws outside that window.
 */
package app.search;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import formatting.AmountFormatter;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.ferfalk.simplesearchview.SimpleSearchView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.Pair;

import rx.ext.RxExtensionsKt;

import ui.binding.FragmentSearchDialogBinding;
import ui.binding.SearchDialogListItemBinding;

@StabilityInferred(parameters = 0)
public final class SearchDialog<DataItem> extends DialogFragment {
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Adapter over a list reference that starts as the dialog's full item list and is swapped by
     * setItems when a filtered result arrives. It keeps no copy, so getItemCount and binding read
     * whatever list was last set.
     */
    public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        public List<? extends DataItem> items = SearchDialog.this.items;

        public final List<DataItem> getItems() {
            return (List<DataItem>) this.items;
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public int getItemCount() {
            return this.items.size();
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            holder.bind(this.items.get(position));
        }

        @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            SearchDialogListItemBinding itemBinding = SearchDialogListItemBinding.inflate(SearchDialog.this.getLayoutInflater(), parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(layoutInflater, parent, false)");
            return SearchDialog.this.new ItemViewHolder(itemBinding);
        }

        /**
         * Only replaces the reference; the caller must notify the adapter afterwards, which
         * setupSearchView does through DiffUtil.
         */
        public final void setItems(List<? extends DataItem> items) {
            Intrinsics.checkNotNullParameter(items, "<set-?>");
            this.items = items;
        }
    }

    /**
     * Uses equals both for identity and for content. Two equal items therefore count as the same
     * row and are never reported as changed, only as moved, inserted or removed.
     */
    public final class ItemDiffCallback extends DiffUtil.Callback {
        public final List<DataItem> newItems;
        public final List<DataItem> oldItems;

        public ItemDiffCallback(List<? extends DataItem> oldList, List<? extends DataItem> newList) {
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            Intrinsics.checkNotNullParameter(newList, "newList");
            this.oldItems = (List<DataItem>) oldList;
            this.newItems = (List<DataItem>) newList;
        }

        @Override  // androidx.recyclerview.widget.DiffUtil$Callback
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
        }

        @Override  // androidx.recyclerview.widget.DiffUtil$Callback
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), this.newItems.get(newItemPosition));
        }

        @Override  // androidx.recyclerview.widget.DiffUtil$Callback
        public int getNewListSize() {
            return this.newItems.size();
        }

        @Override  // androidx.recyclerview.widget.DiffUtil$Callback
        public int getOldListSize() {
            return this.oldItems.size();
        }
    }

    /**
     * Row holder wrapping the inflated binding. It reads the dialog's provider functions on each
     * bind, so one holder can be recycled for any item.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SearchDialogListItemBinding binding;

        public ItemViewHolder(SearchDialogListItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Calls onItemSelected first and dismissSearch second, so the selection is reported even
         * when dismissal is skipped because state is already saved.
         */
        public static final void onItemClick(SearchDialog dialog, Object item, SearchDialog.ItemViewHolder holder, View view) {
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            dialog.onItemSelected.invoke(item);
            holder.dismissSearch();
        }

        public final void bind(DataItem item) {
            View itemView = this.itemView;
            SearchDialog<DataItem> dialog = SearchDialog.this;
            this.bindIcon(item);
            this.bindName(item);
            this.bindSecondaryName(item);
            ItemViewHolder holder = this;
            // A new listener capturing this item is set on every bind, so a recycled row never
            // reports the item it showed before.
            itemView.setOnClickListener(view -> ItemViewHolder.onItemClick(dialog, item, holder, view));
        }

        public final void bindIcon(DataItem item) {
            // The placeholder text is the first character of the item name, or empty for an empty
            // name, passed through AmountFormatter.format.
            this.binding.searchItemIconEmptyText.setText(AmountFormatter.format(kotlin.text.StringsKt.take(SearchDialog.this.itemName.invoke(item), 1)));
            // Hiding first matters for recycled rows: otherwise the previous item's icon would
            // stay visible while a new image loads, or for an item that has no icon.
            this.hideIcon();
            String icon = SearchDialog.this.itemIcon.invoke(item);
            // A null source, as from NullLabelProvider, skips loading and leaves the icon hidden.
            if(icon != null) {
                SearchDialog<DataItem> dialog = SearchDialog.this;
                ImageView iconView = this.binding.searchItemIcon;
                List headers = dialog.iconRequestHeaders;
                Intrinsics.checkNotNullExpressionValue(iconView, "searchItemIcon");
                // The icon stays hidden until the image has been loaded.
                ExtensionsKt.loadImage(iconView, icon, true, drawable -> {
                    // This success callback is the only caller of showIconFor, so nothing else
                    // makes the icon visible again. iconRequestHeaders go along with each request.
                    ItemViewHolder.showIconFor(this);
                    return Unit.INSTANCE;
                }, com.evrimex.threecommas.presentation.utils.GlideExceptionNoOpAction.INSTANCE, headers);
            }
        }

        public final void bindName(DataItem item) {
            this.binding.searchItemTxt.setText(((CharSequence) SearchDialog.this.itemName.invoke(item)));
        }

        public final void bindSecondaryName(DataItem item) {
            this.binding.searchItemTxtSecondary.setText(((CharSequence) SearchDialog.this.itemSecondaryName.invoke(item)));
        }

        /**
         * Clears search focus, then dismisses only while instance state is not yet saved.
         */
        public final void dismissSearch() {
            SearchDialog.this.requireBinding().searchSearchView.clearFocus();
            if(!SearchDialog.this.isStateSaved()) {
                SearchDialog.this.dismissAllowingStateLoss();
            }
        }

        /**
         * Uses INVISIBLE rather than GONE, so the icon keeps its space and the row does not
         * shift when the image arrives.
         */
        public final void hideIcon() {
            View iconView = this.binding.searchItemIcon;
            Intrinsics.checkNotNullExpressionValue(iconView, "binding.searchItemIcon");
            iconView.setVisibility(View.INVISIBLE);
        }

        public final void showIcon() {
            View iconView = this.binding.searchItemIcon;
            Intrinsics.checkNotNullExpressionValue(iconView, "binding.searchItemIcon");
            iconView.setVisibility(View.VISIBLE);
        }

        public static final void showIconFor(SearchDialog.ItemViewHolder holder) {
            holder.showIcon();
        }
    }

    public static final Companion Companion;
    public static final int ITEM_ICON_RADIUS;
    /**
     * Null whenever the view does not exist; reach it through requireBinding.
     */
    public FragmentSearchDialogBinding binding;
    /**
     * Holds the search subscription. It is cleared in onDestroyView, so updates stop once the view
     * is gone.
     */
    public final CompositeDisposable disposables;
    public final List<Pair<String, String>> iconRequestHeaders;
    /**
     * Returns the image source handed to loadImage, or null for no icon.
     */
    public final Function1<DataItem, String> itemIcon;
    /**
     * Supplies the row title, the placeholder character and the text that the search filter
     * matches.
     */
    public final Function1<DataItem, String> itemName;
    public final Function1<DataItem, String> itemSecondaryName;
    /**
     * The full, unfiltered list. Every search filters this list rather than the previous result,
     * and its size decides the window gravity and whether search is set up.
     */
    public final List<DataItem> items;
    public final Function1<DataItem, Unit> onItemSelected;
    /**
     * Publish relay carrying the search text. It only delivers values sent after setupSearchView
     * subscribes, and the query listener is registered after that subscription.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<String> querySubject;
    public final String searchTitle;
    /**
     * Matches each character outside ASCII digits and letters, so spaces, punctuation and
     * non-ASCII letters such as é are all stripped before matching.
     */
    public static final kotlin.text.Regex NON_ALPHANUMERIC_PATTERN;

    static {
        Companion = new Companion(null);
        ITEM_ICON_RADIUS = 8;
        NON_ALPHANUMERIC_PATTERN = new kotlin.text.Regex("[^0-9A-Za-z]");
    }

    // Applies the default values for the parameters flagged in mask.
    public SearchDialog(List items, Function1 onItemSelected, String searchTitle, Function1 itemName, Function1 itemSecondaryName, Function1 itemIcon, List iconRequestHeaders, int mask, DefaultConstructorMarker marker) {
        // Bit 16 selects EmptyStringProvider for the secondary name, 0x20 selects
        // NullLabelProvider for the icon and 0x40 selects an empty header list. A mask of 0x60,
        // for instance, keeps the given secondary name but uses no icon and no headers.
        this(items, onItemSelected, searchTitle, itemName,
                (mask & 16) != 0 ? EmptyStringProvider.INSTANCE : itemSecondaryName,
                (mask & 0x20) != 0 ? NullLabelProvider.INSTANCE : itemIcon,
                (mask & 0x40) != 0 ? kotlin.collections.CollectionsKt.emptyList() : iconRequestHeaders);
    }

    public SearchDialog(List<? extends DataItem> items, Function1<? super DataItem, Unit> onItemSelected, String searchTitle, Function1<? super DataItem, String> itemName, Function1<? super DataItem, String> itemSecondaryName, Function1<? super DataItem, String> itemIcon, List<Pair<String, String>> iconRequestHeaders) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onItemSelected, "onItemSelected");
        Intrinsics.checkNotNullParameter(searchTitle, "searchTitle");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        Intrinsics.checkNotNullParameter(itemSecondaryName, "itemSecondaryName");
        Intrinsics.checkNotNullParameter(itemIcon, "itemIcon");
        Intrinsics.checkNotNullParameter(iconRequestHeaders, "iconRequestHeaders");
        this.items = (List<DataItem>) items;
        this.onItemSelected = (Function1<DataItem, Unit>) onItemSelected;
        this.searchTitle = searchTitle;
        this.itemName = (Function1<DataItem, String>) itemName;
        this.itemSecondaryName = (Function1<DataItem, String>) itemSecondaryName;
        this.itemIcon = (Function1<DataItem, String>) itemIcon;
        this.iconRequestHeaders = iconRequestHeaders;
        // One composite and one relay per instance. Both outlive view recreation, because
        // onDestroyView only clears the composite.
        this.disposables = new CompositeDisposable();
        com.jakewharton.rxrelay2.PublishRelay<String> subject = com.jakewharton.rxrelay2.PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create<String>()");
        this.querySubject = subject;
    }

    public static final void dismissOnNavigationClick(SearchDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ExtensionsKt.dismissSafely(dialog);
    }

    /**
     * Adapts the map step of the search pipeline to the Kotlin filter function and casts its
     * result to a list.
     */
    public static final List filterByQuery(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (List) $tmp0.invoke(value);
    }

    public static final void showFilteredItems(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    // Keeps the items whose name, stripped of non-alphanumeric characters, starts with the query (ignoring case).
    public final List<DataItem> filterByName(List<? extends DataItem> list, String query) {
        // A blank query, including one of only whitespace, returns the given list itself without
        // copying, so clearing the search restores every item.
        if(kotlin.text.StringsKt.isBlank(query)) {
            return (List<DataItem>) list;
        }
        // A query of only symbols, such as "--", is not blank but normalizes to an empty string.
        // Every name contains that, so all items match, in a new list.
        String normalizedQuery = SearchDialog.NON_ALPHANUMERIC_PATTERN.replace(query, "");
        ArrayList<DataItem> matches = new ArrayList<>();
        for(DataItem item: list) {
            CharSequence name = this.itemName.invoke(item);
            // Matches anywhere in the name and ignores case: query "btc-u" becomes "btcu", and
            // name "WBTC/USDT" becomes "WBTCUSDT", which contains it.
            if(kotlin.text.StringsKt.contains(SearchDialog.NON_ALPHANUMERIC_PATTERN.replace(name, ""), normalizedQuery, true)) {
                matches.add(item);
            }
        }
        return matches;
    }

    /**
     * Entry point used by the search pipeline; it filters by name only.
     */
    public final List<DataItem> filterItems(List<? extends DataItem> list, String query) {
        return this.filterByName(list, query);
    }

    @Override  // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A custom dialog lets cancel and back presses deal with the search view first. Both read
        // the binding, so they expect the view to exist.
        return new Dialog(this.requireContext(), this.getTheme()) {
            @Override  // android.app.Dialog
            public void cancel() {
                SearchDialog.this.requireBinding().searchSearchView.clearFocus();
                super.cancel();
            }

            @Override  // android.app.Dialog
            public void onBackPressed() {
                // Back with the search open only closes the search; a second back then runs the
                // normal back handling.
                if(SearchDialog.this.requireBinding().searchSearchView.isSearchOpen()) {
                    SimpleSearchView searchView = SearchDialog.this.requireBinding().searchSearchView;
                    Intrinsics.checkNotNullExpressionValue(searchView, "binding.searchSearchView");
                    searchView.closeSearch();
                    return;
                }
                super.onBackPressed();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = this.getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before the dialog
                // content is set.
                window.requestFeature(1);
                // Gravity 17 is CENTER and 0x30 is TOP, so an empty list sits in the middle and a
                // non-empty one at the top.
                window.setGravity((this.items.size() <= 0 ? 17 : 0x30));
                // Replaces the plain transparent background with one inset 16 dp at the sides and
                // 20 dp at top and bottom, leaving a margin around the dialog.
                InsetDrawable background = new InsetDrawable(new ColorDrawable(0), ExtensionsKt.dpToPx(16), ExtensionsKt.dpToPx(20), ExtensionsKt.dpToPx(16), ExtensionsKt.dpToPx(20));
                Dialog currentDialog = this.getDialog();
                Intrinsics.checkNotNull(currentDialog);
                Window dialogWindow = currentDialog.getWindow();
                Intrinsics.checkNotNull(dialogWindow);
                dialogWindow.setBackgroundDrawable(background);
            }
        }
        FragmentSearchDialogBinding inflated = FragmentSearchDialogBinding.inflate(inflater, container, false);
        this.binding = inflated;
        if(inflated == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        LinearLayout root = inflated.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "requireNotNull(internalBinding).root");
        return root;
    }

    @Override
    public void onDestroyView() {
        // With the binding null, late requireBinding calls throw instead of touching destroyed
        // views. clear, unlike dispose, keeps the composite usable for the next view's
        // subscription.
        this.binding = null;
        this.disposables.clear();
        super.onDestroyView();
    }

    @Override  // androidx.fragment.app.Fragment
    public void onPause() {
        // Any pause, such as the app going to the background, closes the dialog. The state-loss
        // variant avoids an exception if state was already saved.
        this.dismissAllowingStateLoss();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Rebinds to the returned view, replacing the binding made in onCreateView.
        this.binding = FragmentSearchDialogBinding.bind(view);
        view.setClipToOutline(true);
        // The toolbar must exist first, because setupSearchView inflates its menu into it.
        this.setupToolbar();
        // With no items the search menu is never added, so no query subscription exists.
        if(this.items.size() > 0) {
            this.setupSearchView();
        }
        this.setupRecycler();
    }

    /**
     * Throws IllegalArgumentException before onCreateView and after onDestroyView.
     */
    public final FragmentSearchDialogBinding requireBinding() {
        FragmentSearchDialogBinding current = this.binding;
        if(current == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return current;
    }

    public final void setupRecycler() {
        RecyclerView recycler = this.requireBinding().searchRecycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "setupRecycler$lambda$3");
        ExtensionsKt.setChangeAnimationsEnabled(recycler, false);
        recycler.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        // Starts with the full item list; each search result later installs a new adapter.
        recycler.setAdapter(new ItemAdapter());
    }

    public final void setupSearchView() {
        // Debounce waits for 500 ms without new text and emits on the main thread. Typing "b",
        // "bt" and "btc" in quick succession therefore filters once, for "btc", and the filter and
        // the list update both run on the main thread.
        Observable debouncedQueries = RxExtensionsKt.toObservable(this.querySubject).debounce(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
        Function1<String, List<DataItem>> filter = it -> {
            Intrinsics.checkNotNullParameter(it, "it");
            return SearchDialog.this.filterItems(SearchDialog.this.items, it);
        };
        Observable filteredItems = debouncedQueries.map(value -> SearchDialog.filterByQuery(filter, value));
        Function1<List<DataItem>, Unit> update = newItems -> {
            RecyclerView recycler = SearchDialog.this.requireBinding().searchRecycler;
            // The new adapter starts from the full list, so each diff runs from all items to the
            // new result, and its notifications go to that adapter.
            recycler.setAdapter(new ItemAdapter());
            RecyclerView.Adapter adapter = SearchDialog.this.requireBinding().searchRecycler.getAdapter();
            ItemAdapter itemAdapter = adapter instanceof SearchDialog.ItemAdapter ? ((ItemAdapter) adapter) : null;
            if(itemAdapter != null) {
                Intrinsics.checkNotNullExpressionValue(newItems, "newItems");
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(itemAdapter.getItems(), newItems));
                Intrinsics.checkNotNullExpressionValue(diffResult, "calculateDiff(callback)");
                // The new list must be set before dispatching, because the notifications make the
                // recycler read the adapter's items.
                itemAdapter.setItems(newItems);
                diffResult.dispatchUpdatesTo(itemAdapter);
            }
            return Unit.INSTANCE;
        };
        io.reactivex.disposables.Disposable disposable = filteredItems.subscribe(value -> SearchDialog.showFilteredItems(update, value));
        Intrinsics.checkNotNullExpressionValue(disposable, "DataItem>(\n    private v\u2026        )\n        }\n    }");
        // Tied to disposables so that onDestroyView stops the updates, which need the binding.
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, this.disposables);
        this.requireBinding().searchToolbar.inflateMenu(R.menu.search);
        SimpleSearchView searchView = this.requireBinding().searchSearchView;
        MenuItem searchItem = this.requireBinding().searchToolbar.getMenu().findItem(R.id.search);
        Intrinsics.checkNotNullExpressionValue(searchItem, "binding.searchToolbar.menu.findItem(R.id.search)");
        searchView.setMenuItem(searchItem);
        Intrinsics.checkNotNullExpressionValue(searchView, "setupSearchView$lambda$6");
        ExtensionsKt.setSearchQueryListener(searchView, (String it) -> {
            Intrinsics.checkNotNullParameter(it, "it");
            // Submitting only drops focus; filtering already follows each text change.
            SearchDialog.this.requireBinding().searchSearchView.clearFocus();
            return Unit.INSTANCE;
        }, (String newText) -> {
            Intrinsics.checkNotNullParameter(newText, "newText");
            // Each text change goes into the relay and scrolls the list to the top, while the
            // filter itself waits for the debounce.
            this.querySubject.accept(newText);
            this.requireBinding().searchRecycler.scrollToPosition(0);
            return Unit.INSTANCE;
        }, com.evrimex.threecommas.presentation.utils.QueryClearedNoOpAction.INSTANCE);
    }

    public final void setupToolbar() {
        Toolbar toolbar = this.requireBinding().searchToolbar;
        toolbar.setTitle(this.searchTitle);
        // The navigation icon acts as the close button and dismisses through dismissSafely.
        toolbar.setNavigationIcon(R.drawable.ic_close_cross);
        toolbar.setNavigationOnClickListener((View view) -> SearchDialog.dismissOnNavigationClick(this, view));
    }
}
