package commas.api.monolith.presentation.base.nav;

import android.os.Parcelable;

/**
 * Arguments handed to a screen: stored under "INPUT_ND" in a fragment's arguments or an intent's
 * extras (see AppNavigator.NavHelpers and Screens).
 */
public interface NavigationData extends Parcelable {
}
