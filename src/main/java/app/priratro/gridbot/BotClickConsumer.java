package app.priratro.gridbot;

import bu.l_2;

import com.evrimex.threecommas.models.bots.DcaBot;

import cu.v_2;

/**
 * Success handler for the start and stop requests. The returned DcaBot is not used.
 */
public final class BotClickConsumer extends v_2 implements l_2 {
    public static final BotClickConsumer INSTANCE = new BotClickConsumer();

    public BotClickConsumer() {
        super(1);
    }

    public final void accept(DcaBot it) {
    }

    @Override
    public Object invoke(Object p1) {
        this.accept((DcaBot) p1);
        return pt.e0_2.a;
    }
}
