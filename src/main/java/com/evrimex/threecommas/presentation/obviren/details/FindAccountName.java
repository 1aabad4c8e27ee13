/*
 * Looks through a list of connectable accounts for the entry whose code equals the captured
 * account's market code and returns that entry's icon string, or an empty string if there is none.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.accounts.ConnectableAccount;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class FindAccountName extends Lambda<String> implements Function1<List<ConnectableAccount>, String> {

    public final Account account;


    @Override
    public final String invoke(List<ConnectableAccount> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        Account account = this.account;
        Object next = null;
        // This is a linear scan that stops at the first match, so with duplicate codes the
        // earliest entry in list order wins.
        Iterator<ConnectableAccount> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (Intrinsics.areEqual(((ConnectableAccount) next2).getCode(), account.getMarketCode())) {
                next = next2;
                break;
            }
        }
        ConnectableAccount found = (ConnectableAccount) next;
        // No match, or a match without an icon, both give "" rather than null, so the result is
        // never null.
        if (found != null) {
            String icon = found.getIcon();
            if (icon != null) {
                return icon;
            }
        }

        return "";
    }

    public FindAccountName(Account account) {
        super(1);
        this.account = account;
    }
}
