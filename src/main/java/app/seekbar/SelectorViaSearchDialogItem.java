/*
 * Holds the state of one selector row. That state is a tag, the options and current selection,
 * three functions that turn a data item into a name, a subtitle and an icon URL, an enabled flag,
 * and an optional help message. The binder reads it through the getters, and after a pick it
 * builds short-lived copies through copy$default that differ only in selectedItem. Equality and
 * hashing cover all ten fields, and the id is derived from the tag through Identifiable's
 * buildTag. Every field is final, and copies are new objects.
 */
package app.seekbar;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;
import adapter.OptionItem;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SelectorViaSearchDialogItem<UiEvent, DataItem> implements Identifiable {

    /**
     * Passed to buildTag by getId; must be non-null.
     */
    public final String tag;
    public final String searchTitle;
    /**
     * Options the dialog lists; each pairs a DataItem with the UiEvent sent to the caller when it
     * is picked.
     */
    public final List<OptionItem<DataItem, UiEvent>> items;
    /**
     * Null means nothing is selected; the binder then hides the image frame and clears the
     * subtitle.
     */
    public final DataItem selectedItem;
    /**
     * Shown when there is no selection or the primary name is null; may itself be null.
     */
    public final String noSelectionMessage;
    public final Function1<DataItem, String> itemPrimaryName;
    public final Function1<DataItem, String> itemSecondaryName;
    /**
     * Returning null sends the row to the placeholder initial instead of loading an image.
     */
    public final Function1<DataItem, String> itemIconUrl;
    public final boolean enabled;
    /**
     * Optional; its type picks the tint, and its text, when not blank, is shown in the row.
     */
    public final HelpMessage message;

    public SelectorViaSearchDialogItem(String tag,
                                       String searchTitle,
                                       List<OptionItem<DataItem, UiEvent>> items,
                                       DataItem selectedItem,
                                       String noSelectionMessage,
                                       Function1<? super DataItem, String> itemPrimaryName,
                                       Function1<? super DataItem, String> itemSecondaryName,
                                       Function1<? super DataItem, String> itemIconUrl,
                                       boolean enabled,
                                       HelpMessage message) {
        // Six references are checked for null; selectedItem, noSelectionMessage and message may be
        // null.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(searchTitle, "searchTitle");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemPrimaryName, "itemPrimaryName");
        Intrinsics.checkNotNullParameter(itemSecondaryName, "itemSecondaryName");
        Intrinsics.checkNotNullParameter(itemIconUrl, "itemIconUrl");

        this.tag = tag;
        this.searchTitle = searchTitle;
        this.items = items;
        this.selectedItem = selectedItem;
        this.noSelectionMessage = noSelectionMessage;
        // A Function1<? super DataItem, String> accepts any DataItem, so storing it as
        // Function1<DataItem, String> is sound; the unchecked cast changes only the static type.
        this.itemPrimaryName = (Function1<DataItem, String>) itemPrimaryName;
        this.itemSecondaryName = (Function1<DataItem, String>) itemSecondaryName;
        this.itemIconUrl = (Function1<DataItem, String>) itemIconUrl;
        this.enabled = enabled;
        this.message = message;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }


    public final Function1<DataItem, String> getItemIconUrl() {
        return this.itemIconUrl;
    }

    public final Function1<DataItem, String> getItemPrimaryName() {
        return this.itemPrimaryName;
    }

    public final Function1<DataItem, String> getItemSecondaryName() {
        return this.itemSecondaryName;
    }

    public final List<OptionItem<DataItem, UiEvent>> getItems() {
        return this.items;
    }

    public final HelpMessage getMessage() {
        return this.message;
    }

    public final String getNoSelectionMessage() {
        return this.noSelectionMessage;
    }

    public final String getSearchTitle() {
        return this.searchTitle;
    }

    public final DataItem getSelectedItem() {
        return this.selectedItem;
    }

    // Copies the item; every argument whose bit is set in mask is taken from the original instead.
    public static SelectorViaSearchDialogItem copy$default(
            SelectorViaSearchDialogItem item,
            String tag,
            String searchTitle,
            List items,
            Object selectedItem,
            String noSelectionMessage,
            Function1 itemPrimaryName,
            Function1 itemSecondaryName,
            Function1 itemIconUrl,
            boolean enabled,
            HelpMessage message,
            int mask,
            Object marker) {
        // Each bit selects one argument in declaration order, from 1 for tag up to 512 for
        // message; a set bit takes the value from item instead. With mask 1015 every bit except 8
        // is set, so only selectedItem comes from the arguments. The arguments are raw types, so
        // the selectedItem and functions passed in must fit item's type parameters.
        return item.copy(
                (mask & 1) != 0 ? item.tag : tag,
                (mask & 2) != 0 ? item.searchTitle : searchTitle,
                (mask & 4) != 0 ? item.items : items,
                (mask & 8) != 0 ? item.selectedItem : selectedItem,
                (mask & 16) != 0 ? item.noSelectionMessage : noSelectionMessage,
                (mask & 32) != 0 ? item.itemPrimaryName : itemPrimaryName,
                (mask & 64) != 0 ? item.itemSecondaryName : itemSecondaryName,
                (mask & 128) != 0 ? item.itemIconUrl : itemIconUrl,
                (mask & 256) != 0 ? item.enabled : enabled,
                (mask & 512) != 0 ? item.message : message
        );
    }

    /**
     * Content comparison uses Identifiable's default implementation.
     */
    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    /**
     * Returns a new instance. The same null checks as the constructor apply here, and the
     * constructor runs them again.
     */
    public final SelectorViaSearchDialogItem<UiEvent, DataItem> copy(
            String tag,
            String searchTitle,
            List<OptionItem<DataItem, UiEvent>> items,
            DataItem selectedItem,
            String noSelectionMessage,
            Function1<? super DataItem, String> itemPrimaryName,
            Function1<? super DataItem, String> itemSecondaryName,
            Function1<? super DataItem, String> itemIconUrl,
            boolean enabled,
            HelpMessage message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(searchTitle, "searchTitle");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemPrimaryName, "itemPrimaryName");
        Intrinsics.checkNotNullParameter(itemSecondaryName, "itemSecondaryName");
        Intrinsics.checkNotNullParameter(itemIconUrl, "itemIconUrl");

        return new SelectorViaSearchDialogItem<>(
                tag,
                searchTitle,
                items,
                selectedItem,
                noSelectionMessage,
                itemPrimaryName,
                itemSecondaryName,
                itemIconUrl,
                enabled,
                message
        );
    }

    @Override
    public String getId() {
        // tag is the only field passed explicitly; the item itself goes to buildTag as both
        // receiver and target.
        return this.resolveId(this, this.tag);
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns true at once. Otherwise the ten fields are compared in
        // declaration order with null-tolerant Intrinsics.areEqual, and enabled by value. The
        // three functions count too, so two items are equal only if their function objects are
        // equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof SelectorViaSearchDialogItem)) {
            return false;
        } else {
            SelectorViaSearchDialogItem otherItem = (SelectorViaSearchDialogItem) other;
            if (!Intrinsics.areEqual(this.tag, otherItem.tag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.searchTitle, otherItem.searchTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, otherItem.items)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedItem, otherItem.selectedItem)) {
                return false;
            } else if (!Intrinsics.areEqual(this.noSelectionMessage, otherItem.noSelectionMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemPrimaryName, otherItem.itemPrimaryName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemSecondaryName, otherItem.itemSecondaryName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemIconUrl, otherItem.itemIconUrl)) {
                return false;
            } else if (this.enabled != otherItem.enabled) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, otherItem.message);
            }
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in the same order as equals, so equal items hash
        // alike. The first step gives tag.hashCode() * 31 + searchTitle.hashCode(). Nullable
        // fields add 0 when null, enabled adds 1 or 0, and int overflow simply wraps.
        int result = ((this.tag.hashCode() * 31 + this.searchTitle.hashCode()) * 31 + this.items.hashCode()) * 31;
        DataItem selected = this.selectedItem;
        result = (result + (selected == null ? 0 : selected.hashCode())) * 31;
        String noSelection = this.noSelectionMessage;
        result = ((((result + (noSelection == null ? 0 : noSelection.hashCode())) * 31 + this.itemPrimaryName.hashCode()) * 31
                + this.itemSecondaryName.hashCode()) * 31 + this.itemIconUrl.hashCode()) * 31;
        result = (result + (this.enabled ? 1 : 0)) * 31;
        HelpMessage helpMessage = this.message;
        return result + (helpMessage != null ? helpMessage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SelectorViaSearchDialogItem(tag=" + this.tag + ", searchTitle=" + this.searchTitle + ", items=" + this.items + ", selectedItem=" + this.selectedItem + ", noSelectionMessage=" + this.noSelectionMessage + ", itemPrimaryName=" + this.itemPrimaryName + ", itemSecondaryName=" + this.itemSecondaryName + ", itemIconUrl=" + this.itemIconUrl + ", enabled=" + this.enabled + ", message=" + this.message + ")";
    }

    /**
     * Delegates to Identifiable's default buildTag, passing this as the receiver.
     */
    public <T extends Identifiable> String resolveId(T target, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, target, tag);
    }

    // Fills in the defaults for every argument whose bit is set in mask.
    public SelectorViaSearchDialogItem(String tag,
                                       String searchTitle,
                                       List items,
                                       Object selectedItem,
                                       String noSelectionMessage,
                                       Function1 itemPrimaryName,
                                       Function1 itemSecondaryName,
                                       Function1 itemIconUrl,
                                       boolean enabled,
                                       HelpMessage message,
                                       int mask,
                                       DefaultConstructorMarker marker) {
        // Only bits 16, 64, 128, 256 and 512 have defaults: a null no-selection message, a
        // subtitle function returning "", an icon function returning null, enabled set to true,
        // and no help message. Bits 1, 2, 4, 8 and 32 are not consulted, so tag, searchTitle,
        // items, selectedItem and itemPrimaryName pass through and are still null-checked where
        // required. For example, mask 192 (64 + 128) gives empty subtitles and always the
        // placeholder image.
        this(tag, searchTitle, items, (DataItem) selectedItem,
                (mask & 16) != 0 ? null : noSelectionMessage,
                itemPrimaryName,
                (mask & 64) != 0 ? (Function1<Object, String>) it -> "" : itemSecondaryName,
                (mask & 128) != 0 ? (Function1<Object, String>) it -> null : itemIconUrl,
                (mask & 256) != 0 ? true : enabled,
                (mask & 512) != 0 ? null : message);
    }
}
