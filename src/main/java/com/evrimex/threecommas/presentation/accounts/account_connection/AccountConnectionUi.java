/*
 * Turns the account-connection screen's state into a render model and turns the screen's UI events
 * into requests for that screen's feature. ViewModelMapper takes an AccountConnectionFeature.State
 * and builds a ViewModel with a title, a flat list of list items and the settings for the action
 * button. Each item it builds carries a callback that produces an AutoMigration23To24Spec event
 * when the user types, scans, copies IPs or taps help. EventMapper then converts each such event
 * into an AccountConnectionFeature.Wish. The two mappers share no state, and the only shared
 * constant is the list of field codes that get a scan button.
 */
package com.evrimex.threecommas.presentation.accounts.account_connection;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;


import adapter.Identifiable;

import app.adapters.CopyIpItem;
import app.adapters.FastConnectCardItem;

import binding.HeaderItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.accounts.AccountFormField;
import com.evrimex.threecommas.models.accounts.AccountFormFields;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import commas.api.monolith.presentation.base.nav.NavigationData;

import app.accounts.common.DisplayMode;
import app.options.SetupOption;

import ui.form.StatusStyles;

import formatting.AmountFormatter;

import app.ui.fullscreen.WarningItem;

import app.inputfields.InputFieldExtensionsKt;
import app.inputfields.InputKind;

import app.inputs.edittext.InputImageButtonItem;
import app.inputs.edittext.InputItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.listitems.SpaceItem;

/**
 * Holds the state-to-view mapper, the event-to-wish mapper, the view model and the event types for
 * the account-connection screen.
 */
@StabilityInferred(parameters = 0)
public final class AccountConnectionUi {
    /**
     * Gives callers a Companion through which they can reach the secret field codes, the same way
     * buildFormFields does.
     */
    public static final Companion INSTANCE = new Companion();
    /**
     * Field codes in this list are rendered with a QR-scan image button instead of a plain text
     * input; any other code gets an ordinary InputItem.
     */
    public static final List<String> SECRET_FIELD_CODES = CollectionsKt.listOf("api_key", "secret", "address");

    /**
     * Returns the shared list itself rather than a copy, so every caller sees the same three
     * codes.
     */
    public static final List<String> secretFieldCodes() {
        return SECRET_FIELD_CODES;
    }

    /**
     * A pure function from state to ViewModel: each call rebuilds the whole item list from the
     * state, and it keeps nothing between calls except the string resolver.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewModelMapper implements Function1<AccountConnectionFeature.State, ViewModel> {
        /**
         * Receives a string resource id and its format arguments and returns the text; every
         * user-visible string built here goes through it.
         */
        public final Function2<Integer, Object[], String> stringResolver;

