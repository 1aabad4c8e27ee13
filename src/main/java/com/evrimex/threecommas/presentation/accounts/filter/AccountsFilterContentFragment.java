/*
 * Shows the accounts filter as a recycler list inside a bottom-sheet content layout and wires it
 * to an MVICore feature in both directions. Once the view exists, setupRecycler installs an
 * adapter built from several item delegates. bindObservers then routes the feature's state through
 * AccountsFilterViewStateMapper into accept, which puts the resulting items into the list, and
 * routes the fragment's UI events through UiEventToWishMapper back into the feature. Every
 * delegate callback that produces an AccountsFilterAction feeds the same UI event relay, so all
 * user input reaches the feature by one path.
 */
package com.evrimex.threecommas.presentation.accounts.filter;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffCallback;
import adapter.Identifiable;

import app.accounts.filter.AccountsFilterViewModel;
import app.keyitems.KeyItemViews;
import app.listitems.SpaceDelegates;
import app.seekbar.SpinnerItemDelegates;
import app.ui.fullscreen.FullScreenErrorDelegates;
import app.ui.fullscreen.LoaderDelegate;

import binding.ViewBindingsKt;

import com.evrimex.threecommas.di.scopes.screens.AccountsFilterFeatureScope;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import delegates.NavigationalMenuDelegate;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.FragmentBottomSheetContentBinding;

import com.badoo.mvicore.binder.ConnectionKt;

@StabilityInferred(parameters = 0)
public final class AccountsFilterContentFragment extends MviCoreBindingFragment<AccountsFilterAction, AccountsFilterViewModel, FragmentBottomSheetContentBinding> {

    /**
     * Must be injected before the view is created; getFeatureDisposable throws if it is still
     * unset.
     */
    @Inject
    public AccountsFilterFeature feature;
    /**
     * Never reassigned here, so getLayoutRes always returns -1; the view is built by the
     * BindingInflater passed to the superclass.
     */
    public int layoutRes = -1;

    public AccountsFilterContentFragment() {
        super(BindingInflater.instance);
    }

    /** Formats string resources for the view state mapper. */
    public final class StringResolver extends Lambda implements Function2 {
        public StringResolver() {
            // Arity 2 matches the two-argument invoke below.
            super(2);
        }

        /**
         * Copies the vararg array and formats string resource i with it through the fragment's
         * context.
         */
        public final String invoke(int i, Object... args) {
            Intrinsics.checkNotNullParameter(args, "args");
            String string = AccountsFilterContentFragment.this.requireNonNullContext().getString(i, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id, *args)");
            return string;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Entry point through the Function2 interface: the first argument must be a Number and
            // the second an Object array, or the casts throw.
            return invoke(((Number) obj).intValue(), (Object[]) obj2);
        }
    }

    /** Forwards actions of the error delegate to the UI event relay. */
    public final class ErrorActionEmitter extends Lambda implements Function1 {
        public ErrorActionEmitter() {
            super(1);
        }

        public final void emitIntent(AccountsFilterAction it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AccountsFilterContentFragment.this.getUiEventRelay().accept(it);
        }

        @Override
        public Object invoke(Object obj) {
            emitIntent((AccountsFilterAction) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Turns a Throwable shown by the full-screen error delegate into display text through the
     * fragment's error parser.
     */
    public final class ErrorMessageResolver extends Lambda<String> implements Function1<Throwable, String> {
        public ErrorMessageResolver() {
            super(1);
        }

        @Override
        public final String invoke(Throwable it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return AccountsFilterContentFragment.this.getErrorParser().getErrorMessage(it);
        }
    }

    /** Forwards actions of the navigational menu delegate to the UI event relay. */
    public final class MenuActionEmitter extends Lambda implements Function1 {
        public MenuActionEmitter() {
            super(1);
        }

        public final void emitIntent(AccountsFilterAction it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AccountsFilterContentFragment.this.getUiEventRelay().accept(it);
        }

        @Override
        public Object invoke(Object obj) {
            emitIntent((AccountsFilterAction) obj);
            return Unit.INSTANCE;
        }
    }

    /** Forwards actions of the selector delegate to the UI event relay. */
    public final class SelectorActionEmitter extends Lambda implements Function1 {
        public SelectorActionEmitter() {
            super(1);
        }

        public final void emitIntent(AccountsFilterAction it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AccountsFilterContentFragment.this.getUiEventRelay().accept(it);
        }

        @Override
        public Object invoke(Object obj) {
            emitIntent((AccountsFilterAction) obj);
            return Unit.INSTANCE;
        }
    }

    /** Forwards actions of the key item delegate to the UI event relay. */
    public final class KeyItemActionEmitter extends Lambda implements Function1 {
        public KeyItemActionEmitter() {
            super(1);
        }

        public final void emitIntent(AccountsFilterAction it) {
            Intrinsics.checkNotNullParameter(it, "it");
            AccountsFilterContentFragment.this.getUiEventRelay().accept(it);
        }

        @Override
        public Object invoke(Object obj) {
            emitIntent((AccountsFilterAction) obj);
            return Unit.INSTANCE;
        }
    }

    public void bindObservers() {
        // First binding: feature state passes through the view state mapper, which formats text
        // with StringResolver, into this fragment's accept.
        getBinder().bind(ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new AccountsFilterViewStateMapper(new StringResolver())));
        // Second binding: events this fragment emits as a source are mapped by UiEventToWishMapper
        // into wishes for the feature.
        getBinder().bind(ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new UiEventToWishMapper()));
    }

