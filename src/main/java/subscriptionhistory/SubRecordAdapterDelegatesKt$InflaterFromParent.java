package subscriptionhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * Returns a [LayoutInflater] created from the provided [ViewGroup].
 */
public final class SubRecordAdapterDelegatesKt$InflaterFromParent extends v_2<LayoutInflater> implements l_2<ViewGroup, LayoutInflater> {

    /**
     * Stateless, so one shared instance serves every delegate.
     */
    public static final SubRecordAdapterDelegatesKt$InflaterFromParent inflaterInstance = new SubRecordAdapterDelegatesKt$InflaterFromParent();

    public SubRecordAdapterDelegatesKt$InflaterFromParent() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        t_2.i(parent, "parent");

        // Inflating with the parent's context gives the row the parent's theme.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        t_2.h(from, "from(parent.context)");
        return from;
    }
}
