/*
 * Routes navigation commands for the main screen, whose tab screens live in the child
 * FragmentManager of the fragment in containerId. applyCommand tests cases in this order: a
 * non-full-screen Forward, a root tab Replace, a Replace to the main screen, Back, and a BackTo
 * without a key. Any other command goes to AppNavigator. Before a Forward or a tab switch, sheets
 * stacked on top in fm are closed one Back at a time. After the other handled cases, Refreshable
 * fragments in the child manager are told to refresh.
 */
package app.main.navigation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.base.MviCoreOuterBottomSheetFragment;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.main.MainFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import refresh.Refreshable;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import com.github.terrakok.cicerone.Back;
import com.github.terrakok.cicerone.BackTo;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Forward;
import com.github.terrakok.cicerone.Replace;
import com.github.terrakok.cicerone.Screen;
@StabilityInferred(parameters = 0)
public final class MainNavigator extends AppNavigator {
    public static final Companion Companion;
    public static final int $stable;
    /**
     * Holds the fully qualified class names of five tab screens; a screen key counts as a root
     * only if it equals one of these names.
     */
    public static final List<String> ROOT_SCREENS;
    public final FragmentActivity activity;
    public final int containerId;
    /**
     * Bottom sheets are searched for in fm, while the container fragment is looked up in the
     * activity's support manager.
     */
    public final FragmentManager fm;

    /**
     * Executes one Back command per sheet found on top. super.applyCommand is used so this class's own
     * Back branch, which also notifies the fragments, does not run for each.
     */
    public final void dismissBottomSheets() {
        for(Fragment sheet: this.getBottomSheetsOnTop()) {
            super.applyCommand(new Back());
        }
    }

