package app.nav;

import androidx.compose.runtime.internal.StabilityInferred;

import com.github.terrakok.cicerone.Router;
import com.github.terrakok.cicerone.Screen;

@StabilityInferred(parameters = 0)
public class ScreenRouter extends Router {
    public static void toDocumentProvider$default(ScreenRouter router, String mimeType, int requestCode,
            boolean multipleSelectionAllowed, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toDocumentProvider");
        }
        router.toDocumentProvider(mimeType, requestCode, (mask & 4) != 0 ? false : multipleSelectionAllowed);
    }

    /**
     * When bit 2 of mask is set, the URL opens via Chrome Custom Tabs; otherwise the passed flag
     * is used. A non-null marker throws.
     */
    public static void toUrl$default(ScreenRouter router, String url, boolean openViaChromeTabs, int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toUrl");
        }
        router.toUrl(url, (mask & 2) != 0 ? true : openViaChromeTabs);
    }

    /**
     * Leaves the screen on top directly (a Back), while openHomeScreen sends a HomeCommand, so the two
     * take different paths.
     */
    public final void openHome() {
        exit();
    }

    public final void openHomeScreen() {
        executeCommands(HomeCommand.INSTANCE);
    }

    public final void openScreen(Screen screen) {
        navigateTo(screen);
    }

    /**
     * Switches the main screen's tab: a Replace of a root screen, which MainNavigator shows or adds
     * beside the other tabs.
     */
    public final void selectTab(Screen screen) {
        replaceScreen(screen);
    }

    /**
     * Opens SingleFragmentActivity in place of the current activity (a Replace of an activity
     * screen starts it and finishes the current one).
     */
    public final void openSingleFragment(Screen screen) {
        replaceScreen(screen);
    }

    public final void openFragment(Screen screen) {
        navigateTo(screen);
    }

    public final void openFlowScreen(Screen screen) {
        navigateTo(screen);
    }

    /** Leaves the current activity. */
    public final void finish() {
        exit();
    }

    public final void openExit() {
        executeCommands(ExitCommand.INSTANCE);
    }

    public final void goBack() {
        executeCommands(BackCommand.INSTANCE);
    }

    public final void openCategoryApp(String categoryApp) {
        executeCommands(new LaunchCategoryCommand(categoryApp));
    }

    public final void toDocumentProvider(String mimeType, int requestCode, boolean multipleSelectionAllowed) {
        executeCommands(new DocumentProviderCommand(mimeType, requestCode, multipleSelectionAllowed));
    }

    public final void reload() {
        executeCommands(ReloadCommand.INSTANCE);
    }

    public final void toUrl(String url, boolean openViaChromeTabs) {
        executeCommands(new UrlCommand(url, openViaChromeTabs));
    }
}
