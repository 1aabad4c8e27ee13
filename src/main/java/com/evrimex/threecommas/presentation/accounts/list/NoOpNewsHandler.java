/*
 * Handler for the feature's news stream that ignores every item and returns Unit. The fragment
 * subscribes with it, so news is consumed with no effect.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpNewsHandler extends Lambda<Unit> implements Function1<AccountsListFeature.News, Unit> {
    
    public static final NoOpNewsHandler INSTANCE = new NoOpNewsHandler();
    
    public NoOpNewsHandler() {
        super(1);
    }
    
    @Override
    public Unit invoke(AccountsListFeature.News news) {
        return Unit.INSTANCE;
    }
}
