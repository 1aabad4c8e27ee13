/*
 * The fragment binds PairsFeature's view model to itself through PairsStateMapper, and its own UI
 * events back to the feature through EventToActionMapper. The toolbar's close button, the search
 * view and the items of both recyclers all push PairsAction values into the same UI event relay.
 * accept draws only the selector part of each view model and leaves the screen unchanged when that
 * part is absent.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.selector;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffCallback;
import adapter.Identifiable;

import app.dca.pairs.PairsScreenViewModel;
import app.dca.pairs.PairsSelectorState;
import app.listitems.SpaceDelegates;
import app.seekbar.SegmentedSelectorDelegates;
import app.seekbar.SelectorViaSearchDialogBinder;
import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;
import app.ui.fullscreen.MessageDelegate;

import binding.ViewBindingsKt;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.EventToActionMapper;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsAction;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsStateMapper;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.binding.FragmentBotTerminalPairsSelectorBinding;
import ui.pairs.PairDelegate;

/**
 * The pair picker of the DCA terminal (opened by PairsFeature as DcaBotTerminalPairSelectorScreen).
 * It shares PairsFeature with the terminal's pairs page and renders the selector part of its
 * view model: the market and group switch on top, the pairs to tick below, searched from the
 * toolbar. Closing it sends PairsCancel; back first closes an open search.
 */
public final class PairsSelectorFragment extends MviCoreBindingFragment<PairsAction, PairsScreenViewModel, FragmentBotTerminalPairsSelectorBinding> {
    /**
     * This is the same PairsFeature instance the terminal's pairs page uses within the DCA
     * terminal scope, so selections made here show up there.
     */
    @Inject
    public PairsFeature feature;
    @Inject
    public UserPrefsRepoImpl prefsRepo;

    /**
     * The base class inflates the view binding through the given inflate reference.
     */
    public PairsSelectorFragment() {
        super(FragmentBotTerminalPairsSelectorBinding::inflate);
    }

    @Override
    public PairsFeature getFeatureDisposable() {
        return feature;
    }

    /**
     * The feature is looked up in the DCA terminal's scope rather than one of this fragment's own.
     */
    @Override
    public Object getFeatureScopeName() {
        return DcaBotTerminalFeatureScope.class;
    }