    /**
     * Walks the list from its end, so when several fragments are visible, the last one in the list
     * is returned. The result is null when there is no child manager or no fragment is visible.
     */
    public final Fragment getCurrentFragment() {
        FragmentManager manager = this.getContainerChildManager();
        List<Fragment> fragments = manager == null ? null : AppNavigator.helpers.getVisibleFragments(manager);
        if(fragments != null) {
            ListIterator<Fragment> iterator = fragments.listIterator(fragments.size());
            while(iterator.hasPrevious()) {
                Fragment fragment = iterator.previous();
                if(fragment.isVisible()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public final Fragment getContainerFragment() {
        return this.activity.getSupportFragmentManager().findFragmentById(this.containerId);
    }

    // Returns the trailing run of bottom sheets at the top of the fragment stack
    public final List<Fragment> getBottomSheetsOnTop() {
        List<Fragment> fragments = this.fm.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "fm.fragments");
        if(!fragments.isEmpty()) {
            ListIterator iterator = fragments.listIterator(fragments.size());
            do {
                if(!iterator.hasPrevious()) {
                    // If every fragment is a sheet, the walk runs out and a copy of the whole list
                    // is returned.
                    return CollectionsKt.toList(fragments);
                }
            }
            while(((Fragment)iterator.previous()) instanceof MviCoreOuterBottomSheetFragment);
            // After the loop, the cursor sits just before the first non-sheet found from the end;
            // next() steps over it, so nextIndex is the first sheet's index. For [A, S1, S2], the
            // walk stops at A, nextIndex is 1, the count is 2 and the result is [S1, S2]. For [A,
            // B], the count is 0.
            iterator.next();
            int count = fragments.size() - iterator.nextIndex();
            if(count == 0) {
                return CollectionsKt.emptyList();
            }
            ArrayList sheets = new ArrayList(count);
            while(iterator.hasNext()) {
                sheets.add(iterator.next());
            }
            return sheets;
        }
        return CollectionsKt.emptyList();
    }

    public final boolean isRootScreen(String screenKey) {
        return MainNavigator.ROOT_SCREENS.contains(screenKey);
    }

    public final void navigateTo(Replace command) {
        FragmentManager manager = this.getContainerChildManager();
        FragmentTransaction transaction = manager == null ? null : manager.beginTransaction();
        Fragment fragment = this.getCurrentFragment();
        // Only a current root screen is hidden; any other current fragment is left as it is.
        if(fragment != null && this.isRootScreen(AppNavigator.helpers.getScreenKey(fragment)) && transaction != null) {
            transaction.hide(fragment);
        }
        this.showOrAddScreen(command, transaction);
        if(transaction != null) {
            // The hide and show run at once, even after the activity's state has been saved.
            transaction.commitNowAllowingStateLoss();
        }
    }

    /**
     * Every Refreshable in the child manager is refreshed, including hidden ones, not just the one
     * now shown.
     */
    public final void notifyFragmentsOfNavigation() {
        FragmentManager manager = this.getContainerChildManager();
        if(manager != null) {
            Iterable fragments = manager.getFragments();
            if(fragments != null) {
                for(Object fragment: fragments) {
                    if(fragment instanceof Refreshable) {
                        ((Refreshable)fragment).onVisibilityRefresh();
                    }
                }
            }
        }
    }

    public final void showFragment(Fragment fragment, FragmentTransaction transaction) {
        if(transaction != null) {
            transaction.show(fragment);
        }
        if(transaction != null) {
            transaction.setPrimaryNavigationFragment(fragment);
        }
    }

    public final void showOrAddScreen(Replace command, FragmentTransaction transaction) {
        FragmentManager manager = this.getContainerChildManager();
        // A fragment whose tag equals the screen key is reused and shown rather than rebuilt; the
        // screen is replaced only when no such fragment exists.
        Fragment fragment = manager == null ? null : manager.findFragmentByTag(command.getScreen().getScreenKey());
        // An IllegalStateException from showing or replacing is caught here and not rethrown.
        try {
            if(fragment != null) {
                this.showFragment(fragment, transaction);
            }
            if(fragment == null) {
                this.replace(command);
            }
        }
        catch(IllegalStateException ignored) {
        }
    }

    @Override
    public void applyCommand(Command command) {
        Intrinsics.checkNotNullParameter(command, "command");
        // A screen shown as a dialog goes to AppNavigator, which shows it over the screen (and sheet) it is opened from.
        if(command instanceof Forward && !this.isFullScreenScreen((Forward)command)) {
            this.dismissBottomSheets();
            this.forward(((Forward)command));
            return;
        }
        // Tab switches are handled only while the main fragment fills the container. Sheets close
        // first, then the current root tab is hidden and the target tab is shown or created.
        // Fragments are refreshed last, after the commit.
        if(command instanceof Replace && this.isRootScreen(((Replace)command).getScreen().getScreenKey()) && this.getContainerFragment() instanceof MainFragment) {
            this.dismissBottomSheets();
            this.navigateTo(((Replace)command));
            this.notifyFragmentsOfNavigation();
            return;
        }
        // The main screen asked for while it is shown is this one: its stack is cleared, on the tab its data names.
        if(command instanceof Replace && ((Replace)command).getScreen() instanceof Screens.MainScreen && this.getContainerFragment() instanceof MainFragment) {
            this.backTo(new BackTo(null));
            ((MainFragment)this.getContainerFragment()).selectTab(((Screens.MainScreen)((Replace)command).getScreen()).navData);
            this.notifyFragmentsOfNavigation();
            return;
        }
        // Back leaves the screen on top of the main screen's stack; at a tab's root there is nothing to leave.
        if(command instanceof Back) {
            if(!this.getLocalStackCopy().isEmpty()) {
                this.back();
            }
            this.notifyFragmentsOfNavigation();
            return;
        }
        if(command instanceof BackTo) {
            Screen screen = ((BackTo)command).getScreen();
            // A BackTo without a screen or screen key clears the stack. Any other BackTo goes to super.
            if((screen == null ? null : screen.getScreenKey()) == null) {
                this.backTo(new BackTo(null));
                this.notifyFragmentsOfNavigation();
                return;
            }
        }
        // Full-screen Forward commands, other Replace commands and a BackTo that carries a screen
        // key reach AppNavigator unchanged.
        super.applyCommand(command);
    }

    public final FragmentManager getContainerChildManager() {
        Fragment fragment = this.getContainerFragment();
        // Returns null when no fragment is in the container or it is not added. getCurrentFragment
        // and notifyFragmentsOfNavigation then do nothing, and showOrAddScreen falls back to
        // replace.
        if(fragment == null || !fragment.isAdded()) {
            return null;
        }
        Fragment container = this.getContainerFragment();
        return container == null ? null : container.getChildFragmentManager();
    }

    static {
        Companion = new Companion(null);
        $stable = 8;
        ROOT_SCREENS = CollectionsKt.listOf(new String[]{Screens.DashboardScreen.class.getName(), Screens.NewsScreen.class.getName(),
                Screens.CurrenciesScreen.class.getName(), Screens.TradesScreen.class.getName(),
                Screens.BotsScreen.class.getName()});
    }

    /**
     * The superclass receives fm and navContainerId, while containerId is kept here only to find
     * the main fragment.
     */
    public MainNavigator(FragmentActivity fragmentActivity, int containerId, FragmentManager fm, DialogUtils dialogs, int navContainerId) {
        super(fragmentActivity, fm, navContainerId, dialogs);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(dialogs, "dialogs");
        this.activity = fragmentActivity;
        this.containerId = containerId;
        this.fm = fm;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
