package app.nav;

import androidx.compose.runtime.internal.StabilityInferred;

import navigation.NavCommand;

@StabilityInferred(parameters = 0)
public final class HomeCommand implements NavCommand {
    /**
     * Holds no state; with no equals override, commands compare by identity.
     */
    public static final HomeCommand INSTANCE = new HomeCommand();
}
