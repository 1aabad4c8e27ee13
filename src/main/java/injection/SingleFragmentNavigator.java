package injection;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.main.navigation.MainNavigator;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;
import com.evrimex.threecommas.presentation.main.MainFragment;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Replace;

/**
 * The navigator of SingleFragmentActivity: screens go into its one container, on the activity's
 * own fragment manager. A tab switch while the main screen fills the container (the tabs hand the
 * holder this navigator when they are shown again) goes to the main screen's own navigator.
 */
@StabilityInferred(parameters = 0)
public final class SingleFragmentNavigator extends AppNavigator {
    public SingleFragmentNavigator(FragmentActivity activity, int containerId, DialogUtils dialogs) {
        super(activity, activity.getSupportFragmentManager(), containerId, dialogs);
    }

    @Override
    public void applyCommand(Command command) {
        Fragment shown = fragmentManager.findFragmentById(getContainerId());
        if (command instanceof Replace && shown instanceof MainFragment
                && MainNavigator.ROOT_SCREENS.contains(((Replace) command).getScreen().getScreenKey())) {
            ((MainFragment) shown).navigatorInner.applyCommands(new Command[] {command});
            return;
        }
        super.applyCommand(command);
    }
}