    public final void setupRecycler() {
        FragmentBottomSheetContentBinding fragmentBottomSheetContentBinding = (FragmentBottomSheetContentBinding) getBinding();
        RecyclerView recycler = fragmentBottomSheetContentBinding.recycler;
        recycler.setLayoutManager(new LinearLayoutManager(requireNonNullContext()));
        Intrinsics.checkNotNullExpressionValue(recycler, "setupRecycler$lambda$1");
        ExtensionsKt.setChangeAnimationsEnabled(recycler, false);
        // The adapter diffs each new list with DiffCallback on a background thread and picks a
        // delegate per item type: loader, full-screen error, spacer, header, navigational menu,
        // selector and key item. Most delegates receive a 14 dp size converted to pixels. The
        // header delegate reaches the same UI event relay through AcceptReference, and the other
        // delegates reach it through the emitter classes above.
        recycler.setAdapter(new com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(new DiffCallback(), LoaderDelegate.createLoaderDelegate(), FullScreenErrorDelegates.createFullScreenErrorDelegate(new ErrorActionEmitter(), new ErrorMessageResolver(), ExtensionsKt.dpToPx(14), 0, 8, null), SpaceDelegates.createSpaceDelegate(0, 1, null), ViewBindingsKt.createHeaderItemDelegate$default(getViewLifecycleOwner(), new AcceptReference(getUiEventRelay()), ExtensionsKt.dpToPx(14), 0, null, 24, null), NavigationalMenuDelegate.createMenuDelegate$default(ExtensionsKt.dpToPx(14), ExtensionsKt.dpToPx(0), getViewLifecycleOwner(), 0, new MenuActionEmitter(), 8, null), SpinnerItemDelegates.createSelectorDelegate(new SelectorActionEmitter(), ExtensionsKt.dpToPx(14), com.evrimex.threecommas.R.color.background_tertiary), KeyItemViews.createDelegate(ExtensionsKt.dpToPx(14), new KeyItemActionEmitter())));
    }

    public final void showItems(List<? extends Identifiable> items) {
        RecyclerView recyclerView = ((FragmentBottomSheetContentBinding) getBinding()).recycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.contentRecycler");
        // Called from accept for each new view model; it depends on setupRecycler having already
        // set the adapter on this recycler.
        ExtensionsKt.setAdapterItems(recyclerView, items);
    }

    @Override
    public void accept(AccountsFilterViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Receives every view model that the first binding in bindObservers produces from feature
        // state.
        showItems(viewModel.getItems());
    }

    @Override
    public AccountsFilterFeature getFeatureDisposable() {
        AccountsFilterFeature accountsFilterFeature = this.feature;
        if (accountsFilterFeature != null) {
            return accountsFilterFeature;
        }
        // Throws when injection has not happened; the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public boolean isScopeEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Recycler setup comes before bindObservers so the adapter exists before any view model
        // reaches accept.
        setupViews();
        bindObservers();
    }

    @Override
    public void saveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // State saving is handed entirely to the feature, which writes into the given bundle.
        getFeatureDisposable().saveState(bundle);
    }

    public void setupViews() {
        setupRecycler();
    }

    /**
     * The scope is identified by the AccountsFilterFeatureScope class object itself.
     */
    @Override
    public Object getFeatureScopeName() {
        return AccountsFilterFeatureScope.class;
    }
}
