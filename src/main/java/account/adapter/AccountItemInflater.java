/*
 * Supplies a LayoutInflater built from the parent view group's context, which the adapter delegate
 * uses before inflating each row; a single stateless instance is kept in a static field and
 * reused.
 */
package account.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountItemInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final AccountItemInflater instance = new AccountItemInflater();

    public AccountItemInflater() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
