/*
 * Turns Cicerone commands into Android actions for one activity. The app's own command types
 * launch system intents (settings screens, a custom tab or browser, a category app, a file
 * picker). Screens with listed full-screen keys are shown as DialogFragments, and screens with
 * listed bottom-sheet keys are added over the current fragment; everything else goes to Cicerone's
 * AppNavigator, whose applyCommand hands Forward commands to the forward override here. The
 * settings, category and URL launches show an error through DialogUtils when no activity handles
 * them. A back-stack listener refreshes Refreshable fragments on every change, and NavHelpers
 * reads and writes the screen key and NavigationData kept in fragment arguments and intent extras.
 */
package com.evrimex.threecommas.presentation.base.nav;

import com.github.terrakok.cicerone.androidx.FragmentScreen;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import commas.api.monolith.presentation.base.nav.NavigationData;
import refresh.Refreshable;
import app.nav.BackCommand;
import app.nav.DocumentProviderCommand;
import app.nav.ExitCommand;
import app.nav.HomeCommand;
import app.nav.LaunchCategoryCommand;
import app.nav.ReloadCommand;
import app.nav.UrlCommand;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.text.StringsKt;
import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Screen;
import com.github.terrakok.cicerone.Forward;
@StabilityInferred(parameters = 0)
public class AppNavigator extends com.github.terrakok.cicerone.androidx.AppNavigator {
    /**
     * Single shared instance; NavHelpers keeps no state, and getVisibleFragments itself calls
     * through this field rather than through this.
     */
    public static final NavHelpers helpers = new NavHelpers();

    // Screens that are shown as dialogs on top of the current screen
    public static final List<String> fullScreenScreens = Arrays.asList(
            "com.evrimex.threecommas.presentation.base.nav.Screens$ChangeFundsScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$TutorialsScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$ManageTwoFAScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$SharingScreen");

    /**
     * Entries are the Class.getName() values of the Screens classes, written out so that this
     * navigator compiles before every screen does; a screen key must equal the nested class's
     * binary name, with "$", to match.
     */
    public static final List<String> bottomSheetScreens = Arrays.asList(
            "com.evrimex.threecommas.presentation.base.nav.Screens$TradesSortScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$SmartTradesFilterScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$BotsSortScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$BotsFilterScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$DealsSortScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$DealsFilterScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$QRCodeSourceScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$AccountsSortScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$AccountsFilterScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$DepositOptionsScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$CurrencyActionsScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$TickerActionsScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$TradeDetailsScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$DcaBotDetailsScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$GridBotDetailsScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$DealDetailsScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$TradeTypeSelectorSheetScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$DcaBotTypeSelectorSheetScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$DcaBotDealStartConditionScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$DcaBotTerminalAssistantScreen",
            "com.evrimex.threecommas.presentation.base.nav.Screens$LooseAccountSearchBottomSheetScreen");

    /**
     * Every intent here is started from this activity, and its theme supplies the custom-tab
     * colours.
     */
    public final FragmentActivity act;
    /**
     * Used only by showError to present failed-launch messages.
     */
    public final DialogUtils dialogs;
    /**
     * The same manager handed to the superclass; showDialog and the empty-stack Back check use it
     * directly.
     */
    public final FragmentManager fragmentManager;

    /**
     * vId is the fragment container id given to Cicerone; AppNavProvider passes -1, which makes
     * applyCommand send an empty-stack Back to the superclass instead of finishing the activity.
     */
    public AppNavigator(FragmentActivity act, FragmentManager fm, int vId, DialogUtils dialogs) {
        super(act, vId, fm);
        this.act = act;
        this.dialogs = dialogs;
        // Runs after every back-stack push and pop, so every added fragment that implements
        // Refreshable is refreshed, including those beneath the top one.
        fm.addOnBackStackChangedListener(() -> {
            for (Fragment fragment : fm.getFragments()) {
                if (fragment instanceof Refreshable) {
                    ((Refreshable) fragment).onVisibilityRefresh();
                }
            }
        });
        this.fragmentManager = fm;
    }

