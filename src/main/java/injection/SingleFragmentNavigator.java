package injection;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.base.nav.AppNavigator;

/**
 * The navigator of SingleFragmentActivity: screens go into its one container, on the activity's
 * own fragment manager.
 */
@StabilityInferred(parameters = 0)
public final class SingleFragmentNavigator extends AppNavigator {
    public SingleFragmentNavigator(FragmentActivity activity, int containerId, DialogUtils dialogs) {
        super(activity, activity.getSupportFragmentManager(), containerId, dialogs);
    }
}
