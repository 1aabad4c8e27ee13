/*
 * Does nothing with the value it receives. bindSwitchBotMode uses the shared INSTANCE as the
 * success callback of a bot start or stop request, so a success changes no view.
 */
package app.priratro.gridbot;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.bots.DcaBot;

import kotlin.jvm.internal.Lambda;

public final class BotClickConsumer extends Lambda implements Function1 {
    public static final BotClickConsumer INSTANCE = new BotClickConsumer();

    public BotClickConsumer() {
        super(1);
    }

    public final void accept(DcaBot it) {
    }

    @Override
    public Object invoke(Object p1) {
        this.accept((DcaBot) p1);
        return kotlin.Unit.INSTANCE;
    }
}
