/*
 * Turns the feature state into the screen model: a flat list of UI items plus the save button's
 * enabled flag. The list starts with a name header and name field. In Edit mode only, the exclude
 * and hide switches and a remove row follow, each after a 10 dp spacer. Then come a coins title
 * and either one empty-state item or one row per token. Items carry the CreateEvent they emit,
 * which the event mapper turns into wishes, and all text goes through the injected
 * resource-id-to-string function.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.create;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.loose_accounts.PortfolioMode;
import com.evrimex.threecommas.models.loose_accounts.Token;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import adapter.ActionData;
import adapter.Identifiable;

import app.inputfields.InputKind;
import app.inputs.edittext.InputItem;
import app.keyitems.KeySwitchItem;
import app.keyitems.KeyValueItem;
import app.keyitems.PortfolioInputItem;
import app.listitems.SpaceItem;
import app.norlato.LooseAccountPortfolioViewModel;
import app.solvizo.PortfolioButtonState;
import app.ui.fullscreen.EmptyStateItem;
import app.ui.group.GroupPositions;

import binding.HeaderItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.form.StatusStyles;

@StabilityInferred(parameters = 0)
public final class ScreenStateMapper implements Function1<LooseAccountPortfolioFeature.State, LooseAccountPortfolioViewModel> {
    public static final Companion Companion = new Companion(null);

    /**
     * Takes a string resource id and format arguments and returns the text; getString routes every
     * label through it.
     */
    public final Function2<Integer, Object[], String> stringResolver;

    public ScreenStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        this.stringResolver = (Function2<Integer, Object[], String>) resToStr;
    }

    public final List<Identifiable> buildListItems(LooseAccountPortfolioFeature.State state) {
        // An empty token list yields exactly one empty-state item instead of rows, so the section
        // below the coins title is never empty.
        return state.getTokens().isEmpty() ? buildEmptyState() : buildTokenRows(state);
    }

    public final List<Identifiable> buildContent(LooseAccountPortfolioFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        items.add(buildCoinsTitle(state));
        items.addAll(buildListItems(state));
        return items;
    }

    public final Identifiable buildCoinsTitle(LooseAccountPortfolioFeature.State state) {
        return new HeaderItem<>(
                getString(R.string.loose_accounts_portfolio_coins_title),
                null,
                false,
                null,
                null,
                null,
                null,
                new ActionData(
                        getString(R.string.loose_accounts_portfolio_coins_action_text),
                        CreateEvent.CoinsActionClicked.INSTANCE
                ),
                126,
                null
        );
    }

    public final List<Identifiable> buildTokenRows(LooseAccountPortfolioFeature.State state) {
        // lastIndex is size minus one. With three tokens the rows get positions 0, 1 and 2 against
        // lastIndex 2.
        int lastIndex = CollectionsKt.getLastIndex(state.getTokens());
        Iterable tokens = state.getTokens();
        // Presizes the list with the collection's size, or 10 when the iterable is not a
        // collection.
        ArrayList<Identifiable> rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tokens, 10));
        int position = 0;
        for (Object item : tokens) {
            int nextPosition = position + 1;
            // Index overflow guard of an indexed mapping
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            rows.add(buildTokenRow((Token) item, position, lastIndex));
            position = nextPosition;
        }
        return rows;
    }

    public final List<Identifiable> buildEmptyState() {
        // Its button emits CoinsActionClicked, the same event as the coins title action, so both
        // lead to the Confirm wish.
        return CollectionsKt.listOf(new EmptyStateItem<>(
                "empty_state",
                R.drawable.ic_loose_account_empty,
                getString(R.string.loose_accounts_portfolio_empty_message),
                getString(R.string.loose_accounts_portfolio_empty_button_text),
                CreateEvent.CoinsActionClicked.INSTANCE
        ));
    }

    public final List<Identifiable> buildHideToggle(LooseAccountPortfolioFeature.State state) {
        // The switch state comes from getShownOnDashboard, and the switch is enabled unless the
        // portfolio disables the hide option; tapping it emits HiddenToggled.
        KeySwitchItem<CreateEvent> hideToggle = new KeySwitchItem<>(
                getString(R.string.account_settings_hide_from_dashboard),
                getString(R.string.account_settings_hide_from_dashboard_desc),
                false,
                state.getShownOnDashboard(),
                !state.getPortfolio().isHideOptionDisabled(),
                CreateEvent.HiddenToggled.INSTANCE,
                "hidden",
                null,
                132,
                null
        );
        List<Identifiable> items = new ArrayList<>();
        // The spacer goes before the switch, so each Edit-only block starts 10 dp, converted to
        // pixels, below the previous item.
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        items.add(hideToggle);
        return items;
    }

    @Override
    public LooseAccountPortfolioViewModel invoke(LooseAccountPortfolioFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Rebuilds the whole item list and button state from the given state on every call;
        // nothing is kept between calls.
        return new LooseAccountPortfolioViewModel(buildItems(state), new PortfolioButtonState(isSaveEnabled(state)));
    }

    public final boolean isSaveEnabled(LooseAccountPortfolioFeature.State state) {
        // Needs at least one coin, a name of two or more characters and no save in progress
        boolean minSynced = !state.getTokens().isEmpty() && state.getNameScratch().length() >= 2 && !state.isPortfolioSaving();
        // Create mode needs only the base checks, while Edit mode also needs needsSave, so an
        // unchanged portfolio keeps the button off. For example, in Edit mode with two tokens,
        // name "My", not saving and needsSave false, the result is false.
        PortfolioMode mode = state.getMode();
        if (mode instanceof PortfolioMode.Create) {
            return minSynced;
        }
        if (!(mode instanceof PortfolioMode.Edit)) {
            // Any mode other than Create or Edit throws rather than silently disabling the button.
            throw new NoWhenBranchMatchedException();
        }
        return state.needsSave() && minSynced;
    }

    public final List<Identifiable> buildItems(LooseAccountPortfolioFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        // Header items always come first, followed by the coins title and the token rows or empty
        // state.
        items.addAll(buildHeaderItems(state));
        items.addAll(buildContent(state));
        return items;
    }

    public final List<Identifiable> buildHeaderItems(LooseAccountPortfolioFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        items.add(buildNameHeader(state));
        items.add(buildNameField(state));
        // Create mode shows only the name header and field; the exclude, hide and remove blocks
        // appear only when editing.
        if (state.getMode() instanceof PortfolioMode.Edit) {
            items.addAll(buildExcludeToggle(state));
            items.addAll(buildHideToggle(state));
            items.addAll(buildRemoveButton(state));
        }
        return items;
    }

    public final List<Identifiable> buildExcludeToggle(LooseAccountPortfolioFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        KeySwitchItem<CreateEvent> excludeToggle = new KeySwitchItem<>(
                getString(R.string.loose_accounts_portfolio_exclude_from_total),
                getString(R.string.loose_accounts_portfolio_exclude_from_total_desc),
                false,
                state.getIncludedInSummary(),
                !state.getPortfolio().isExcludeOptionDisabled(),
                CreateEvent.ExcludeFromTotalToggled.INSTANCE,
                "portfolio",
                null,
                132,
                null
        );
        items.add(excludeToggle);
        return items;
    }

    public final Identifiable buildNameField(LooseAccountPortfolioFeature.State state) {
        // The field shows the portfolio's stored name, and its error text uses that name's length,
        // whereas isSaveEnabled checks the name scratch. For example, a stored name "A" gives the
        // error message, while "AB" gives an empty string.
        return new InputItem<String, CreateEvent>(
                "portfolio",
                false,
                state.getPortfolio().getName(),
                InputKind.STRING,
                null,
                6,
                CreateEvent.NameInputClicked.INSTANCE,
                null,
                true,
                getString(R.string.account_create_name_hint),
                StatusStyles.errorHelpMessage(state.getPortfolio().getName().length() < 2
                        ? getString(R.string.loose_accounts_portfolio_name_error)
                        : ""),
                false,
                it -> toNameChangedEvent((String) it),
                2194,
                null
        );
    }

    /**
     * Wraps each text change from the field into a PortfolioNameChanged event carrying the full
     * text, and throws on null text.
     */
    private static CreateEvent toNameChangedEvent(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CreateEvent.PortfolioNameChanged(it);
    }

    public final List<Identifiable> buildRemoveButton(LooseAccountPortfolioFeature.State state) {
        // The label is tinted with the red attribute, and tapping it emits RemoveClicked, which
        // the event mapper turns into RemoveAccount.
        KeyValueItem<CreateEvent> removeButton = new KeyValueItem<>(
                getString(R.string.account_settings_remove_account),
                R.attr.red,
                null,
                CreateEvent.RemoveClicked.INSTANCE,
                false,
                null,
                null,
                "remove",
                null,
                356,
                null
        );
        List<Identifiable> items = new ArrayList<>();
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        items.add(removeButton);
        return items;
    }

    public final PortfolioInputItem<CreateEvent> buildTokenRow(Token token, int index, int lastIndex) {
        // The code is used twice, as item id and as shown code, and both row events carry it so
        // edit and delete act on this token. index and lastIndex go to GroupPositions.createConfig
        // for the row's place in the group.
        return new PortfolioInputItem<>(
                token.getCode(),
                token.getName(),
                token.getCode(),
                token.getQuantity(),
                token.getLogoUrl(),
                GroupPositions.createConfig(index, lastIndex),
                new CreateEvent.EditClicked(token.getCode()),
                new CreateEvent.DeleteClicked(token.getCode())
        );
    }

    public final Identifiable buildNameHeader(LooseAccountPortfolioFeature.State state) {
        // Plain header with only the name label and no action, unlike the coins title.
        return new HeaderItem<>(getString(R.string.name), null, false, null, null, null, null, null, 254, null);
    }

    public final String getString(int resID, Object... args) {
        // Varargs arrive as an array, empty when no arguments are passed, and are handed to the
        // resolver together with the id.
        return this.stringResolver.invoke(resID, args);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
