/*
 * Shows the user's accounts as a card carousel that is swiped sideways, along with a title, a
 * loader, a retry message and a first-action banner, and wires the screen to its MVICore feature.
 * On view creation the pager and buttons are set up. The feature state is then mapped to a view
 * model and rendered through accept, while UI events are mapped back into feature actions. The
 * feature's news either pops the back stack or shows an error with a retry. The pager adapter
 * repeats the account list a hundred times so swiping appears endless. The fragment keeps its
 * account id list in step with the adapter, so any page position can be mapped back to an account
 * by modulo.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.bindings.ScalePageTransformer;
import app.bindings.SpacingItemDecoration;

import app.candles.ChartRange;

import app.accounts.cards.AccountsViewModel;
import app.accounts.cards.ContentViewModel;
import app.accounts.cards.FirstActionViewModel;

import com.evrimex.threecommas.di.scopes.screens.AccountsFeatureScope;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFragment;
import com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardNavData;
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment;
import com.evrimex.threecommas.presentation.base.MviCoreFragment;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import ui.binding.FragmentAccountsBinding;
import ui.binding.ListItemBannerBinding;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class AccountsCardsFragment extends MviCoreBindingFragment<ViewEvent, AccountsViewModel, FragmentAccountsBinding> {

    public static final Companion Companion = new Companion(null);

    public static final int MAX_CARDS = 8;

    /**
     * Injected inside the accounts feature scope and read through getFeatureDisposable, which
     * throws if injection has not happened yet.
     */
    @Inject
    public AccountsCardsFeature feature;

    public int selectedPosition = -1;

    /**
     * Account ids in adapter order. The adapter's setAccounts replaces this list; scrollToPosition
     * and the page callback read it to turn a pager position into an account.
     */
    public List<Integer> accountIds = CollectionsKt.emptyList();

    /**
     * Maps each account index to the last pager position at which that account was selected.
     */
    public final Map<Integer, Integer> accountPositions = new LinkedHashMap<>();

    public AccountsCardsFragment() {
        super(ViewBindingInflater.instance);
    }

    /**
     * Inner class because setAccounts also writes the fragment's accountIds. Every card it creates
     * reads the current currency and display mode at creation time.
     */
    @StabilityInferred(parameters = 0)
    public final class AccountsPagerAdapter extends FragmentStateAdapter {

        public String currency = "USD";

        public ChartRange displayMode = ChartRange.D1;

        public List<Account> accounts = CollectionsKt.emptyList();

        public List<Integer> accountIds = CollectionsKt.emptyList();

        public AccountsPagerAdapter(FragmentManager fm, Lifecycle viewLifeCycle) {
            super(fm, viewLifeCycle);
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(viewLifeCycle, "viewLifeCycle");
        }

        public final void setAccounts(List<Account> value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.accounts = value;
            // Preallocated to the size of the incoming list.
            ArrayList<Integer> list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
            for (Account item : value) {
                list.add(Integer.valueOf(item.getId()));
            }
            this.accountIds = list;
            // Publishes the same ids to the fragment, so scrolling and page selection use the
            // adapter's order.
            AccountsCardsFragment.this.accountIds = list;
            // Refreshes the whole adapter, because the item count depends on the id list.
            notifyDataSetChanged();
        }

        public final List<Account> getAccounts() {
            return this.accounts;
        }

        public final ChartRange getDisplayMode() {
            return this.displayMode;
        }

        public final String getCurrency() {
            return this.currency;
        }

        public final void setDisplayMode(ChartRange value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.displayMode = value;
        }

        public final void setCurrency(String value) {
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            this.currency = value;
        }

        @Override
        public int getItemCount() {
            // Several accounts are repeated so the pager can be swiped around endlessly
            return this.accountIds.size() == 1 ? 1 : this.accountIds.size() * 100;
        }

        @Override
        public long getItemId(int position) {
            // Ids are raw positions, so each repeated copy of an account counts as a separate item
            // for FragmentStateAdapter.
            return (long) position;
        }

        @Override
        public Fragment createFragment(int position) {
            // Maps a repeated page back to its account. With 3 accounts, position 151 becomes
            // index 1.
            int movedPosition = position % this.accountIds.size();
            AccountCardNavData accountCardNData = new AccountCardNavData(this.accountIds.get(movedPosition).intValue(), movedPosition, this.currency, this.displayMode);
            // The two handlers turn the card's string callbacks into QuoteSelected and
            // IntervalSelected events on this fragment's relay.
            return AccountCardFragment.Companion.create(accountCardNData, new AccountCardCurrencyHandler(AccountsCardsFragment.this), new AccountCardClickHandler(AccountsCardsFragment.this));
        }
    }

    @Override
    public void accept(AccountsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Renders the content before the banner; both come from the same view model.
        renderState(viewModel.getContent());
        renderFirstAction(viewModel.getFirstAction());
    }

    /**
     * IgnoredOutput and FinishedOutput both pop the parent back stack. ErrorOutput shows the error
     * with a retry that re-sends the navigation request for the same exchange code. Any other
     * output does nothing.
     */
    public final void handleEffect(AccountsCardsFeature.Output effect) {
        if (effect instanceof AccountsCardsFeature.Output.IgnoredOutput) {
            getParentFragmentManager().popBackStack();
        } else if (effect instanceof AccountsCardsFeature.Output.ErrorOutput) {
            showErrorWithRetry(((AccountsCardsFeature.Output.ErrorOutput) effect).getEx(), () -> {
                AccountsCardsFragment.this.getUiEventRelay().accept(new ViewEvent.RetryNavigateToAccountConnection(((AccountsCardsFeature.Output.ErrorOutput) effect).getExchangeCode()));
                return Unit.INSTANCE;
            });
        } else if (effect instanceof AccountsCardsFeature.Output.FinishedOutput) {
            getParentFragmentManager().popBackStack();
        }
    }

    public final void updateAccounts(List<Account> accounts, int selectedAccount, boolean isManageVisible, String currency, ChartRange chartInterval) {
        View addAccount = getBinding().addAccount;
        Intrinsics.checkNotNullExpressionValue(addAccount, "binding.addAccount");
        addAccount.setVisibility(isManageVisible ? View.VISIBLE : View.GONE);
        RecyclerView.Adapter adapter = getBinding().accountsPager.getAdapter();
        AccountsPagerAdapter pagerAdapter = adapter instanceof AccountsPagerAdapter ? (AccountsPagerAdapter) adapter : null;
        boolean isSame = false;
        if (pagerAdapter != null) {
            // Nothing is rebuilt when accounts, currency and interval all match what the adapter
            // already shows, so unrelated state changes keep the current page.
            isSame = Intrinsics.areEqual(accounts, pagerAdapter.getAccounts()) && Intrinsics.areEqual(pagerAdapter.getCurrency(), currency) && pagerAdapter.getDisplayMode() == chartInterval;
        }
        if (isSame) {
            return;
        }
        // Replaces the adapter with a new one instead of updating the old one, so every card is
        // created again from the new values.
        getBinding().accountsPager.setAdapter(null);
        getBinding().accountsPager.setAdapter(createAdapter());
        RecyclerView.Adapter pagerAdapter2 = getBinding().accountsPager.getAdapter();
        AccountsPagerAdapter accountsPagerAdapter = pagerAdapter2 instanceof AccountsPagerAdapter ? (AccountsPagerAdapter) pagerAdapter2 : null;
        if (accountsPagerAdapter != null) {
            // This must run before scrollToPosition below, because setAccounts also refreshes the
            // fragment's accountIds that it searches.
            accountsPagerAdapter.setAccounts(accounts);
            accountsPagerAdapter.setCurrency(currency);
            accountsPagerAdapter.setDisplayMode(chartInterval);
        }
        ViewPager2 viewPager = getBinding().accountsPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.accountsPager");
        // Padding depends on the account count, not on the repeated page count.
        applyPagerPadding(viewPager, accounts.size());
        scrollToPosition(selectedAccount);
    }

    public final void renderState(ContentViewModel state) {
        setTitleVisible(state.getTitleVisible());
        View content = getBinding().content;
        Intrinsics.checkNotNullExpressionValue(content, "binding.content");
        content.setVisibility(state.getVisible() ? View.VISIBLE : View.GONE);
        updateAccounts(state.getAccounts(), state.getSelectedAccountId(), state.getManageVisible(), state.getVsCurrency(), state.getInterval());
        View accountsLoading = getBinding().accountsLoading;
        Intrinsics.checkNotNullExpressionValue(accountsLoading, "binding.accountsLoading");
        accountsLoading.setVisibility(!state.getLoaderVisible() ? View.GONE : View.VISIBLE);
        showMessage(state.getMessageVisible());
    }

    public final void renderFirstAction(FirstActionViewModel state) {
        ListItemBannerBinding listItemBannerBinding = getBinding().banner;
        View root = listItemBannerBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "renderFirstAction$lambda$6$lambda$5$lambda$4");
        root.setVisibility(state.getVisible() ? View.VISIBLE : View.GONE);
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        root.setBackground(ExtensionsKt.getDrawableCompat(context, com.evrimex.threecommas.R.drawable.bg_card));
        ExtensionsKt.setBackgroundTint(root, com.evrimex.threecommas.R.color.background_secondary);
        listItemBannerBinding.title.setText(state.getTitle());
        listItemBannerBinding.description.setText(state.getDescription());
        listItemBannerBinding.actionButton.setText(state.getActionText());
        Button bAction = listItemBannerBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(bAction, "bAction");
        // The button emits whatever event the view model supplies for the banner's action.
        bindClickEvent(bAction, state.getActionEvent());
        listItemBannerBinding.logo.setImageDrawable(ExtensionsKt.getDrawableCompat(requireNonNullContext(), state.getImage()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedState);
        // The order matters here. Views and the adapter must exist before the binding renders the
        // first state, and the news subscription is made before ViewCreated is sent, so
        // handleEffect is already listening when the feature reacts to that event.
        setupViews();
        bindFeature();
        Observable<AccountsCardsFeature.Output> newsStream = createNewsStream();
        Function1<AccountsCardsFeature.Output, Unit> effectListener = it -> {
            AccountsCardsFragment accountsCardsFragment = AccountsCardsFragment.this;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            accountsCardsFragment.handleEffect(it);
            return Unit.INSTANCE;
        };
        io.reactivex.disposables.Disposable newsListener = newsStream.subscribe(output -> invokeCallback(effectListener, output));
        Intrinsics.checkNotNullExpressionValue(newsListener, "override fun onViewCreat\u2026ted(restoredState))\n    }");
        // Joins the fragment's disposable set, so it is released together with the other
        // subscriptions.
        io.reactivex.rxkotlin.DisposableKt.addTo(newsListener, getDisposables());
        // The first event sent carries the saved state kept by the base class.
        getUiEventRelay().accept(new ViewEvent.ViewCreated(getSavedState()));
    }

    @Override
    public int getLayoutRes() {
        return this.selectedPosition;
    }

    @Override
    public Object getFeatureScopeName() {
        return AccountsFeatureScope.class;
    }

    @Override
    public AccountsCardsFeature getFeatureDisposable() {
        AccountsCardsFeature accountsCardsFeature = this.feature;
        if (accountsCardsFeature == null) {
            // Throws when feature was never injected, so the return of null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("feature");
            return null;
        }
        return accountsCardsFeature;
    }

    public final void showMessage(boolean shouldShow) {
        View accountsMessage = getBinding().accountsMessage;
        Intrinsics.checkNotNullExpressionValue(accountsMessage, "binding.accountsMessage");
        accountsMessage.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    public final void setupMessageButton() {
        Button messageButton = getBinding().messageButton;
        Intrinsics.checkNotNullExpressionValue(messageButton, "binding.messageButton");
        bindClickEvent(messageButton, ViewEvent.RetryClicked.INSTANCE);
    }

    public final void setTitleVisible(boolean isVisible) {
        View rlTitle = getBinding().rlTitle;
        Intrinsics.checkNotNullExpressionValue(rlTitle, "binding.rlTitle");
        rlTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        ViewPager2 accountsPager = getBinding().accountsPager;
        Intrinsics.checkNotNullExpressionValue(accountsPager, "binding.accountsPager");
        // When the title is hidden, the pager gets a top margin equal to the card's vertical
        // padding; when the title is shown, the margin is 0.
        ExtensionsKt.setMarginTop(accountsPager, !isVisible ? ExtensionsKt.getDimensionPixels(requireNonNullContext(), com.evrimex.threecommas.R.dimen.cardview_padding_vertical) : 0);
    }

    public final void scrollToPosition(int selectedAccount) {
        if (!this.accountIds.isEmpty()) {
            Object valueOf = Integer.valueOf(this.accountIds.indexOf(Integer.valueOf(selectedAccount)));
            // If the selected id is not in the list, the index falls back to 0, the first account.
            if (!(((Number) valueOf).intValue() != -1)) {
                valueOf = null;
            }
            int accIndex = valueOf != null ? ((Number) valueOf).intValue() : 0;
            // The pager only jumps when the current page shows a different account or is still
            // page 0, so repeated renders keep the user on the copy they swiped to.
            if (getBinding().accountsPager.getCurrentItem() % this.accountIds.size() != accIndex || getBinding().accountsPager.getCurrentItem() == 0) {
                // Jump to the middle copy so the pager can be swiped both ways
                int i = this.accountIds.size();
                // Example: 4 accounts and index 2 give 4 * 100 / 2 + 2 = 202, and 202 % 4 = 2,
                // which is the selected account.
                int targetPosition = (i * 100) / 2 + accIndex;
                getBinding().accountsPager.setCurrentItem(targetPosition, false);
            }
        }
        getBinding().accountsPager.invalidate();
    }

    public final void setupPager() {
        ViewPager2 accountsPager = getBinding().accountsPager;
        // Keeps three pages on each side alive, so neighbouring cards stay built next to the
        // current one.
        accountsPager.setOffscreenPageLimit(3);
        accountsPager.setPageTransformer(new ScalePageTransformer());
        accountsPager.addItemDecoration(new SpacingItemDecoration(ExtensionsKt.getDimensionPixels(requireNonNullContext(), com.evrimex.threecommas.R.dimen.list_item_margin_horizontal_half), false, false));
        accountsPager.setAdapter(createAdapter());
        accountsPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The guard matters because an empty id list would make the modulo below divide by
                // zero. Otherwise the position is turned into an account id and emitted as
                // AccountSelected.
                if (!accountIds.isEmpty()) {
                    int idIndex = position % accountIds.size();
                    accountPositions.put(Integer.valueOf(idIndex), Integer.valueOf(position));
                    getUiEventRelay().accept(new ViewEvent.AccountSelected(accountIds.get(idIndex).intValue()));
                }
            }
        });
    }

    public final void applyPagerPadding(ViewPager2 accountsPager, int pageNumber) {
        // Several accounts get 40 dp of side padding and a single account gets 5 dp.
        int padding = ExtensionsKt.dpToPx(pageNumber > 1 ? 40 : 5);
        // The first child of the ViewPager2 is read as its RecyclerView. Padding goes there, and
        // clipping is turned off so pages also draw inside the padding and the neighbouring cards
        // show.
        View recyclerView = accountsPager.getChildAt(0);
        RecyclerView rv = recyclerView instanceof RecyclerView ? (RecyclerView) recyclerView : null;
        if (rv != null) {
            rv.setPadding(padding, 0, padding, 0);
        }
        if (rv != null) {
            rv.setClipToPadding(false);
        }
    }

    public void setupViews() {
        setupPager();
        setupMessageButton();
        ImageView addAccount = getBinding().addAccount;
        Intrinsics.checkNotNullExpressionValue(addAccount, "binding.addAccount");
        bindClickEvent(addAccount, ViewEvent.ConnectFirstAccountClicked.INSTANCE);
    }

    public void bindFeature() {
        // Feature state reaches this fragment through StateToViewModelMapper, which formats its
        // strings with the fragment's getString.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(getFeatureDisposable(), this), new StateToViewModelMapper((id, args) -> {
            Intrinsics.checkNotNullParameter(args, "args");
            String string = getString(id, Arrays.copyOf(args, args.length));
            Intrinsics.checkNotNullExpressionValue(string, "getString(id, *args)");
            return string;
        })));
        // UI events from this fragment reach the feature through ActionMapper.
        getBinder().bind(com.badoo.mvicore.binder.ConnectionKt.using(TuplesKt.to(this, getFeatureDisposable()), new ActionMapper()));
    }

    public final Observable<AccountsCardsFeature.Output> createNewsStream() {
        // Wraps the feature's news source as an RxJava Observable so it can be subscribed to here.
        Observable newsObservable = Observable.wrap(getFeatureDisposable().getNews());
        Intrinsics.checkNotNullExpressionValue(newsObservable, "wrap(feature.news)");
        return newsObservable;
    }

    public final AccountsPagerAdapter createAdapter() {
        // The child fragment manager and the view lifecycle tie the card fragments to this
        // fragment's view.
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        return new AccountsPagerAdapter(childFragmentManager, lifecycle);
    }

    /**
     * Forwards each emitted output to the given function; the subscribe lambda in onViewCreated
     * uses it.
     */
    public static final void invokeCallback(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
