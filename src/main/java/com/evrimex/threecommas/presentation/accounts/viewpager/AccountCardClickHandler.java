/*
 * Callback handed to each account card that pushes an IntervalSelected event to the owning
 * fragment. Given a non-null string, it wraps it in the event and sends it to the fragment's UI
 * event relay. The generic invoke casts its argument and returns Unit.
 */
package com.evrimex.threecommas.presentation.accounts.viewpager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountCardClickHandler extends Lambda implements Function1 {

    public final AccountsCardsFragment fragment;

    public AccountCardClickHandler(AccountsCardsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.getUiEventRelay().accept(new ViewEvent.IntervalSelected(it));
    }
}
