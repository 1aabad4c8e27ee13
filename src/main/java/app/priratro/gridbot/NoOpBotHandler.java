/*
 * Success callback for switchBotMode that discards the returned GridBot; the switch UI is reset by
 * doFinally there, not here.
 */
package app.priratro.gridbot;

import com.evrimex.threecommas.models.bots.GridBot;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBotHandler extends Lambda implements Function1 {

    /**
     * Shared stateless instance.
     */
    public static final NoOpBotHandler instance = new NoOpBotHandler();

    public NoOpBotHandler() {
        super(1);
    }

    public final void handle(final GridBot bot) {
    }

    @Override
    public Object invoke(Object object) {
        handle((GridBot) object);
        return Unit.INSTANCE;
    }
}
