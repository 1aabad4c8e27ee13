package app.nav;

import com.github.terrakok.cicerone.Command;

/**
 * Opens another app by its launcher category (Intent.CATEGORY_APP_*), see
 * AppNavigator.openAppByCategory.
 */
public final class LaunchCategoryCommand implements Command {
    public final String categoryApp;

    public LaunchCategoryCommand(String categoryApp) {
        this.categoryApp = categoryApp;
    }

    public final String getCategoryApp() {
        return categoryApp;
    }
}
