/*
 * Screen for the swap feature: an MviCoreBindingFragment that inflates its binding through
 * SwapBindingInflater and works with an injected SwapFeature. onViewCreated builds the list and
 * swap button, binds UI events to the feature through SwapEventMapper and feature output back to
 * this fragment through SwapViewStateMapper, then sends ViewCreated once and subscribes to the
 * feature's news. Each rendered SwapViewModel reaches accept, which toggles loading, fills the
 * list, rebuilds the account picker and sets the button's enabled flag. User actions travel as
 * SwapEvents on the UI event relay, and Failed news shows an error.
 */
package com.evrimex.threecommas.presentation.brisalio.feature;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DiffCallback;
import adapter.Identifiable;

import ui.binding.SwapFragmentBinding;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.SwapFeatureScope;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.base.MviCoreFragment;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.brisalio.feature.models.SwapNavData;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import commas.api.monolith.presentation.base.nav.NavigationData;

import delegation.DelegationAdapter;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.keyitems.KeyItemAdaptersKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.listitems.SpaceDelegates;

import app.search.SearchDialog;

import swap.SwapButtonDelegates;
import swap.SwapCoinSelectionUi;

import brisalio.di.SwapViewModel;

/**
 * Typed on SwapEvent as UI output, SwapViewModel as render input and SwapFragmentBinding as view
 * binding; the view helpers below read the binding through getBinding.
 */
@StabilityInferred(parameters = 0)
public final class SwapFragment extends MviCoreBindingFragment<SwapEvent, SwapViewModel, SwapFragmentBinding> {
    /**
     * Null until the first accept; showAccountPicker does nothing while it is null, and each
     * render replaces it with a new dialog.
     */
    public SearchDialog<TradingAccount> accountPicker;

    /**
     * Set by injection; read it through getFeatureDisposable, which throws if injection has not
     * happened yet.
     */
    @Inject
    public SwapFeature feature;
    /**
     * The SwapFeatureScope class itself, returned by getFeatureScopeName.
     */
    public final Object scopeKey = SwapFeatureScope.class;
    /**
     * Resolved on the first getNavData call and then cached by Kotlin's lazy; holds null when the
     * navigation data is missing or of another type.
     */
    public final Lazy navData;
    /**
     * Returned by getLayoutRes; the constructor sets it to the background_primary theme attribute.
     */
    public int backgroundAttr;
    /** Whether the feature was started: a view made again on return from the coin picker goes on with its state. */
    public boolean started;

    public SwapFragment() {
        // The inflate reference's binding type matches this class's third type argument,
        // SwapFragmentBinding.
        super(SwapBindingInflater.INSTANCE);
        final class NavDataProvider extends Lambda<SwapNavData> implements Function0<SwapNavData> {
            public NavDataProvider() {
                super(0);
            }

            @Override
            public final SwapNavData invoke() {
                // Navigation data is looked up for this fragment when the lazy first runs; the
                // instanceof check turns any non-SwapNavData value, null included, into null
                // rather than a cast failure.
                NavigationData data = AppNavigator.helpers.getNavigationData(SwapFragment.this);
                return data instanceof SwapNavData ? (SwapNavData) data : null;
            }
        }
        navData = LazyKt.lazy(new NavDataProvider());
        backgroundAttr = R.attr.background_primary;
    }

