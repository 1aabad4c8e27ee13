/*
 * Gives the settings Compose screens their dialog entry points. Three thin wrappers forward to the
 * dialog classes, passing currentComposer and 0 as the trailing arguments those functions take.
 * The logout wrapper hands the callbacks over with onDecline before onConfirm. LinksDialog builds
 * its own list from string resources and sends PreferencesEvent values back through uiEvents.
 */
package settingsdialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesEvent
import com.evrimex.threecommas.presentation.settings.profile.ProfileEvent
import dialogs.ListItem
import dialogs.ListItemsDialog
import profile.injection.ProfileViewState
import settings.ExternalLink
import settings.dialogs.DevelopOptionsDialog
import settings.dialogs.LogoutDialog
import settings.dialogs.TradingModeDialog
import wa.PreferencesViewModel

// The settings screens' dialogs under the names the Compose screens call; the profile's three are
// written in settings.dialogs.

@Composable
fun showLogoutDialog(viewModel: ProfileViewState, onConfirm: () -> Unit, onDecline: () -> Unit) =
    LogoutDialog.showLogoutDialog(viewModel, onDecline, onConfirm, currentComposer, 0)

/**
 * Forwards the view state and the event callback unchanged.
 */
@Composable
fun showTradingModeDialog(viewModel: ProfileViewState, uiEvents: (ProfileEvent) -> Unit) =
    TradingModeDialog.showTradingModeDialog(viewModel, uiEvents, currentComposer, 0)

/**
 * Forwards the view state and the event callback unchanged, like the trading mode wrapper.
 */
@Composable
fun showDevelopOptionsDialog(viewModel: ProfileViewState, uiEvents: (ProfileEvent) -> Unit) =
    DevelopOptionsDialog.showDevelopOptionsDialog(viewModel, uiEvents, currentComposer, 0)

/**
 * The useful links of the preferences screen: the app's social channels and web site.
 */
@Composable
fun LinksDialog(viewModel: PreferencesViewModel, uiEvents: (PreferencesEvent) -> Unit) {
    // Returns before composing anything while the flag is false. The dialog leaves the screen on
    // the next recomposition after the view model clears the flag.
    if (!viewModel.linksDialogVisible) return
    // Pairs each title resource with the link it opens. The list order is the order handed to
    // ListItemsDialog.
    val links = listOf(
        R.string.settings_telegram to ExternalLink.TELEGRAM,
        R.string.settings_youtube to ExternalLink.YOUTUBE,
        R.string.settings_twitter to ExternalLink.TWITTER,
        R.string.settings_facebook to ExternalLink.FACEBOOK,
        R.string.settings_website to ExternalLink.WEB,
    )
    // Each item sends LinkClicked carrying its own link. Dismissing sends
    // UsefulLinksItemClicked.INSTANCE, and the view model decides visibility from that event.
    ListItemsDialog(
        headerTitle = stringResource(R.string.settings_useful_links),
        items = links.map { (title, link) -> ListItem(stringResource(title)) { uiEvents(PreferencesEvent.LinkClicked(link)) } },
        onDismissRequest = { uiEvents(PreferencesEvent.UsefulLinksItemClicked.INSTANCE) },
    )
}
