/*
 * Turns the feature State into the view model for the add or edit deal start condition screen.
 * invoke combines a title chosen by launch mode, a flag taken from the errors map, and the list of
 * UI items from buildItems. That list is a loader while templates load, an error item if loading
 * failed, and otherwise a condition selector, then a header plus one editor for each scratch
 * value, then a trailing spacer. Every editor reports edits as ConditionParameterChanged events,
 * and each editor's help message is the first error stored for a key in the state.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import adapter.OptionItem;

import binding.HeaderItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.bots.DealStartConditionTemplate;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import app.quatefen.DealStartConditionViewModel;

import decimals.DecimalConstants;

import app.inputs.edittext.InputItem;

import filters.DecimalInputFilter;

import ui.form.StatusStyles;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;

import indicator.IndicatorType;

import app.inputfields.InputKind;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.listitems.SpaceItem;

import app.modes.EditMode;

import app.seekbar.SelectorViaDialogItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@StabilityInferred(parameters = 0)
public final class DealStartConditionViewMapper implements Function1<DealStartConditionFeature.State, DealStartConditionViewModel> {
    /**
     * Looks up a string resource by id and formats it with the given arguments; getString is its
     * only caller.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    public DealStartConditionViewMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public DealStartConditionViewModel invoke(DealStartConditionFeature.State state) {
        return new DealStartConditionViewModel(getTitle(state), hasNoConditions(state), buildItems(state));
    }

    public final List<Identifiable> buildItems(DealStartConditionFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        // Loading is checked before the error, so a state that is loading and also holds an error
        // shows only the loader.
        if (state.isConditionsTemplatesLoading()) {
            items.add(new LoaderItem(null, null, 3, null));
        } else if (state.getConditionsTemplatesError() != null) {
            items.add(new ErrorItem(state.getConditionsTemplatesError(), DealStartConditionEvent.Dismissed.INSTANCE, null, 4, null));
        } else {
            // The order is fixed: the condition selector comes first, then the parameter editors,
            // then a 16dp spacer converted to pixels.
            items.addAll(buildConditionItems(state));
            items.addAll(buildParameterItems(state));
            items.add(new SpaceItem(0, ExtensionsKt.dpToPx(16), 1, null));
        }
        return items;
    }

    public final List<Identifiable> buildConditionItems(DealStartConditionFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        Map<String, DealStartConditionTemplate> templates = state.getAvailableConditionTemplates();
        // Builds one option per template: the item is the pair ("name", template key), and the
        // note is the display name, or the literal "name" if the template has none.
        List<ItemNote<Pair<String, String>>> notes = new ArrayList<>(templates.size());
        for (Map.Entry<String, DealStartConditionTemplate> entry : templates.entrySet()) {
            String displayName = entry.getValue().getDisplayName();
            notes.add(new ItemNote<>(TuplesKt.to("name", entry.getKey()), displayName != null ? displayName : "name"));
        }
        List options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notes, 10));
        for (ItemNote<Pair<String, String>> note : notes) {
            // Picking a condition is reported as a parameter change under key "name" whose value
            // is the template key.
            options.add(new OptionItem<>(note, new DealStartConditionEvent.ConditionParameterChanged(note.getItem().component1(), note.getItem().component2())));
        }
        String strategyType = state.getConditionScratch().getStrategyType();
        // A null strategy type becomes "" for the lookup; if no template matches, the selected
        // note is empty. Example: templates {"rsi" -> display "RSI"} with strategy "rsi" selects
        // ItemNote(("name","rsi"), "RSI").
        String conditionKey = strategyType == null ? "" : strategyType;
        DealStartConditionTemplate template = templates.get(conditionKey);
        String displayName = template != null ? template.getDisplayName() : null;
        ItemNote<Pair<String, String>> selected = new ItemNote<>(TuplesKt.to("name", conditionKey), displayName != null ? displayName : "");
        HelpMessage conditionMessage = findHelpMessage(state, "condition");
        // An error stored under "condition" takes priority; only when there is none does the
        // selector show the first error stored under "name".
        HelpMessage helpMessage = conditionMessage == null ? findHelpMessage(state, "name") : conditionMessage;
        items.add(new SelectorViaDialogItem("condition", false, options, selected, ConditionNoteMapper.INSTANCE, helpMessage, 2, null));
        return items;
    }

    public final List<Identifiable> buildParameterItems(DealStartConditionFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        Map<String, DealStartConditionTemplate> templates = state.getAvailableConditionTemplates();
        Map<String, String> values = state.getConditionScratch().getValues();
        // With null values only the header-free condition selector is shown, because this method
        // then returns an empty list.
        if (values != null) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // The header shows the parameter key with underscores turned into spaces, for
                // example "time_period" becomes "time period".
                items.add(new HeaderItem(StringsKt.replace(key, '_', ' ', false), null, false, null, null, null, null, null, 254, null));
                DealStartConditionTemplate template = templates.get(state.getConditionScratch().getStrategyType());
                Map<String, Map<String, String>> templateOptions;
                Map<String, String> options;
                // The options for this key come from the template of the current strategy type; a
                // missing template, options map or key entry all fall back to an empty map.
                if (template == null || (templateOptions = template.getOptions()) == null || (options = templateOptions.get(key)) == null) {
                    options = MapsKt.emptyMap();
                }
                boolean hasOptions = !options.isEmpty();
                // a missing value counts as numeric
                boolean dProb = true;
                // dProb becomes false only when a non-null value cannot be parsed as a BigDecimal,
                // such as "abc"; "14" and "0.5" keep it true.
                if (value != null) {
                    try {
                        new BigDecimal(value);
                    } catch (Exception e) {
                        dProb = false;
                    }
                }
                // A selector is used when the template offers options for this key or the value is
                // not numeric; a non-numeric value with no options gives a selector with an empty
                // option list.
                if (hasOptions || !dProb) {
                    List<ItemNote<Pair<String, String>>> list = new ArrayList<>(options.size());
                    for (Map.Entry<String, String> it : options.entrySet()) {
                        String optionKey = it.getKey();
                        String optionNote = it.getValue();
                        list.add(new ItemNote<>(TuplesKt.to(key, optionKey), optionNote != null ? optionNote : key));
                    }
                    List optionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (ItemNote<Pair<String, String>> note : list) {
                        optionItems.add(new OptionItem<>(note, new DealStartConditionEvent.ConditionParameterChanged(note.getItem().component1(), note.getItem().component2())));
                    }
                    // The selected note is the option text for the current value, falling back to
                    // the key itself; a null value is carried as "".
                    String selectedNote = options.get(value);
                    ItemNote<Pair<String, String>> selected = new ItemNote<>(TuplesKt.to(key, value != null ? value : ""), selectedNote != null ? selectedNote : key);
                    // Checking "condition" first means a condition-level error appears on every
                    // parameter editor, hiding the parameter's own error.
                    HelpMessage helpMessage = findHelpMessage(state, "condition");
                    if (helpMessage == null) {
                        helpMessage = findHelpMessage(state, key);
                    }
                    items.add(new SelectorViaDialogItem(key, false, optionItems, selected, ValueNoteMapper.INSTANCE, helpMessage, 2, null));
                } else {
                    String strategyType = state.getConditionScratch().getStrategyType();
                    // The filter argument depends only on the strategy type: 2 for the Bollinger
                    // Bands and Parabolic SAR codes, 0 for any other type.
                    DecimalInputFilter inputFilter = (Intrinsics.areEqual(strategyType, IndicatorType.BOLLINGER_BANDS.getCode()) || Intrinsics.areEqual(strategyType, IndicatorType.PARABOLIC_SAR.getCode())) ? new DecimalInputFilter(2) : new DecimalInputFilter(0);
                    // This branch runs only when the value is null or already parsed above, so
                    // this constructor cannot throw here; a null value shows as zero.
                    BigDecimal decimal = value != null ? new BigDecimal(value) : DecimalConstants.zero();
                    HelpMessage helpMessage = findHelpMessage(state, "condition");
                    if (helpMessage == null) {
                        helpMessage = findHelpMessage(state, key);
                    }
                    // Each numeric edit goes through a DecimalChangeMapper bound to this key,
                    // which produces the matching ConditionParameterChanged event.
                    items.add(new InputItem(key, false, decimal, InputKind.BIG_DECIMAL, CollectionsKt.listOf(inputFilter), 6, null, null, false, null, helpMessage, false, new DecimalChangeMapper(key), 3010, null));
                }
            }
        }
        return items;
    }

    public final String getTitle(DealStartConditionFeature.State state) {
        // Only EditMode.CREATE gets the add title; every other mode gets the edit title.
        return state.getLocalLaunchMode() == EditMode.CREATE ? getString(R.string.add_condition) : getString(R.string.edit_condition);
    }

    // first error reported for the given key, if any
    public final HelpMessage findHelpMessage(DealStartConditionFeature.State state, String key) {
        List list = state.getErrors().get(key);
        return StatusStyles.errorHelpMessage(list != null ? (String) CollectionsKt.firstOrNull(list) : null);
    }

    /**
     * The varargs array is passed as it is to the formatter, so calling with no arguments hands it
     * an empty array.
     */
    public final String getString(int resId, Object... formatArgs) {
        return this.resourceFormatter.invoke(Integer.valueOf(resId), formatArgs);
    }

    public final boolean hasNoConditions(DealStartConditionFeature.State state) {
        // Returns true exactly when the errors map has no keys, whatever templates or values the
        // state holds.
        return state.getErrors().isEmpty();
    }

    @StabilityInferred(parameters = 1)
    public static final class ItemNote<Item> {
        public final Item item;
        public final String note;

        public ItemNote(Item item, String note) {
            this.item = item;
            this.note = note;
        }

        public final Item getItem() {
            return this.item;
        }

        public final String getNote() {
            return this.note;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemNote)) {
                return false;
            }
            ItemNote itemNote = (ItemNote) other;
            if (!Intrinsics.areEqual(this.item, itemNote.item)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.note, itemNote.note)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Item item = this.item;
            // A null item hashes as 0, but note is dereferenced and must be non-null; every note
            // built in this class has a non-null fallback.
            return ((item == null ? 0 : item.hashCode()) * 31) + this.note.hashCode();
        }

        @Override
        public String toString() {
            return "ItemNote(item=" + this.item + ", note=" + this.note + ")";
        }
    }
}