    @Override
    public void applyCommand(Command command) {
        // The app.nav commands are dispatched purely by type, so a BackCommand opens biometric
        // enrollment and an ExitCommand opens notification settings; none of these branches
        // touches fragments.
        if (command instanceof UrlCommand) {
            openUrl((UrlCommand) command);
        } else if (command instanceof LaunchCategoryCommand) {
            openAppByCategory((LaunchCategoryCommand) command);
        } else if (command instanceof DocumentProviderCommand) {
            pickFile((DocumentProviderCommand) command);
        } else if (command instanceof BackCommand) {
            openBiometricSettings();
        } else if (command instanceof ExitCommand) {
            openNotificationSettings();
        } else {
            // Full-screen keys are caught before any other check and never reach Cicerone's
            // forward, so they add nothing to the container.
            if (command instanceof Forward) {
                Forward screenCommand = (Forward) command;
                if (isFullScreenScreen(screenCommand)) {
                    showScreen(screenCommand);
                    return;
                }
            }
            if (command instanceof ReloadCommand) {
                openLocaleSettings();
            } else if (command instanceof HomeCommand) {
                // HomeCommand finishes the whole activity rather than returning to a root screen.
                closeScreen();
            } else if (command instanceof com.github.terrakok.cicerone.Back
                    && fragmentManager.getBackStackEntryCount() == 0
                    && getContainerId() != -1) {
                // Cicerone's Back with an empty fragment back stack finishes the activity only
                // when a real container id was given.
                closeScreen();
            } else {
                // Remaining commands, including Forward to screens without a full-screen key, are
                // handled by Cicerone.
                super.applyCommand(command);
            }
        }
    }

    /** A bottom sheet is added over the screen that opened it, which stays beneath it. */
    @Override
    protected void forward(Forward command) {
        // The cast assumes every bottom-sheet key belongs to a FragmentScreen; any other Screen
        // type under such a key throws ClassCastException.
        FragmentScreen sheet = isBottomSheetScreen(command) ? (FragmentScreen) command.getScreen() : null;
        // The screen is rebuilt with the same key and fragment factory but clearContainer set to
        // false, so only the way its fragment is committed changes.
        super.forward(sheet == null ? command : new Forward(FragmentScreen.Companion.invoke(sheet.getScreenKey(), false, sheet::createFragment)));
    }