        /**
         * The unchecked cast only narrows the generic wildcards; the same function object is
         * stored.
         */
        public ViewModelMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
            this.stringResolver = (Function2<Integer, Object[], String>) resToStr;
        }

        /**
         * Segmented buttons show only when fast connection and API keys are both available. The
         * action button is visible only for the API_KEYS connection type and is enabled when
         * isFormEmpty finds no error. Its label comes from the display mode.
         */
        @Override
        public AccountConnectionUi.ViewModel invoke(AccountConnectionFeature.State state) {
            return new ViewModel(buildTitle(state),
                    state.isFastConnectionAvailable() && state.isApiKeysAvailable(), buildItems(state),
                    state.isFinishing(),
                    new ViewModel.ActionButtonSettings(state.getConnectionType() == SetupOption.API_KEYS,
                            isFormEmpty(state), submitLabel(state)));
        }

        // True when neither the name nor any form field has an error message to show.
        public final boolean isFormEmpty(AccountConnectionFeature.State state) {
            // The name field is checked first, through the same helper the name input uses, so
            // that a name error alone disables the action button.
            HelpMessage nameError = helpMessageFor(state, "name");
            String nameErrorText = nameError == null ? null : nameError.getText();
            if (nameErrorText != null && !StringsKt.isBlank(nameErrorText)) {
                return false;
            }
            // Only the first message of each error list counts; for example {"api_key": ["",
            // "bad"]} still yields true, because the blank first entry is ignored.
            for (Map.Entry<String, List<String>> entry : state.getErrors().entrySet()) {
                String error = CollectionsKt.firstOrNull(entry.getValue());
                if (error != null && !StringsKt.isBlank(error)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * FAST_CONNECTION shows only the fast-connect card; any other connection type, including
         * API_KEYS, shows the full form.
         */
        public final List<Identifiable> buildItems(AccountConnectionFeature.State items) {
            List list = new ArrayList();
            if (items.getConnectionType() == SetupOption.FAST_CONNECTION) {
                list.addAll(buildFastConnectItems(items));
            } else {
                list.addAll(buildFormItems(items));
            }
            // Returns a read-only copy, so the mutable working list never leaves this method.
            return CollectionsKt.toList(list);
        }

        /**
         * For CREATE, the market name is inserted into the title format, with an empty string
         * standing in when the name is null. Any display mode other than CREATE or UPDATE_API_KEY
         * throws NoWhenBranchMatchedException.
         */
        public final String buildTitle(AccountConnectionFeature.State state) {
            return switch (state.getDisplayMode()) {
                case CREATE -> resolveString(R.string.account_create_title,
                        state.getMarket().getName() == null ? "" : state.getMarket().getName());
                case UPDATE_API_KEY -> resolveString(R.string.account_update_api_key_title);
                default -> throw new NoWhenBranchMatchedException();
            };
        }

        /**
         * Text of the action button: "connect" when creating and "update" when updating keys, with
         * the same exception for any other mode.
         */
        public final String submitLabel(AccountConnectionFeature.State state) {
            return switch (state.getDisplayMode()) {
                case CREATE -> resolveString(R.string.connect);
                case UPDATE_API_KEY -> resolveString(R.string.update);
                default -> throw new NoWhenBranchMatchedException();
            };
        }

        /**
         * Label for the fast-connect card; it differs from submitLabel only in using "reconnect"
         * in UPDATE_API_KEY mode.
         */
        public final String reconnectLabel(AccountConnectionFeature.State state) {
            return switch (state.getDisplayMode()) {
                case CREATE -> resolveString(R.string.connect);
                case UPDATE_API_KEY -> resolveString(R.string.reconnect);
                default -> throw new NoWhenBranchMatchedException();
            };
        }

        /**
         * A 20 dp spacer followed by the single fast-connect card.
         */
        public final List<Identifiable> buildFastConnectItems(AccountConnectionFeature.State s) {
            List<Identifiable> items = new ArrayList();
            items.add(new SpaceItem(0, ExtensionsKt.dpToPx(20), 1, null));
            items.addAll(buildFastConnectCard(s));
            return items;
        }

        public final List<Identifiable> buildFastConnectCard(AccountConnectionFeature.State s) {
            List<Identifiable> card = new ArrayList();
            String tag = "fast_connect";
            String url = s.getMarket().getIcon();
            // The card shows the market's icon; a missing icon URL becomes an empty link rather than null.
            String link = url == null ? "" : url;
            // Tapping the card's help action emits the shared HelpClicked singleton, which
            // EventMapper turns into Wish.Help.
            AutoMigration23To24Spec.HelpClicked helpEvent = AutoMigration23To24Spec.HelpClicked.INSTANCE;
            String reconnectLabel = reconnectLabel(s);
            card.add(new FastConnectCardItem(tag, link, reconnectLabel, helpEvent));
            return card;
        }

        /**
         * Sections are appended in a fixed order: the trust warning, the whitelist IPs, the name,
         * then the market form fields. Each section may be empty.
         */
        public final List<Identifiable> buildFormItems(AccountConnectionFeature.State items) {
            List<Identifiable> list = new ArrayList();
            list.addAll(buildWarningItems(items));
            list.addAll(buildIpsItems(items));
            list.addAll(buildNameItems(items));
            list.addAll(buildFormFields(items));
            // Applied to the finished list, after every section has been added, so it sees the
            // items of all four sections.
            InputFieldExtensionsKt.clearLastError(list);
            return list;
        }

        /**
         * The warning appears only when the market has a trust message; otherwise this section
         * adds nothing.
         */
        public final List<Identifiable> buildWarningItems(AccountConnectionFeature.State items) {
            if (items.getMarket().getTrustMessage() == null) {
                return CollectionsKt.emptyList();
            }
            List<Identifiable> warning = new ArrayList();
            warning.add(new SpaceItem(0, ExtensionsKt.dpToPx(24), 1, null));
            // The safety header is used whenever the whitelist exists, even if it is empty; a null
            // whitelist leaves the WarningItem without a header.
            Integer headerRes = items.getMarket().getWhiteListIps() != null
                    ? Integer.valueOf(R.string.account_connect_safety_header) : null;
            String warningContent = items.getMarket().getTrustMessage();
            Collection collection = items.getMarket().getWhiteListIps();
            // With no whitelist IPs (null or empty), the action offers account-creation help;
            // otherwise it reads "read more".
            int actionLabel = collection == null || collection.isEmpty()
                    ? R.string.account_create_help_action
                    : R.string.read_more;
            String actionText = resolveString(actionLabel);
            AutoMigration23To24Spec.CloseRequested closeEvent = AutoMigration23To24Spec.CloseRequested.INSTANCE;
            Integer id = headerRes;
            String warningAnchor = warningContent;
            int warningColor = R.color.dark_green;
            // The warning's action emits CloseRequested, which EventMapper maps to Wish.Close.
            warning.add(new WarningItem(id, "api_connection_warning_tag", warningAnchor, warningColor, actionText, closeEvent));
            return warning;
        }

        /**
         * Adds a 24 dp spacer and one CopyIpItem, but only when the market lists at least one
         * whitelist IP.
         */
        public final List<Identifiable> buildIpsItems(AccountConnectionFeature.State items) {
            Collection collection = items.getMarket().getWhiteListIps();
            if (collection == null || collection.isEmpty()) {
                return CollectionsKt.emptyList();
            }
            List<Identifiable> ips = new ArrayList();
            // String.valueOf turns a null market name into the text "null" rather than passing
            // null on to CopyIpItem.
            ips.add(new SpaceItem(0, ExtensionsKt.dpToPx(24), 1, null));
            // CopyIpsClicked::new is used as the click callback, so its constructor signature
            // (String, DisplayMode) has to match what CopyIpItem calls.
            ips.add(new CopyIpItem<AutoMigration23To24Spec>("ips_tag", String.valueOf(items.getMarket().getName()), items.getMarket().getWhiteListIps(),
                    items.getMarket().getWhiteListIpsType(), AutoMigration23To24Spec.CopyIpsClicked::new));
            return ips;
        }

        /**
         * Always two items: the name header and a single-line input. The input's error comes from
         * the "name" key of the state's errors, and each edit emits NameChanged.
         */
        public final List<Identifiable> buildNameItems(AccountConnectionFeature.State items) {
            return CollectionsKt.listOf(new HeaderItem(resolveString(R.string.account_create_name), null, false,
                    null, null, null, null, null, 254, null),
                    new InputItem("name", false, items.getName(), InputKind.STRING, null, 5,
                            null, null, false, resolveString(R.string.account_create_name_hint),
                            helpMessageFor(items, "name"), false,
                            name -> new AutoMigration23To24Spec.NameChanged((String) name),
                            2514, null));
        }

        /**
         * Required values are emitted before optional ones, and within each map in that map's
         * iteration order. Every field gets a header item followed by an input item.
         */
        public final List<Identifiable> buildFormFields(AccountConnectionFeature.State items) {
            List<Identifiable> form = new ArrayList();
            // Each pair is a field code and its current value; the code becomes the input's id and
            // the value its text.
            for (Pair<String, String> pair : CollectionsKt.plus(MapsKt.toList(items.getRequiredValues()),
                    MapsKt.toList(items.getOptionalValues()))) {
                String fieldCode = pair.component1();
                String fieldValue = pair.component2();
                form.add(new HeaderItem(fieldLabel(items.getMarket().getFormFields(), fieldCode), null,
                        false, null, null, null, null, null, 254, null));
                // Secret codes get an image button that emits ScanClicked with this field's code;
                // any other code gets an ordinary input. Both kinds emit FormFieldChanged tagged
                // with the field code on each edit.
                if (INSTANCE.getSecretFieldCodes().contains(fieldCode)) {
                    InputKind inputKind = InputKind.STRING;
                    Object[] objArr = new Object[1];
                    // The label is lowercased with Locale.ROOT so the hint does not depend on the
                    // device locale; a label of "API Key" yields the argument "api key" for the
                    // "enter form field" string.
                    String it = fieldLabel(items.getMarket().getFormFields(), fieldCode).toLowerCase(Locale.ROOT);
                    objArr[0] = it;
                    String hint = resolveString(R.string.account_create_enter_form_field, objArr);
                    HelpMessage storeValue = helpMessageFor(items, fieldCode);
                    // A field's error is shown only while its value is non-blank; an empty field
                    // never displays its validation message.
                    form.add(new InputImageButtonItem(fieldCode, false, fieldValue, inputKind, null, 5,
                            null, null, false, hint,
                            Boolean.valueOf(!StringsKt.isBlank(fieldValue)).booleanValue() ? storeValue : null, false,
                            R.drawable.ic_qrcode_scan,
                            new AutoMigration23To24Spec.ScanClicked(fieldCode),
                            value -> new AutoMigration23To24Spec.FormFieldChanged((String) value, fieldCode),
                            2514, null));
                } else {
                    InputKind inputKind2 = InputKind.STRING;
                    Object[] objArr2 = new Object[1];
                    String it2 = fieldLabel(items.getMarket().getFormFields(), fieldCode).toLowerCase(Locale.ROOT);
                    objArr2[0] = it2;
                    String hint2 = resolveString(R.string.account_create_enter_form_field, objArr2);
                    HelpMessage storeValue2 = helpMessageFor(items, fieldCode);
                    // Same construction as the secret branch, minus the scan icon and the
                    // ScanClicked event.
                    form.add(new InputItem(fieldCode, false, fieldValue, inputKind2, null, 5,
                            null, null, false, hint2,
                            Boolean.valueOf(!StringsKt.isBlank(fieldValue)).booleanValue() ? storeValue2 : null, false,
                            value -> new AutoMigration23To24Spec.FormFieldChanged((String) value, fieldCode),
                            2514, null));
                }
            }
            return form;
        }

        /**
         * Resolves a display label for a field code, first from the required fields and then from
         * the optional fields. The first element whose code matches wins.
         */
        public final String fieldLabel(AccountFormFields fields, String fieldCode) {
            String it;
            AccountFormField field = null;
            for (AccountFormField element : fields.getRequired()) {
                if (Intrinsics.areEqual(element.getCode(), fieldCode)) {
                    field = element;
                    break;
                }
            }
            // Colons are stripped from the localized name, so "API Key:" becomes "API Key". A
            // required field with a null localized name falls through to the optional lookup.
            String label = (field == null || (it = field.getLocalizedName()) == null)
                    ? null : StringsKt.replace(it, ":", "", false);
            if (label != null) {
                return label;
            }
            AccountFormField optionalField = null;
            for (AccountFormField element : fields.getOptional()) {
                if (Intrinsics.areEqual(element.getCode(), fieldCode)) {
                    optionalField = element;
                    break;
                }
            }
            // When neither list yields a name, the code itself is passed through
            // AmountFormatter.format and then has its underscores replaced by spaces.
            return (optionalField == null || (it = optionalField.getLocalizedName()) == null)
                    ? StringsKt.replace(AmountFormatter.format(fieldCode), '_', ' ', false)
                    : StringsKt.replace(it, ":", "", false);
        }

        /**
         * Uses only the first error for the key; a missing key or an empty list passes null to
         * StatusStyles.errorHelpMessage.
         */
        public final HelpMessage helpMessageFor(AccountConnectionFeature.State items, String key) {
            List<String> list = items.getErrors().get(key);
            return StatusStyles.errorHelpMessage(list != null ? CollectionsKt.firstOrNull(list) : null);
        }

        /**
         * Calls without extra arguments pass an empty array, so the resolver always receives a
         * non-null args array.
         */
        public final String resolveString(int resource, Object... args) {
            return stringResolver.invoke(resource, args);
        }
    }

    /**
     * Immutable render model with value-based equals and hashCode, so two mappings of equal states
     * compare equal.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewModel {
        public final String title;
        /**
         * Controls the switch between fast connection and API keys; it is true only when the state
         * offers both.
         */
        public final boolean areSegmentedButtonsVisible;
        /**
         * The ordered list of items to render: either the fast-connect card or the form sections.
         */
        public final List<Identifiable> items;
        public final boolean isFinishing;
        public final ViewModel.ActionButtonSettings actionSettings;

        /**
         * The unchecked cast narrows List<? extends Identifiable> to List<Identifiable> without
         * copying the list.
         */
        public ViewModel(String title, boolean areSegmentedButtonsVisible, List<? extends Identifiable> items, boolean isFinishing, ViewModel.ActionButtonSettings actionSettings) {
            this.title = title;
            this.areSegmentedButtonsVisible = areSegmentedButtonsVisible;
            this.items = (List<Identifiable>) items;
            this.isFinishing = isFinishing;
            this.actionSettings = actionSettings;
        }

        public final ViewModel.ActionButtonSettings getActionSettings() {
            return this.actionSettings;
        }

        public final boolean getAreSegmentedButtonsVisible() {
            return this.areSegmentedButtonsVisible;
        }

        public final List<Identifiable> getItems() {
            return this.items;
        }

        public final String getTitle() {
            return this.title;
        }

        public final boolean isFinishing() {
            return this.isFinishing;
        }

        /**
         * Compares title, segmented-button flag, items, finishing flag and action settings, in
         * that order, and returns false at the first difference.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, ((ViewModel) other).title)) {
                return false;
            }
            if (this.areSegmentedButtonsVisible != ((ViewModel) other).areSegmentedButtonsVisible) {
                return false;
            }
            if (!Intrinsics.areEqual(this.items, ((ViewModel) other).items)) {
                return false;
            }
            if (this.isFinishing != ((ViewModel) other).isFinishing) {
                return false;
            }
            return Intrinsics.areEqual(this.actionSettings, ((ViewModel) other).actionSettings);
        }

        /**
         * Calls hashCode directly on title, items and actionSettings, so these three must be
         * non-null for hashing to work.
         */
        @Override
        public int hashCode() {
            int result = this.title.hashCode();
            result = result * 31 + (this.areSegmentedButtonsVisible ? 1 : 0);
            result = result * 31 + this.items.hashCode();
            result = result * 31 + (this.isFinishing ? 1 : 0);
            return result * 31 + this.actionSettings.hashCode();
        }

        @Override
        public String toString() {
            String str = this.title;
            boolean z = this.areSegmentedButtonsVisible;
            return "ViewModel(title=" + str + ", areSegmentedButtonsVisible=" + z + ", items=" + this.items + ", isFinishing=" + this.isFinishing + ", actionSettings=" + this.actionSettings + ")";
        }

        /**
         * Visibility, enabled flag and label of the screen's single action button, as filled in by
         * ViewModelMapper.invoke.
         */
        @StabilityInferred(parameters = 0)
        public static final class ActionButtonSettings {
            public final boolean isVisible;
            public final boolean isEnabled;
            public final String actionLabel;

            public ActionButtonSettings(boolean isVisible, boolean isEnabled, String actionLabel) {
                this.isVisible = isVisible;
                this.isEnabled = isEnabled;
                this.actionLabel = actionLabel;
            }

            public final String getActionLabel() {
                return this.actionLabel;
            }

            public final boolean isEnabled() {
                return this.isEnabled;
            }

            public final boolean isVisible() {
                return this.isVisible;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ActionButtonSettings)) {
                    return false;
                }
                if (this.isVisible != ((ActionButtonSettings) other).isVisible) {
                    return false;
                }
                if (this.isEnabled != ((ActionButtonSettings) other).isEnabled) {
                    return false;
                }
                return Intrinsics.areEqual(this.actionLabel, ((ActionButtonSettings) other).actionLabel);
            }

            /**
             * The booleans count as 1 or 0; for isVisible=true and isEnabled=false, result is 1,
             * then 1*31+0 = 31, then 31*31 + label hash = 961 + label hash.
             */
            @Override
            public int hashCode() {
                int result = this.isVisible ? 1 : 0;
                result = (result * 31) + (this.isEnabled ? 1 : 0);
                return (result * 31) + this.actionLabel.hashCode();
            }

            @Override
            public String toString() {
                boolean z = this.isVisible;
                boolean z2 = this.isEnabled;
                return "ActionButtonSettings(isVisible=" + z + ", isEnabled=" + z2 + ", actionLabel=" + this.actionLabel + ")";
            }
        }
    }

    /**
     * Exposes the shared secret-field list; buildFormFields reaches it through
     * AccountConnectionUi.INSTANCE.
     */
    public static final class Companion {
        public Companion() {
        }

        public final List<String> getSecretFieldCodes() {
            return AccountConnectionUi.secretFieldCodes();
        }
    }

    /**
     * A stateless, one-to-one translation from each UI event type to a feature Wish; the event
     * carries no reply.
     */
    @StabilityInferred(parameters = 0)
    public static final class EventMapper implements Function1<AutoMigration23To24Spec, AccountConnectionFeature.Wish> {
        /**
         * The event subclasses are final and distinct, so the order of the instanceof checks does
         * not change the result. An event type with no branch throws NoWhenBranchMatchedException.
         */
        @Override
        public AccountConnectionFeature.Wish invoke(AccountConnectionUi.AutoMigration23To24Spec event) {
            AccountConnectionFeature.Wish wish;
            if (event instanceof AutoMigration23To24Spec.ViewCreated) {
                AutoMigration23To24Spec.ViewCreated viewCreated = (AutoMigration23To24Spec.ViewCreated) event;
                wish = new AccountConnectionFeature.Wish.NavigationInput(viewCreated.getNData(), viewCreated.getSavedState());
            } else if (event instanceof AutoMigration23To24Spec.ScanRequested) {
                wish = AccountConnectionFeature.Wish.Scan.INSTANCE;
            } else if (event instanceof AutoMigration23To24Spec.CloseRequested) {
                wish = AccountConnectionFeature.Wish.Close.INSTANCE;
            } else if (event instanceof AutoMigration23To24Spec.ScanClicked) {
                // A ScanClicked event becomes Wish.TextPasted carrying the field code of the input
                // whose scan button was pressed.
                wish = new AccountConnectionFeature.Wish.TextPasted(((AutoMigration23To24Spec.ScanClicked) event).getKey());
            } else if (event instanceof AutoMigration23To24Spec.UrlClicked) {
                wish = new AccountConnectionFeature.Wish.OpenUrl(((AutoMigration23To24Spec.UrlClicked) event).getUrl());
            } else if (event instanceof AutoMigration23To24Spec.TextPasted) {
                // A TextPasted event carries no field code, so it produces Wish.TextPasted with a
                // null key.
                wish = new AccountConnectionFeature.Wish.TextPasted(null);
            } else if (event instanceof AutoMigration23To24Spec.NameChanged) {
                wish = new AccountConnectionFeature.Wish.NameInput(((AutoMigration23To24Spec.NameChanged) event).getName());
            } else if (event instanceof AutoMigration23To24Spec.FormFieldChanged) {
                AutoMigration23To24Spec.FormFieldChanged fieldChanged = (AutoMigration23To24Spec.FormFieldChanged) event;
                wish = new AccountConnectionFeature.Wish.FieldInput(fieldChanged.getValue(), fieldChanged.getFieldCode());
            } else if (event instanceof AutoMigration23To24Spec.ConnectionTypeSelected) {
                wish = new AccountConnectionFeature.Wish.TypeSelected(((AutoMigration23To24Spec.ConnectionTypeSelected) event).getType());
            } else if (event instanceof AutoMigration23To24Spec.HelpClicked) {
                wish = AccountConnectionFeature.Wish.Help.INSTANCE;
            } else if (event instanceof AutoMigration23To24Spec.BackClicked) {
                wish = AccountConnectionFeature.Wish.Back.INSTANCE;
            } else if (event instanceof AutoMigration23To24Spec.Submit) {
                wish = AccountConnectionFeature.Wish.Submit.INSTANCE;
            } else if (event instanceof AutoMigration23To24Spec.ScanDismissed) {
                wish = AccountConnectionFeature.Wish.ScanDismissed.INSTANCE;
            } else {
                // CopyIpsClicked is the last handled type; reaching this check with anything else
                // means an event type has no mapping.
                if (!(event instanceof AutoMigration23To24Spec.CopyIpsClicked)) {
                    throw new NoWhenBranchMatchedException();
                }
                AutoMigration23To24Spec.CopyIpsClicked copyIpsClicked = (AutoMigration23To24Spec.CopyIpsClicked) event;
                wish = new AccountConnectionFeature.Wish.IpsSelected(copyIpsClicked.getIps(), copyIpsClicked.getType());
            }
            return wish;
        }
    }

    /**
     * Base type of every event the screen emits. The field-less events expose an INSTANCE
     * singleton but keep public constructors and do not override equals, so only the same instance
     * compares equal. EventMapper matches them with instanceof, so it does not depend on this.
     */
    @StabilityInferred(parameters = 0)
    public static abstract class AutoMigration23To24Spec {
        public AutoMigration23To24Spec() {
        }

        @StabilityInferred(parameters = 0)
        public static final class ScanRequested extends AutoMigration23To24Spec {
            public static final ScanRequested INSTANCE = new ScanRequested();

            public ScanRequested() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class BackClicked extends AutoMigration23To24Spec {
            public static final BackClicked INSTANCE = new BackClicked();

            public BackClicked() {
            }
        }

        /**
         * The done button: connect, or update the keys.
         */
        @StabilityInferred(parameters = 0)
        public static final class Submit extends AutoMigration23To24Spec {
            /**
             * EventMapper maps Submit to Wish.Submit regardless of which instance is sent.
             */
            public static final Submit INSTANCE = new Submit();

            public Submit() {
            }
        }

        /**
         * Scanning ended without a code, the camera permission being denied.
         */
        @StabilityInferred(parameters = 0)
        public static final class ScanDismissed extends AutoMigration23To24Spec {
            public static final ScanDismissed INSTANCE = new ScanDismissed();

            public ScanDismissed() {
            }
        }

        /**
         * Emitted when the user picks between fast connection and API keys; it becomes
         * Wish.TypeSelected with the chosen option.
         */
        @StabilityInferred(parameters = 0)
        public static final class ConnectionTypeSelected extends AutoMigration23To24Spec {
            public final SetupOption type;

            public ConnectionTypeSelected(SetupOption type) {
                this.type = type;
            }

            public final SetupOption getType() {
                return this.type;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ConnectionTypeSelected)) {
                    return false;
                }
                // SetupOption is an enum, so comparing with == is the same as comparing with
                // equals.
                return this.type == ((ConnectionTypeSelected) other).type;
            }

            @Override
            public int hashCode() {
                return this.type.hashCode();
            }

            @Override
            public String toString() {
                return "ConnectionTypeSelected(type=" + this.type + ")";
            }
        }

        /**
         * Emitted by the scan button of a secret field; the key is that field's code, as set in
         * buildFormFields.
         */
        @StabilityInferred(parameters = 0)
        public static final class ScanClicked extends AutoMigration23To24Spec {
            public final String key;

            public ScanClicked(String key) {
                this.key = key;
            }

            public final String getKey() {
                return this.key;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ScanClicked)) {
                    return false;
                }
                return Intrinsics.areEqual(this.key, ((ScanClicked) other).key);
            }

            @Override
            public int hashCode() {
                return this.key.hashCode();
            }

            @Override
            public String toString() {
                return "ScanClicked(key=" + this.key + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class UrlClicked extends AutoMigration23To24Spec {
            public final String url;

            public UrlClicked(String url) {
                this.url = url;
            }

            public final String getUrl() {
                return this.url;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof UrlClicked) {
                        return Intrinsics.areEqual(this.url, ((UrlClicked) obj).url);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.url.hashCode();
            }

            @Override
            public String toString() {
                return "UrlClicked(url=" + this.url + ")";
            }
        }

        /**
         * Field-less paste event; unlike ScanClicked it says nothing about which field the paste
         * is for.
         */
        @StabilityInferred(parameters = 0)
        public static final class TextPasted extends AutoMigration23To24Spec {
            public static final TextPasted INSTANCE = new TextPasted();

            public TextPasted() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class NameChanged extends AutoMigration23To24Spec {
            public final String name;

            public NameChanged(String name) {
                this.name = name;
            }

            public final String getName() {
                return this.name;
            }

            @Override
            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof NameChanged) {
                        return Intrinsics.areEqual(this.name, ((NameChanged) obj).name);
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.name.hashCode();
            }

            @Override
            public String toString() {
                return "NameChanged(name=" + this.name + ")";
            }
        }

        /**
         * Emitted on each keystroke in a market form field; the value comes first and the field
         * code second, matching the Wish.FieldInput constructor it is mapped to.
         */
        @StabilityInferred(parameters = 0)
        public static final class FormFieldChanged extends AutoMigration23To24Spec {
            public final String value;
            public final String fieldCode;

            public FormFieldChanged(String value, String fieldCode) {
                this.value = value;
                this.fieldCode = fieldCode;
            }

            public final String getFieldCode() {
                return this.fieldCode;
            }

            public final String getValue() {
                return this.value;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FormFieldChanged)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.value, ((FormFieldChanged) other).value)) {
                    return false;
                }
                return Intrinsics.areEqual(this.fieldCode, ((FormFieldChanged) other).fieldCode);
            }

            @Override
            public int hashCode() {
                // Combines the value hash and the field-code hash; both must be non-null for
                // hashing to work.
                return this.value.hashCode() * 31 + this.fieldCode.hashCode();
            }

            @Override
            public String toString() {
                return "FormFieldChanged(value=" + this.value + ", fieldCode=" + this.fieldCode + ")";
            }
        }

        /**
         * Created by CopyIpItem through the constructor reference given in buildIpsItems; ips is a
         * single String and type is the DisplayMode passed along with it.
         */
        @StabilityInferred(parameters = 0)
        public static final class CopyIpsClicked extends AutoMigration23To24Spec {
            public final String ips;
            public final DisplayMode type;

            public CopyIpsClicked(String ips, DisplayMode type) {
                this.ips = ips;
                this.type = type;
            }

            public final String getIps() {
                return this.ips;
            }

            public final DisplayMode getType() {
                return this.type;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CopyIpsClicked)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.ips, ((CopyIpsClicked) other).ips)) {
                    return false;
                }
                return this.type == ((CopyIpsClicked) other).type;
            }

            @Override
            public int hashCode() {
                // Both ips and type must be non-null for hashing; type contributes its enum hash.
                return this.ips.hashCode() * 31 + this.type.hashCode();
            }

            @Override
            public String toString() {
                return "CopyIpsClicked(ips=" + this.ips + ", type=" + this.type + ")";
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class CloseRequested extends AutoMigration23To24Spec {
            public static final CloseRequested INSTANCE = new CloseRequested();

            public CloseRequested() {
            }
        }

        @StabilityInferred(parameters = 0)
        public static final class HelpClicked extends AutoMigration23To24Spec {
            public static final HelpClicked INSTANCE = new HelpClicked();

            public HelpClicked() {
            }
        }

        /**
         * Carries the navigation data and the Bundle saved at view creation; EventMapper turns
         * both into Wish.NavigationInput.
         */
        @StabilityInferred(parameters = 0)
        public static final class ViewCreated extends AutoMigration23To24Spec {
            public final NavigationData nData;
            public final Bundle savedState;

            public ViewCreated(NavigationData nData, Bundle savedState) {
                this.nData = nData;
                this.savedState = savedState;
            }

            public final NavigationData getNData() {
                return this.nData;
            }

            public final Bundle getSavedState() {
                return this.savedState;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj instanceof ViewCreated) {
                    return Intrinsics.areEqual(this.nData, ((ViewCreated) obj).nData)
                            && Intrinsics.areEqual(this.savedState, ((ViewCreated) obj).savedState);
                }
                return false;
            }

            @Override
            public int hashCode() {
                int result = this.nData.hashCode();
                // savedState may be null, for example on a first creation with no saved Bundle,
                // and then it adds 0; nData is hashed directly, so it must be non-null.
                return (result * 31) + (this.savedState == null ? 0 : this.savedState.hashCode());
            }

            @Override
            public String toString() {
                return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ")";
            }
        }
    }
}
