/*
 * Row model for a selector whose choices appear in a popup. It holds a tag, an enabled flag, the
 * OptionItem list, the selected data item, a function that turns a data item into its label, and
 * an optional help message. SelectorBindAction reads these getters to draw the row and build the
 * popup options. Equality and hashing cover all six fields, and getId derives the row identity
 * from the tag through Identifiable's buildTag.
 */
package app.seekbar;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import adapter.Identifiable;
import adapter.OptionItem;

@StabilityInferred(parameters = 0)
public final class SelectorViaDialogItem<UiEvent, DataItem> implements Identifiable {
    public final String tag;
    public final boolean enabled;
    public final List<OptionItem<DataItem, UiEvent>> items;
    /**
     * Null means nothing is selected, and the bound row then shows empty text.
     */
    public final DataItem selectedItem;
    public final Function1<DataItem, String> itemName;
    /**
     * Optional; when null the row gets a null status type and its message text is hidden.
     */
    public final HelpMessage message;

    public SelectorViaDialogItem(
            String tag,
            boolean enabled,
            List<OptionItem<DataItem, UiEvent>> items,
            DataItem selectedItem,
            Function1<? super DataItem, String> itemName,
            HelpMessage message
    ) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        this.tag = tag;
        this.enabled = enabled;
        this.items = items;
        this.selectedItem = selectedItem;
        this.itemName = (Function1<DataItem, String>) itemName;
        this.message = message;
    }

    /**
     * Default-argument entry point. Bit 2 of mask replaces enabled with true and bit 32 replaces
     * message with null; for example, mask 34 applies both. The marker parameter only keeps this
     * signature distinct.
     */
    public /* synthetic */ SelectorViaDialogItem(
            String tag,
            boolean enabled,
            List items,
            Object selectedItem,
            Function1 itemName,
            HelpMessage message,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(tag, (mask & 2) != 0 ? true : enabled, items, (DataItem) selectedItem, itemName, (mask & 32) != 0 ? null : message);
    }

    @Override
    public boolean hasSameContentAs(Identifiable listItem) {
        // Content comparison goes to Identifiable's default implementation.
        return Identifiable.DefaultImpls.hasSameContentAs(this, listItem);
    }

    public <T extends Identifiable> String resolveId(T item, String s) {
        // Builds the id string from this item and the given string through Identifiable's
        // buildTag.
        return Identifiable.DefaultImpls.buildTag(this, item, s);
    }

    @Override
    public String getId() {
        // The tag is the string passed to resolveId, so rows with equal tags get ids from the same
        // input.
        return resolveId(this, this.tag);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final Function1<DataItem, String> getItemName() {
        return this.itemName;
    }

    public final List<OptionItem<DataItem, UiEvent>> getItems() {
        return this.items;
    }

    public final HelpMessage getMessage() {
        return this.message;
    }

    public final DataItem getSelectedItem() {
        return this.selectedItem;
    }

    @Override   // java.lang.Object
    public boolean equals(Object other) {
        // Fields are compared in declaration order with null-safe areEqual; itemName uses the
        // function object's own equals, so separately created but identical lambdas may make items
        // unequal.
        if(this == other) {
            return true;
        }
        if(!(other instanceof SelectorViaDialogItem)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.tag, ((SelectorViaDialogItem)other).tag)) {
            return false;
        }
        if(this.enabled != ((SelectorViaDialogItem)other).enabled) {
            return false;
        }
        if(!Intrinsics.areEqual(this.items, ((SelectorViaDialogItem)other).items)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.selectedItem, ((SelectorViaDialogItem)other).selectedItem)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.itemName, ((SelectorViaDialogItem)other).itemName)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((SelectorViaDialogItem)other).message);
    }

    @Override   // java.lang.Object
    public int hashCode() {
        // enabled contributes 1 for true and 0 for false.
        int enabledHash = (this.enabled ? 1 : 0);
        if(enabledHash != 0) {
            enabledHash = 1;
        }
        // Folds tag, enabled and items with a multiplier of 31. For example, tag hash 2, enabled
        // true and items hash 5 give ((2*31+1)*31+5)*31 = 60698.
        int partial = (this.items.hashCode() + ((this.tag.hashCode() * 0x1F + enabledHash) * 0x1F)) * 0x1F;
        DataItem selected = this.selectedItem;
        // selectedItem and itemName are added into one term before the last multiply by 31, then
        // message is added; a null selectedItem or message counts as 0.
        int result = ((this.itemName.hashCode() + (partial + (selected == null ? 0 : selected.hashCode()))) * 0x1F) +
                (this.message == null ? 0 : this.message.hashCode());
        return result;
    }

    @Override   // java.lang.Object
    public String toString() {
        // Lists all six fields in declaration order, in Kotlin data-class style.
        StringBuilder builder = new StringBuilder();
        builder.append("SelectorViaDialogItem(tag=");
        builder.append(this.tag);
        builder.append(", enabled=");
        builder.append(this.enabled);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", selectedItem=");
        builder.append(this.selectedItem);
        builder.append(", itemName=");
        builder.append(this.itemName);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(')');
        return builder.toString();
    }
}
