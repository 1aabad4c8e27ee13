/*
 * Stateless home command; ScreenRouter.openHomeScreen sends its one shared INSTANCE through
 * executeCommands.
 */
package app.nav;

import androidx.compose.runtime.internal.StabilityInferred;

import com.github.terrakok.cicerone.Command;

@StabilityInferred(parameters = 0)
public final class HomeCommand implements Command {
    public static final HomeCommand INSTANCE = new HomeCommand();
}
