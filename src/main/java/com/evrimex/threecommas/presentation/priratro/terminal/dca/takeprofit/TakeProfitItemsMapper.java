/*
 * Turns the take-profit form state into the rows of one card and wires each interactive row to the
 * TakeProfitAction it emits. invoke delegates to buildItems, which appends sections in a fixed
 * order: target percent, take-profit type, profit currency, and then trailing only when the
 * selected account allows it, followed by a bottom spacer. Each section is a header followed by
 * one control, and the header and its control share a string id such as "percent" or "trailing".
 * Most controls are enabled only while a target profit is set. Field errors come from the state's
 * error map, keyed by input name, and every label is resolved through the injected resource
 * formatter.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import adapter.OptionItem;
import adapter.SwitchData;
import adapter.TooltipData;

import app.bot.net.DealVolumeBasis;
import app.bot.net.ValueUnit;
import app.inputfields.InputFieldExtensionsKt;
import app.inputfields.InputKind;
import app.inputs.edittext.InputIncDecItem;
import app.listitems.SpaceItem;
import app.seekbar.SelectorViaDialogItem;

import binding.HeaderItem;

import cards.FastConnectCardItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import formatting.AmountFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import numbers.NumberFormatter;

import ui.form.StatusStyles;
import ui.form.ValueCounterParams;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class TakeProfitItemsMapper implements Function1<TakeProfitFeature.State, FastConnectCardItem> {
    /**
     * Maps a string resource id plus format arguments to text; every title, tooltip and type label
     * goes through formatResource into this function.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    public TakeProfitItemsMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        // The cast only narrows the parameter type: a function that accepts any supertype of
        // Integer also accepts an Integer.
        this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public FastConnectCardItem invoke(TakeProfitFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new FastConnectCardItem(buildItems(state));
    }

    /**
     * The order of these calls is the on-screen order of the sections; moving a call moves its
     * rows.
     */
    public final List<Identifiable> buildItems(TakeProfitFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        items.addAll(buildTargetSection(state));
        items.addAll(buildTypeSection(state));
        items.addAll(buildCurrencySection(state));
        // Example: for an account whose trailing flag is false, the card holds only the target,
        // type and currency sections, with no trailing header or input.
        if (isTakeProfitVisible(state)) {
            items.addAll(buildTrailingSection(state));
        }
        // This pass runs over the assembled rows before the spacer is appended, so the spacer is
        // not part of it.
        InputFieldExtensionsKt.clearLastError(items);
        // Bottom spacing of 30dp, converted to pixels with dpToPx.
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return items;
    }

    public final List<Identifiable> buildCurrencySection(TakeProfitFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        String title = formatResource(R.string.bot_take_profit_currency);
        items.add(new HeaderItem(title, "profit_currency", false, null, null, null, null, null, 252, null));
        items.addAll(buildCurrencySelector(state));
        return items;
    }

    public final List<Identifiable> buildCurrencySelector(TakeProfitFeature.State state) {
        // Only BASE and QUOTE are offered, in that order; UNKNOWN is never a choice.
        Iterable currencies = CollectionsKt.listOf(new ValueUnit[]{ValueUnit.BASE, ValueUnit.QUOTE});
        Collection notes = new ArrayList(CollectionsKt.collectionSizeOrDefault(currencies, 10));
        for (Object element : currencies) {
            ValueUnit it = (ValueUnit) element;
            // Each option's note is its display label, and that label depends on whether the
            // account is spot.
            ItemNote note = new ItemNote(it, currencyLabel(it, state));
            notes.add(note);
        }
        Iterable noteList = (List) notes;
        Collection optionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(noteList, 10));
        for (Object element : noteList) {
            ItemNote it2 = (ItemNote) element;
            // Picking an option emits a CurrencyChangedAction that carries the option's unit.
            OptionItem option = new OptionItem(it2, new TakeProfitAction.CurrencyChangedAction((ValueUnit) it2.getItem()));
            optionItems.add(option);
        }
        List options = (List) optionItems;
        // Built with the same label function as the options. Because ItemNote equality covers both
        // item and note, this equals the matching option whenever the state holds BASE or QUOTE.
        ItemNote<ValueUnit> initialOption = new ItemNote<>(state.getCurrencyType(), currencyLabel(state.getCurrencyType(), state));
        // Disabled for futures accounts, and also whenever no target profit is set.
        boolean enabled = state.getSelectedAccount().isNotFutures() && hasTargetPercent(state);
        SelectorViaDialogItem it3 = new SelectorViaDialogItem("profit_currency", enabled, options, initialOption, NoteSelector.INSTANCE, null, 32, null);
        return CollectionsKt.listOf(it3);
    }

    public final List<Identifiable> buildTypeSection(TakeProfitFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        String title = formatResource(R.string.bot_take_profit_type);
        items.add(new HeaderItem(title, "type", false, new TooltipData(formatResource(R.string.dca_terminal_tooltip_tp_type), false, null, 6, null), null, null, null, null, 244, null));
        items.addAll(buildTypeSelector(state));
        return items;
    }

    public final List<Identifiable> buildTypeSelector(TakeProfitFeature.State state) {
        DealVolumeBasis[] values = DealVolumeBasis.values();
        Collection filtered = new ArrayList();
        for (DealVolumeBasis it : values) {
            // UNKNOWN is filtered out so only a real basis can be picked; the remaining values
            // keep enum declaration order.
            if (it != DealVolumeBasis.UNKNOWN) {
                filtered.add(it);
            }
        }
        Iterable types = (List) filtered;
        Collection optionItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
        for (Object element : types) {
            DealVolumeBasis it2 = (DealVolumeBasis) element;
            OptionItem option = new OptionItem(it2, new TakeProfitAction.TypeChangedAction(it2));
            optionItems.add(option);
        }
        List options = (List) optionItems;
        // The state's type is passed unchanged; typeLabel can label every constant, including
        // UNKNOWN.
        DealVolumeBasis initialOption = state.getTakeProfitType();
        boolean enabled = hasTargetPercent(state);
        // Local function object, so labels resolve through this mapper's typeLabel and therefore
        // through its resource formatter.
        final class TypeLabelSelector extends Lambda<String> implements Function1<DealVolumeBasis, String> {
            public TypeLabelSelector() {
                super(1);
            }

            @Override
            public final String invoke(DealVolumeBasis it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return typeLabel(it);
            }
        }
        TypeLabelSelector labelSelector = new TypeLabelSelector();
        SelectorViaDialogItem it3 = new SelectorViaDialogItem("type", enabled, options, initialOption, labelSelector, null, 32, null);
        return CollectionsKt.listOf(it3);
    }

    public final List<Identifiable> buildTargetSection(TakeProfitFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        String title = formatResource(R.string.bot_take_profit_target);
        items.add(new HeaderItem(title, "percent", false, new TooltipData(formatResource(R.string.dca_terminal_tooltip_tp_percent), false, null, 6, null), null, null, null, null, 244, null));
        items.addAll(buildTargetSelector(state));
        return items;
    }

    public final List<Identifiable> buildTargetSelector(TakeProfitFeature.State state) {
        // The shown value goes through orDefault, but the enabled check below reads the raw
        // nullable target, so a missing target disables this input whatever value is shown.
        BigDecimal value = NumberFormatter.orDefault(state.getTargetProfit());
        InputKind inputClass = InputKind.BIG_DECIMAL;
        // Uses the first error recorded under the take_profit key, if there is one.
        HelpMessage helpMessage = buildHelpMessage(state, "take_profit");
        // The trailing input uses identical counter parameters.
        ValueCounterParams counterParams = new ValueCounterParams(new BigDecimal("99"), new BigDecimal("0.1"), new BigDecimal("0.1"), 0, null, 24, null);
        boolean enabled = hasTargetPercent(state);
        // Both mapper arguments produce a TargetProfitChangedAction, so either path out of the
        // input emits the same kind of action.
        InputIncDecItem it = new InputIncDecItem("percent", enabled, value, inputClass, null, 5, null, "%", false, null, helpMessage, false, counterParams, TargetPercentMapper.INSTANCE, TargetValueMapper.INSTANCE, 2896, null);
        return CollectionsKt.listOf(it);
    }

    public final String typeLabel(DealVolumeBasis it) {
        int resId;
        // Covers every DealVolumeBasis constant; the default branch throws
        // NoWhenBranchMatchedException for any constant not listed here. UNKNOWN maps to the
        // R.string.empty resource so that it still resolves to a label.
        switch (it) {
            case BASE_ORDER:
                resId = R.string.bot_take_profit_type_base_order_volume;
                break;
            case TOTAL_BOUGHT:
                resId = R.string.bot_take_profit_type_total_volume;
                break;
            case UNKNOWN:
                resId = R.string.empty;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return formatResource(resId);
    }

    public final String currencyLabel(ValueUnit currencyType, TakeProfitFeature.State state) {
        String label;
        // Spot accounts show the pair's own coin codes; all other accounts get a generic label
        // built from the unit code.
        if (state.getSelectedAccount().isSpot()) {
            // Real currency codes of the pair
            switch (currencyType) {
                case BASE:
                    label = state.getAccumulatedPair().getBaseCoin();
                    break;
                case QUOTE:
                    label = state.getAccumulatedPair().getQuoteCoin();
                    break;
                default:
                    label = "";
                    break;
            }
        } else {
            // Generic label built from the unit code
            ValueUnit unit;
            switch (currencyType) {
                case BASE:
                    unit = ValueUnit.BASE;
                    break;
                case QUOTE:
                    unit = ValueUnit.QUOTE;
                    break;
                // Any unit other than BASE or QUOTE falls back to the code of UNKNOWN.
                default:
                    unit = ValueUnit.UNKNOWN;
                    break;
            }
            // Each underscore in the code becomes a space before AmountFormatter.format produces
            // the label.
            label = AmountFormatter.format(StringsKt.replace(unit.getCode(), "_", " ", false));
        }
        return label;
    }

    public final List<Identifiable> buildTrailingSection(TakeProfitFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        String title = formatResource(R.string.trading_terminal_take_profit_trailing_title);
        // The switch carries the current flag together with an action holding its negation, so
        // each tap flips the state. Example: with trailing on, the attached action is
        // TrailingEnabledAction(false).
        SwitchData switchData = new SwitchData(state.getTrailingEnabled(), new TakeProfitAction.TrailingEnabledAction(!state.getTrailingEnabled()));
        // The trailing header is enabled only once a target profit is set.
        boolean enabled = hasTargetPercent(state);
        items.add(new HeaderItem(title, "trailing", enabled, null, null, null, switchData, null, 184, null));
        items.addAll(buildTrailingSelector(state));
        return items;
    }

    public final List<Identifiable> buildTrailingSelector(TakeProfitFeature.State state) {
        // The input needs both the trailing switch on and a target set; if either is off, the
        // input is disabled.
        boolean enabled = isTrailingEnabled(state) && hasTargetPercent(state);
        // Unlike the target input, this value is passed on without orDefault.
        BigDecimal value = state.getTrailingPercent();
        InputKind inputClass = InputKind.BIG_DECIMAL;
        // Errors for this input are looked up under trailing_deviation.
        HelpMessage helpMessage = buildHelpMessage(state, "trailing_deviation");
        ValueCounterParams counterParams = new ValueCounterParams(new BigDecimal("99"), new BigDecimal("0.1"), new BigDecimal("0.1"), 0, null, 24, null);
        // Both mapper arguments produce a TrailingPercentChangedAction.
        InputIncDecItem it = new InputIncDecItem("trailing", enabled, value, inputClass, null, 5, null, "%", false, null, helpMessage, false, counterParams, TrailingPercentMapper.INSTANCE, TrailingValueMapper.INSTANCE, 2896, null);
        return CollectionsKt.listOf(it);
    }

    /**
     * Decides whether the trailing section is added at all. It depends only on the account's
     * trailing flag.
     */
    public final boolean isTakeProfitVisible(TakeProfitFeature.State state) {
        return state.getSelectedAccount().trailing;
    }

    public final boolean isTrailingEnabled(TakeProfitFeature.State state) {
        return state.getTrailingEnabled();
    }

    /**
     * A null target profit disables the target, type and trailing controls, and the currency
     * selector as well.
     */
    public final boolean hasTargetPercent(TakeProfitFeature.State state) {
        return state.getTargetProfit() != null;
    }

    public final HelpMessage buildHelpMessage(TakeProfitFeature.State state, String inputType) {
        // A missing key yields null, and so does an empty list through firstOrNull; only the first
        // message is used.
        List<String> errors = (List) state.getErrors().get(inputType);
        return StatusStyles.errorHelpMessage(errors != null ? CollectionsKt.firstOrNull(errors) : null);
    }

    /**
     * The varargs arrive as an array and are forwarded unchanged, so a call with no arguments
     * passes an empty array.
     */
    public final String formatResource(int id, Object... formattingArgs) {
        return this.resourceFormatter.invoke(Integer.valueOf(id), formattingArgs);
    }

    /**
     * Pairs a selectable value with its display note. Equality and hashing use both fields, which
     * is how the currency selector's initial choice matches one of its options.
     */
    @StabilityInferred(parameters = 1)
    public static final class ItemNote<Item> {
        public final Item item;
        public final String note;

        public ItemNote(Item item, String note) {
            // Only the note is null-checked; the item may be null.
            Intrinsics.checkNotNullParameter(note, "note");
            this.item = item;
            this.note = note;
        }

        public final Item getItem() {
            return this.item;
        }

        public final String getNote() {
            return this.note;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemNote)) {
                return false;
            }
            ItemNote itemNote = (ItemNote) other;
            return Intrinsics.areEqual(this.item, itemNote.item) && Intrinsics.areEqual(this.note, itemNote.note);
        }

        public int hashCode() {
            Item itemHC = this.item;
            // The hash is 31 times the item's hash plus the note's hash, and a null item
            // contributes 0.
            return ((itemHC == null ? 0 : itemHC.hashCode()) * 31) + this.note.hashCode();
        }

        public String toString() {
            return "ItemNote(item=" + this.item + ", note=" + this.note + ")";
        }
    }
}
