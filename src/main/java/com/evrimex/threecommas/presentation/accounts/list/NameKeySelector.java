/*
 * Returns an account's name lowercased with Locale.ROOT as a sort key. Actor.sortWith applies it
 * after AccountKeySelector, so accounts on the same market are ordered by name ignoring case.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameKeySelector extends Lambda<Comparable<?>> implements Function1<Account, Comparable<?>> {
    public static final NameKeySelector INSTANCE = new NameKeySelector();

    @Override
    public final Comparable<?> invoke(Account it) {
        return it.getName().toLowerCase(Locale.ROOT);
    }

    public NameKeySelector() {
        super(1);
    }
}
