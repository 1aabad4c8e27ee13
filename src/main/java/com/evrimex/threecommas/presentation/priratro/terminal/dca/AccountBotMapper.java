/*
 * Turns a chosen Account into a Saved effect for the captured bot. The bot is copied with the
 * account converted by the handler's toTradingAccount. That copy is pushed to the handler through
 * updateBot before the Saved effect is returned.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.bots.DcaBot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountBotMapper extends Lambda<DcaBotTerminalFeature.Effect> implements Function1<Account, DcaBotTerminalFeature.Effect> {
    public final DcaBotTerminalFeature.ActionHandler $handler;
    public final DcaBot $bot;

    public AccountBotMapper(DcaBotTerminalFeature.ActionHandler handler, DcaBot bot) {
        super(1);
        this.$handler = handler;
        this.$bot = bot;
    }

    @Override
    public final DcaBotTerminalFeature.Effect invoke(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // The copy is built here and again on the next line. So toTradingAccount runs twice per
        // call, and the handler and the effect hold separate objects.
        DcaBotTerminalFeature.ActionHandler.updateBot(this.$handler, DcaBot.copy$default(this.$bot, 0, null, null, null, DcaBotTerminalFeature.ActionHandler.toTradingAccount(this.$handler, account), null, null, null, null, null, null, null, null, 8175, null));
        return new DcaBotTerminalFeature.Effect.Saved(DcaBot.copy$default(this.$bot, 0, null, null, null, DcaBotTerminalFeature.ActionHandler.toTradingAccount(this.$handler, account), null, null, null, null, null, null, null, null, 8175, null));
    }
}
