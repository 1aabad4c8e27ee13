package refresh;

/**
 * A screen that reacts when navigation changes what is shown: AppNavigator calls it on every
 * back-stack change, MainNavigator after switching tabs.
 */
public interface Refreshable {
    void onVisibilityRefresh();
}
