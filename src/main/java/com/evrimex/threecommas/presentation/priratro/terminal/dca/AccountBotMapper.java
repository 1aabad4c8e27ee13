package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.models.bots.DcaBot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rebinds the captured bot to the selected account, pushes that copy to the handler, then reports
 * it as Saved.
 */
public final class AccountBotMapper extends Lambda<BelnoVexFeature.Effect> implements Function1<Account, BelnoVexFeature.Effect> {
    public final BelnoVexFeature.ActionHandler $handler;
    public final DcaBot $bot;

    public AccountBotMapper(BelnoVexFeature.ActionHandler handler, DcaBot bot) {
        super(1);
        this.$handler = handler;
        this.$bot = bot;
    }

    @Override
    public final BelnoVexFeature.Effect invoke(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        BelnoVexFeature.ActionHandler.updateBot(this.$handler, DcaBot.copy$default(this.$bot, 0, null, null, null, BelnoVexFeature.ActionHandler.toTradingAccount(this.$handler, account), null, null, null, null, null, null, null, null, 8175, null));
        // A second copy is built here rather than reusing the first, so toTradingAccount runs once
        // per copy.
        return new BelnoVexFeature.Effect.Saved(DcaBot.copy$default(this.$bot, 0, null, null, null, BelnoVexFeature.ActionHandler.toTradingAccount(this.$handler, account), null, null, null, null, null, null, null, null, 8175, null));
    }
}
