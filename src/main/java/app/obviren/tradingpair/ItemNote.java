/*
 * Generic value pair of an item of any type, which may be null, and a note string, which may not.
 * Equality, hashing and text form are all built from both parts.
 */
package app.obviren.tradingpair;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ItemNote<Item>{
    public final Item item;
    public final String note;

    /**
     * Only the note is checked for null, so a null item is allowed and is handled by equals and
     * hashCode.
     */
    public ItemNote(Item item, String note){
        Intrinsics.checkNotNullParameter(note, "note");
        this.item = item;
        this.note = note;
    }


    public final Item getItem(){
        return item;
    }


    public final String getNote(){
        return note;
    }


    @Override
    public boolean equals(Object other){
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemNote)) {
            return false;
        } else {
            ItemNote itemNote = (ItemNote) other;
            // Two null items count as equal here, because areEqual treats null on both sides as a
            // match.
            if (!Intrinsics.areEqual(item, itemNote.item)) {
                return false;
            } else {
                return Intrinsics.areEqual(note, itemNote.note);
            }
        }
    }


    @Override
    public int hashCode(){
        // A null item contributes 0, so for example a null item with note "x" hashes to 0 * 31 +
        // "x".hashCode().
        int itemHash = item == null
            ? 0
            : item.hashCode();
        return itemHash * 31 + note.hashCode();
    }


    @Override
    public String toString(){
        return "ItemNote(item=" + item + ", note=" + note + ")";
    }
}
