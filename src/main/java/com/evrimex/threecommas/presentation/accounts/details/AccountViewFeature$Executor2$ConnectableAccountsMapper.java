/*
 * Turns the list of connectable accounts into an effect for the account details flow, using the
 * captured account being viewed and the enclosing executor's router and resProvider. It searches
 * the list for the entry whose code equals the account's market code. On a match, it calls
 * router.navigateTo once, inside the mapping itself, to open the account connection screen in
 * UPDATE_API_KEY mode and returns NameSavingStarted. Otherwise, it returns NameSavingError
 * wrapping a MessageException that holds a localized not-supported string.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.accounts.ConnectableAccount;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionEditingAccount;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionNavData;
import com.evrimex.threecommas.presentation.base.nav.Screens;

import app.options.ApiKeyMode;

import commas.api.network.exceptions.MessageException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class AccountViewFeature$Executor2$ConnectableAccountsMapper extends Lambda implements Function1 {
    /**
     * The account being edited: its market code selects the list entry, and its id, name and key
     * fill AccountConnectionEditingAccount.
     */
    public final Account $this_apply;
    public final AccountViewFeature.Executor2 this$0;

    public AccountViewFeature$Executor2$ConnectableAccountsMapper(Account account, AccountViewFeature.Executor2 executor2) {
        super(1);
        this.$this_apply = account;
        this.this$0 = executor2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object list) {
        return invoke((List<ConnectableAccount>) list);
    }

    // Opens the API key update screen for the matching connectable account, or reports that the account is not supported.
    public final AccountViewFeature.Effect invoke(List<ConnectableAccount> it) {
        Object obj;
        String apiKeyOrEmpty;
        Intrinsics.checkNotNullParameter(it, "it");
        Account account = this.$this_apply;
        Iterator<ConnectableAccount> iterator = it.iterator();
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                // The first match wins. Intrinsics.areEqual is null-safe, so a null code matches a
                // null market code. An empty list leaves obj as null and leads to the error
                // branch.
                if (Intrinsics.areEqual(((ConnectableAccount) obj).getCode(), account.getMarketCode())) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ConnectableAccount connectableAccount = (ConnectableAccount) obj;
        if (connectableAccount != null) {
            ApiKeyMode apiKeyMode = ApiKeyMode.UPDATE_API_KEY;
            int id = this.$this_apply.getId();
            String name = this.$this_apply.getName();
            String apiKey = this.$this_apply.getApiKey();
            // A missing key becomes an empty string, so the editing data always receives a
            // non-null key.
            if (apiKey == null) {
                apiKeyOrEmpty = "";
            }
            else {
                apiKeyOrEmpty = apiKey;
            }
            // Passes null as the fourth argument and a new AccountDetailsScreen as the last one.
            AccountConnectionNavData accountConnectionNavData = new AccountConnectionNavData(apiKeyMode, connectableAccount, new AccountConnectionEditingAccount(id, name, apiKeyOrEmpty), null, new Screens.AccountDetailsScreen());
            this.this$0.router.navigateTo(new Screens.AccountConnectionScreen(accountConnectionNavData));
            return AccountViewFeature.Effect.NameSavingStarted.INSTANCE;
        }
        return new AccountViewFeature.Effect.NameSavingError(new MessageException(this.this$0.resProvider.getString(com.evrimex.threecommas.R.string.account_details_account_not_supported_ex)));
    }
}