    public final void openBiometricSettings() {
        Intent intent;
        // Android 11 (API 30) and newer open biometric enrollment limited to strong biometrics;
        // older versions lack that action and get the general security settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
            intent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                    BiometricManager.Authenticators.BIOMETRIC_STRONG);
        } else {
            intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        }
        try {
            act.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // No activity on the device handles the intent, so an error dialog is shown instead of
            // letting the exception crash the app.
            showError(act.getString(R.string.error_no_suitable_app));
        }
    }

    public final void openAppByCategory(LaunchCategoryCommand command) {
        // The category filters ACTION_MAIN activities, so the system picks an app whose main entry
        // point declares that category.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(command.getCategoryApp());
        try {
            // FLAG_ACTIVITY_NEW_TASK starts the other app in its own task instead of on top of
            // this activity's stack.
            act.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ex) {
            showError(act.getString(R.string.error_no_suitable_app));
        }
    }

    public final void pickFile(DocumentProviderCommand command) {
        // CATEGORY_OPENABLE limits the picker to content that can be opened as a stream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (command.getMultipleSelectionAllowed()) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        // The MIME type filters what is offered; the chosen Uri, or several when multiple
        // selection is allowed, comes back to the activity's onActivityResult under the command's
        // request code.
        intent.setType(command.getMimeType());
        act.startActivityForResult(intent, command.getRequestCode());
    }

    public final void showScreen(Forward command) {
        // Screens that are not FragmentScreen, or whose fragment is not a DialogFragment, end here
        // with no navigation at all.
        if (command.getScreen() instanceof FragmentScreen) {
            Screen screen = command.getScreen();
            Fragment fragment = ((FragmentScreen) screen).createFragment(getFragmentFactory());
            if (fragment instanceof DialogFragment) {
                showDialog((DialogFragment) fragment);
            }
        }
    }

    public final void openLocaleSettings() {
        // API 33 added per-app language settings, targeted at this package through the package:
        // Uri; earlier versions open the system-wide locale screen.
        Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new Intent(Settings.ACTION_APP_LOCALE_SETTINGS, Uri.parse("package:" + act.getPackageName()))
                : new Intent(Settings.ACTION_LOCALE_SETTINGS);
        try {
            act.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            showError(act.getString(R.string.error_no_suitable_app));
        }
    }

    public final void openNotificationSettings() {
        Intent intent;
        // API 26 introduced per-app notification settings, selected by EXTRA_APP_PACKAGE; older
        // versions open this app's details page instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, act.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", act.getPackageName(), null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            act.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            showError(act.getString(R.string.error_no_suitable_app));
        }
    }

    public final void openUrl(UrlCommand commandURL) {
        try {
            // build custom tabs
            if (commandURL.getOpenViaChromeTabs()) {
                // Colours are resolved from the current theme's attributes so the tab's toolbar
                // and navigation bar match the app's backgrounds.
                CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ExtensionsKt.resolveColor(act, R.attr.background_primary))
                        .setNavigationBarColor(ExtensionsKt.resolveColor(act, R.attr.background_secondary))
                        .setNavigationBarDividerColor(ExtensionsKt.resolveColor(act, R.attr.background_secondary))
                        .build();

                new CustomTabsIntent.Builder()
                        .setStartAnimations(act, 0, 0)
                        .setExitAnimations(act, 0, 0)
                        .setDefaultColorSchemeParams(colorSchemeParams)
                        .setShowTitle(true)
                        .build()
                        .launchUrl(act, Uri.parse(commandURL.getUrl()));
            } else {
                throw new ActivityNotFoundException();
            }
        } catch (ActivityNotFoundException ex) {
            try {
                // Fallback to any app that handles ACTION_VIEW for this Uri.
                act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(commandURL.getUrl())));
            } catch (ActivityNotFoundException ex1) {
                // The URL is formatted into the error string so the user sees which link could not
                // be opened.
                showError(act.getString(R.string.error_no_browser, commandURL.getUrl()));
            }
        }
    }

    /**
     * Finishes the whole activity, not just the top fragment.
     */
    public final void closeScreen() {
        getActivity().finish();
    }

    public final FragmentActivity getAct() {
        return act;
    }

    /**
     * Matching is exact string equality on the screen key, so a screen whose key differs from
     * every listed entry is forwarded normally.
     */
    public final boolean isBottomSheetScreen(Forward command) {
        return bottomSheetScreens.contains(command.getScreen().getScreenKey());
    }

    public final boolean isFullScreenScreen(Forward command) {
        return fullScreenScreens.contains(command.getScreen().getScreenKey());
    }

    public final void showDialog(DialogFragment fragment) {
        try {
            // When a fragment already holds this tag, the topmost back-stack entry is popped
            // synchronously before the new instance is shown under the same tag.
            if (fragmentManager.findFragmentByTag(helpers.getScreenKey(fragment)) != null) {
                fragmentManager.popBackStackImmediate();
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The entry is named with the screen key and put on the back stack, so a Back pops the
            // dialog and triggers the refresh listener.
            transaction.addToBackStack(helpers.getScreenKey(fragment));
            fragment.show(transaction, helpers.getScreenKey(fragment));
            // Runs the commit now, so the tag lookup above finds this dialog if showDialog is
            // called again straight away.
            fragmentManager.executePendingTransactions();
        } catch (Exception e) {
            // failures while showing the dialog are ignored
        }
    }

    public final void showError(String error) {
        dialogs.showMessageWithTitle(act, error);
    }

    public static final class NavHelpers {

        public NavHelpers() {}

        // Fragments that carry a non-blank screen key
        public final List<Fragment> getVisibleFragments(FragmentManager manager) {
            List<Fragment> list = new ArrayList<>();
            for (Fragment fragment : manager.getFragments()) {
                // Blank covers whitespace-only keys and fragments without arguments, whose key
                // reads as an empty string; order follows manager.getFragments().
                if (!StringsKt.isBlank(helpers.getScreenKey(fragment))) {
                    list.add(fragment);
                }
            }
            return list;
        }

        @SuppressWarnings("unchecked")
        public final <T extends NavigationData> T getNavigationDataFromIntent(Intent intent) {
            NavigationData data = getNavigationDataExtra(intent);
            // A missing extra is null, fails the instanceof test and yields null; the cast to T is
            // unchecked, so asking for the wrong subtype fails only where the caller uses the
            // result.
            return !(data instanceof NavigationData) ? null : (T) data;
        }

        @SuppressWarnings("unchecked")
        public final <T extends NavigationData> T getNavigationDataFromFragment(Fragment fragment) {
            NavigationData data = getNavigationData(fragment);
            // Same null and cast rules as getNavigationDataFromIntent, reading fragment arguments
            // instead of intent extras.
            return !(data instanceof NavigationData) ? null : (T) data;
        }

        public final NavigationData getNavigationDataExtra(Intent intent) {
            // A Parcelable of another type stored under INPUT_ND throws ClassCastException at this
            // cast.
            return (NavigationData) intent.getParcelableExtra("INPUT_ND");
        }

        @SuppressWarnings("deprecation")
        public final NavigationData getNavigationData(Fragment fragment) {
            Bundle arguments = fragment.getArguments();
            // A fragment with no arguments bundle yields null without one being created.
            return arguments != null ? (NavigationData) arguments.getParcelable("INPUT_ND") : null;
        }

        public final String getScreenKey(Fragment fragment) {
            Bundle arguments = fragment.getArguments();
            // A missing bundle or key gives the empty-string default, never null.
            return (arguments == null ? new Bundle() : arguments).getCharSequence("SCREEN_KEY", "").toString();
        }

        public final void putNavigationData(Intent intent, NavigationData data) {
            // Uses the same INPUT_ND key that getNavigationDataExtra reads on the receiving side.
            intent.putExtra("INPUT_ND", data);
        }

        public final void setNavigationData(Fragment fragment, NavigationData data) {
            Bundle arguments = fragment.getArguments();
            // Existing arguments are reused so other entries such as SCREEN_KEY survive; only
            // INPUT_ND is overwritten.
            if (arguments == null) {
                arguments = new Bundle();
            }
            arguments.putParcelable("INPUT_ND", data);
            fragment.setArguments(arguments);
        }
    }
}