    /**
     * Rebuilt on every render from the latest account list, so a later showAccountPicker always
     * lists current accounts. Choosing an account sends AccountClicked to the UI relay.
     */
    public final void createAccountPicker(List<TradingAccount> accounts) {
        String string = getString(R.string.search_select_account);
        Object companion = SearchDialog.Companion;
        final class AccountSelectedHandler extends Lambda implements Function1 {
            public AccountSelectedHandler() {
                super(1);
            }

            public final void onAccountSelected(TradingAccount account) {
                Intrinsics.checkNotNullParameter(account, "account");
                SwapFragment.accessUiEventRelay(SwapFragment.this).accept(new SwapEvent.AccountClicked(account));
            }

            @Override
            public Object invoke(Object o) {
                onAccountSelected((TradingAccount) o);
                return Unit.INSTANCE;
            }
        }
        AccountSelectedHandler onSelected = new AccountSelectedHandler();
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.search_select_account)");
        // Each picker row is labelled by account name, empty when null, and keyed by the account
        // note.
        AccountNameSelector nameSelector = AccountNameSelector.INSTANCE;
        AccountKeyExtractor keyExtractor = AccountKeyExtractor.INSTANCE;
        // Default-argument constructor: the mask 80 leaves the null-passed parameters at their defaults
        this.accountPicker = new SearchDialog<>(accounts, onSelected, string, nameSelector, null, keyExtractor, null, 80, null);
    }

    /**
     * Triggers the lazy lookup on the first call and may return null, which ViewCreated then
     * carries as its navigation data.
     */
    public final SwapNavData getNavData() {
        return (SwapNavData) this.navData.getValue();
    }

    /**
     * Toolbar close handler: hides the keyboard only while attached to an activity, then goes
     * through onBackPressed so closing is reported as BackClicked.
     */
    public static final void onNavigationClicked(SwapFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            ExtensionsKt.hideKeyboard(activity);
        }
        this$0.onBackPressed();
    }

    /**
     * Button presses reach the feature as SwapEvent.RetryClicked on the UI event relay, with no
     * payload.
     */
    public static final void onSwapClicked(SwapFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getUiEventRelay().accept(SwapEvent.RetryClicked.INSTANCE);
    }

    /**
     * Only the enabled flag is set here; visibility belongs to updateLoading, so the button can be
     * disabled and hidden at once.
     */
    public final void setSwapEnabled(boolean enabled) {
        SwapFragmentBinding swapFragmentBinding = (SwapFragmentBinding) getBinding();
        swapFragmentBinding.bSwap.setEnabled(enabled);
    }

    /**
     * The progress bar and the content are mutually exclusive: while loading, the button and the list take no space.
     */
    public final void updateLoading(boolean isLoading) {
        SwapFragmentBinding swapFragmentBinding = (SwapFragmentBinding) getBinding();
        View progressBar = swapFragmentBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        View bSwap = swapFragmentBinding.bSwap;
        Intrinsics.checkNotNullExpressionValue(bSwap, "bSwap");
        bSwap.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
        RecyclerView rvSwap = swapFragmentBinding.rvSwap;
        Intrinsics.checkNotNullExpressionValue(rvSwap, "rvSwap");
        rvSwap.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Called with each rendered view model. Trace with isLoading true: the progress bar shows and
     * the list and button are gone, yet items are still submitted and the picker rebuilt, so
     * content is current once loading ends.
     */
    @Override
    public void accept(SwapViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        updateLoading(viewModel.isLoading());
        renderCoins(viewModel.getItems());
        createAccountPicker(viewModel.getAvailableAccounts());
        setSwapEnabled(viewModel.getSwapButtonEnabled());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before bindStreams so renders arriving through the new bindings find
        // the adapter and click listeners in place.
        setupViews();
        bindStreams();
        // Sent after bindStreams, so the event passes through the bindings just made; only the
        // first view starts the feature, so the coin picked in the picker stays picked.
        if (!started) {
            getUiEventRelay().accept(new SwapEvent.ViewCreated(getNavData(), savedInstanceState));
        }
        started = true;
        // News is subscribed anew on each onViewCreated; every event goes through NewsHandler to
        // handleEffect, and the subscription joins getDisposables so it is disposed with that
        // container.
        Observable<SwapFeature.Event> news = newsStream();
        final class NewsHandler extends Lambda implements Function1 {
            public NewsHandler() {
                super(1);
            }

            public final void onNews(SwapFeature.Event event) {
                SwapFragment fragment = SwapFragment.this;
                Intrinsics.checkNotNullExpressionValue(event, "it");
                SwapFragment.accessHandleEffect(fragment, event);
            }

            @Override
            public Object invoke(Object o) {
                onNews((SwapFeature.Event) o);
                return Unit.INSTANCE;
            }
        }
        Function1 handler = new NewsHandler();
        io.reactivex.disposables.Disposable disposable = news.subscribe(o -> invokeNewsHandler(handler, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "override fun onViewCreat…     setupToolbar()\n    }");
        io.reactivex.rxkotlin.DisposableKt.addTo(disposable, getDisposables());
        setupToolbar2();
    }

    /**
     * Uses a vertical linear layout, turns change animations off and marks the list as fixed-size
     * so content updates do not change its dimensions.
     */
    public final void setupRecyclerView() {
        RecyclerView recyclerView = ((SwapFragmentBinding) getBinding()).rvSwap;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireNonNullContext()));
        Intrinsics.checkNotNullExpressionValue(recyclerView, "setupRecyclerView$lambda$4");
        ExtensionsKt.setChangeAnimationsEnabled(recyclerView, false);
        recyclerView.setHasFixedSize(true);
        // A tap on the account row ignores the event's content and opens the account picker
        // locally; nothing is sent to the relay.
        final class AccountItemClickHandler extends Lambda implements Function1 {
            public AccountItemClickHandler() {
                super(1);
            }

            public final void onEvent(SwapEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SwapFragment.accessShowAccountPicker(SwapFragment.this);
            }

            @Override
            public Object invoke(Object o) {
                onEvent((SwapEvent) o);
                return Unit.INSTANCE;
            }
        }
        // The selection, input and swap-button forwarders pass their events unchanged to the UI
        // event relay.
        final class SelectionEventForwarder extends Lambda implements Function1 {
            public SelectionEventForwarder() {
                super(1);
            }

            public final void onEvent(SwapEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SwapFragment.accessUiEventRelay(SwapFragment.this).accept(it);
            }

            @Override
            public Object invoke(Object o) {
                onEvent((SwapEvent) o);
                return Unit.INSTANCE;
            }
        }
        final class InputEventForwarder extends Lambda implements Function1 {
            public InputEventForwarder() {
                super(1);
            }

            public final void onEvent(SwapEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SwapFragment.accessUiEventRelay(SwapFragment.this).accept(it);
            }

            @Override
            public Object invoke(Object o) {
                onEvent((SwapEvent) o);
                return Unit.INSTANCE;
            }
        }
        final class SwapButtonEventForwarder extends Lambda implements Function1 {
            public SwapButtonEventForwarder() {
                super(1);
            }

            public final void onEvent(SwapEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SwapFragment.accessUiEventRelay(SwapFragment.this).accept(it);
            }

            @Override
            public Object invoke(Object o) {
                onEvent((SwapEvent) o);
                return Unit.INSTANCE;
            }
        }
        // Delegates are registered in this order: account radio row with 16 dp converted to pixels
        // and background_secondary colour, coin selection, swap button, spacer.
        recyclerView.setAdapter(new DelegationAdapter(new DiffCallback(), KeyItemAdaptersKt.createKeyRadioDelegate$default(0, 0, ExtensionsKt.dpToPx(16), R.color.background_secondary, new AccountItemClickHandler(), 3, null), SwapCoinSelectionUi.createCoinSelectionDelegate(new SelectionEventForwarder(), new InputEventForwarder()), SwapButtonDelegates.createSwapButtonDelegate(new SwapButtonEventForwarder()), SpaceDelegates.createSpaceDelegate(0, 1, null)));
    }

    /**
     * Shows the close cross as navigation icon; tapping it runs onNavigationClicked.
     */
    public final void setupToolbar2() {
        Toolbar toolbar = ((SwapFragmentBinding) getBinding()).toolbar;
        toolbar.setNavigationIcon((int) R.drawable.ic_close_cross);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SwapFragment.onNavigationClicked(SwapFragment.this, view);
            }
        });
    }

    /**
     * Does nothing before the first accept, when no dialog exists yet; otherwise shows the latest
     * dialog on the child fragment manager.
     */
    public final void showAccountPicker() {
        SearchDialog<TradingAccount> searchDialog = this.accountPicker;
        if (searchDialog != null) {
            ExtensionsKt.showIfNotNull(searchDialog, getChildFragmentManager());
        }
    }

    @Override
    public int getLayoutRes() {
        return this.backgroundAttr;
    }

    @Override
    public Object getFeatureScopeName() {
        return this.scopeKey;
    }

    /**
     * Observable.wrap turns the feature's news source into an Observable so it can be subscribed
     * with a plain lambda.
     */
    public final Observable<SwapFeature.Event> newsStream() {
        Observable stream = Observable.wrap(getFeatureDisposable().getNews());
        Intrinsics.checkNotNullExpressionValue(stream, "wrap(feature.news)");
        return stream;
    }

    /**
     * Only Failed news reacts, showing its throwable with null as the second argument; every other
     * event type is ignored.
     */
    public final void handleEffect(SwapFeature.Event event) {
        if (event instanceof SwapFeature.Event.Failed) {
            showError(((SwapFeature.Event.Failed) event).getThrowable(), null);
        }
    }

    /**
     * Called from accept with the items SwapViewStateMapper produced; the whole list goes to the
     * adapter in one call.
     */
    public final void renderCoins(List<? extends Identifiable> items) {
        RecyclerView recyclerView = ((SwapFragmentBinding) getBinding()).rvSwap;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvSwap");
        ExtensionsKt.setAdapterItems(recyclerView, items);
    }

    public void setupViews() {
        setupRecyclerView();
        setupSwapButton();
    }

    /**
     * Two one-way connections on the binder: this fragment's UI events go to the feature through
     * SwapEventMapper, and the feature's output comes back to accept through SwapViewStateMapper.
     */
    public void bindStreams() {
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new SwapEventMapper()));
        final class StringResolver extends Lambda implements Function2 {
            public StringResolver() {
                super(2);
            }

            /**
             * Gives SwapViewStateMapper a way to format string resources: for an id and args it
             * returns getString(id, args...), with the array copied and spread as varargs.
             */
            public final String resolve(int id, Object[] args) {
                Intrinsics.checkNotNullParameter(args, "args");
                String string = SwapFragment.this.getString(id, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(string, "getString(id, *args)");
                return string;
            }

            @Override
            public Object invoke(Object o, Object o1) {
                // The id arrives boxed as a Number, so it is unboxed with intValue.
                return resolve(((Number) o).intValue(), (Object[]) o1);
            }
        }
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new SwapViewStateMapper(new StringResolver())));
    }

    /**
     * Static forwarders used by the local lambda classes; each calls one instance member of the
     * given fragment.
     */
    public static final void accessHandleEffect(SwapFragment fragment, SwapFeature.Event event) {
        fragment.handleEffect(event);
    }

    public static final PublishRelay accessUiEventRelay(SwapFragment fragment) {
        return fragment.getUiEventRelay();
    }

    public static final void accessShowAccountPicker(SwapFragment fragment) {
        fragment.showAccountPicker();
    }

    /**
     * Serves as the RxJava consumer for news: the lambda in onViewCreated passes each event here,
     * and the handler must not be null.
     */
    public static final void invokeNewsHandler(Function1 handler, Object o) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(o);
    }

    /**
     * State saving is delegated to the feature; this method writes nothing of its own into the
     * bundle.
     */
    @Override
    public void saveState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        getFeatureDisposable().saveState(bundle);
    }

    /**
     * Sends BackClicked and always returns true, so the press counts as handled; the fragment does
     * not pop itself here.
     */
    @Override
    public boolean onBackPressed() {
        getUiEventRelay().accept(SwapEvent.BackClicked.INSTANCE);
        return true;
    }

    public final void setupSwapButton() {
        SwapFragment fragment = this;
        ((SwapFragmentBinding) getBinding()).bSwap.setOnClickListener(view -> onSwapClicked(fragment, view));
    }

    /**
     * Returns the injected feature; before injection it throws
     * UninitializedPropertyAccessException naming feature, so the return null after it is never
     * reached.
     */
    @Override
    public SwapFeature getFeatureDisposable() {
        SwapFeature swapFeature = this.feature;
        if (swapFeature != null) {
            return swapFeature;
        }
        Intrinsics.throwUninitializedPropertyAccessException("feature");
        return null;
    }
}
