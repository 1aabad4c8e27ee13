/*
 * Stamps each item of a list with its position in its group and returns the items in a new list.
 * createConfig turns an index and the list's last index into a pair of first and last flags.
 */
package app.ui.group;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GroupPositions{
    /** Gives every item a config that marks whether it is the first and/or last one of the list. */
    public static final List<UiGroupItem> assignPositions(List<? extends UiGroupItem> uiGroupItemList){
        Intrinsics.checkNotNullParameter(uiGroupItemList, "<this>");
        // The result holds the same item objects as the input, mutated through setConfig rather
        // than copied. An empty input yields an empty list.
        ArrayList<UiGroupItem> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(uiGroupItemList, 10));
        Iterator<? extends UiGroupItem> iterator = uiGroupItemList.iterator();
        int nextIndex = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int index = nextIndex++;
            UiGroupItem item = (UiGroupItem) element;
            // Throws once the running index has wrapped past Integer.MAX_VALUE, for sources longer
            // than an int can count.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }

            // Recomputed on every iteration. It equals size minus 1, for example 2 for a
            // three-item list.
            int lastIndex = kotlin.collections.CollectionsKt.getLastIndex(uiGroupItemList);
            item.setConfig(createConfig(index, lastIndex));
            destination.add(item);
        }

        return destination;
    }


    /**
     * With lastIndex 2, index 0 gives (true, false), index 1 gives (false, false) and index 2
     * gives (false, true). A one-item list has lastIndex 0, so its single item gets (true, true).
     */
    public static final UiGroupConfig createConfig(int index, int lastIndex){
        boolean isFirst = index == 0;
        boolean isLast = index == lastIndex;
        return new UiGroupConfig(isFirst, isLast);
    }
}