    @Override
    public boolean isScopeEnabled() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.attr.background_primary;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupToolbar();
        setupSearch();
        // Both lists get the same set of delegates, so either one can render any item type the
        // state mapper produces.
        setupRecycler(getBinding().topRecycler);
        setupRecycler(getBinding().pairsRecycler);
        // Feature to view. The string formatter copies the arguments into a fresh array for
        // getString's varargs, and the error formatter turns a null throwable into a null message.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new PairsStateMapper(
                new Function2<Integer, Object[], String>() {
                    @Override
                    public String invoke(Integer id, Object[] args) {
                        return getString(id, Arrays.copyOf(args, args.length));
                    }
                },
                new Function1<Throwable, String>() {
                    @Override
                    public String invoke(Throwable e) {
                        return e != null ? getErrorParser().getErrorMessage(e) : null;
                    }
                })));
        // View to feature: every PairsAction from the relay is mapped by EventToActionMapper
        // before it reaches PairsFeature.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new EventToActionMapper()));
    }

    private void setupToolbar() {
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_close_cross);
        // Closing through the cross sends PairsCancel, the same action as back with no search
        // open.
        getBinding().toolbar.setNavigationOnClickListener(v -> getUiEventRelay().accept(new PairsAction.PairsCancel()));
        getBinding().toolbar.inflateMenu(R.menu.search);
        MenuItem searchItem = getBinding().toolbar.getMenu().findItem(R.id.search);
        // Handing the menu item to SimpleSearchView lets the toolbar's search action open it.
        getBinding().searchView.setMenuItem(searchItem);
    }

    private void setupSearch() {
        // Submit, every text change and clearing all send SearchInput, clearing with an empty
        // query. Returning true marks each event as handled.
        getBinding().searchView.setOnQueryTextListener(new SimpleSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                getUiEventRelay().accept(new PairsAction.SearchInput(query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                getUiEventRelay().accept(new PairsAction.SearchInput(newText));
                return true;
            }

            @Override
            public boolean onQueryTextCleared() {
                getUiEventRelay().accept(new PairsAction.SearchInput(""));
                return true;
            }
        });
    }

    private void setupRecycler(RecyclerView recyclerView) {
        // Change animations are switched off, so an updated item is redrawn in place.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireNonNullContext()));
        ExtensionsKt.setChangeAnimationsEnabled(recyclerView, false);
        // Item events such as retry, segment or pair taps go into the same relay as toolbar and
        // search events.
        Function1<PairsAction, Unit> onEvent = new Function1<PairsAction, Unit>() {
            @Override
            public Unit invoke(PairsAction it) {
                getUiEventRelay().accept(it);
                return Unit.INSTANCE;
            }
        };
        // The 16dp padding is shared by the error, header, selector and segment delegates so their
        // edges line up.
        int padding = ExtensionsKt.dpToPx(16);
        AdapterDelegate[] delegates = {
                LoaderDelegate.createLoaderDelegate(),
                FullScreenErrorDelegates.createFullScreenErrorDelegate(onEvent, new Function1<Throwable, String>() {
                    @Override
                    public String invoke(Throwable it) {
                        return getErrorParser().getErrorMessage(it);
                    }
                }, padding),
                SpaceDelegates.createSpaceDelegate(),
                MessageDelegate.createMessageDelegate(),
                ViewBindingsKt.createHeaderItemDelegate(getViewLifecycleOwner(), onEvent, padding, R.color.background_primary, () -> Unit.INSTANCE),
                SelectorViaSearchDialogBinder.createAdapterDelegate(getChildFragmentManager(), onEvent, java.util.Collections.emptyList(), padding, R.color.background_primary),
                SegmentedSelectorDelegates.createSegmentedDelegate(padding, 0, ExtensionsKt.dpToPxFloat(3), R.color.background_secondary, R.color.background_primary, onEvent),
                PairDelegate.createPairDelegate(0, R.color.background_primary, onEvent)
        };
        // AsyncListDifferDelegationAdapter diffs each new list against the old one with
        // DiffCallback before updating rows.
        recyclerView.setAdapter(new AsyncListDifferDelegationAdapter<>(new DiffCallback<>(), delegates));
    }

    @Override
    public void accept(PairsScreenViewModel viewModel) {
        // A null selector state means the model only concerns the pairs page.
        PairsSelectorState state = viewModel.getViewModelForPairsSelectorScreen();
        // Models carrying only the pairs page (validation, errors) leave the selector as it is.
        if (state == null) {
            return;
        }
        getBinding().toolbar.setTitle(state.getTitle());
        MenuItem searchItem = getBinding().toolbar.getMenu().findItem(R.id.search);
        if (searchItem != null) {
            // The search action is shown only while the state allows menu actions.
            searchItem.setVisible(state.getMenuActionsAvailable());
        }
        renderItems(getBinding().topRecycler, state.getTopItems());
        renderItems(getBinding().pairsRecycler, state.getPairsItems());
        // An empty pairs list is hidden entirely rather than left as an empty area.
        getBinding().pairsRecycler.setVisibility(state.getPairsItems().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void renderItems(RecyclerView recyclerView, List<? extends Identifiable> items) {
        // The unchecked cast only widens the list's generic type for setAdapterItems; the elements
        // are passed unchanged.
        ExtensionsKt.setAdapterItems(recyclerView, (List<Identifiable>) items);
    }

    @Override
    public boolean onBackPressed() {
        SimpleSearchView searchView = getBinding().searchView;
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else {
            getUiEventRelay().accept(new PairsAction.PairsCancel());
        }
        return true;
    }
}
