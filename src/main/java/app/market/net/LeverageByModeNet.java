package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import an.c_2;

/**
 * Carries only isolated and cross values, and either may be null. There is no equals override, so
 * instances compare by identity.
 */
@StabilityInferred(parameters = 0)
public final class LeverageByModeNet {

    public final LeverageValueNet getCross() {
        return cross;
    }

    public final LeverageValueNet getIsolated() {
        return isolated;
    }

    @c_2("isolated")
    private LeverageValueNet isolated;
    @c_2("cross")
    private LeverageValueNet cross;
}
