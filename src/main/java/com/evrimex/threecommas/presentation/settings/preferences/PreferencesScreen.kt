/*
 * Renders the preferences settings screen in Compose from a stream of PreferencesViewModel
 * snapshots. It draws the modal dialogs and a scrollable list of grouped setting rows from the
 * latest snapshot, and reports each user action as a PreferencesEvent through the single uiEvents
 * callback. The screen keeps no settings state of its own, so a change appears only when the
 * observable emits a new view model. Snackbar messages arrive separately over a coroutine Channel
 * and are collected while the screen is composed. A pull-to-refresh wrapper shifts the list down
 * by an animated indicator offset, and shimmer placeholders replace the list while it loads.
 */
package com.evrimex.threecommas.presentation.settings.preferences

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.utils.pxToDp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import dialogs.LoadingDialog
import io.reactivex.Observable
import app.components.items.HeaderItem
import app.components.items.KeySwitchItem
import app.components.items.KeyValueItem
import app.components.items.KeyValueOptionsItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.receiveAsFlow
import app.components.loaders.LogoLoaderIndicator
import settings.ExternalLink
import settings.PairPresentation
import app.settings.dialogs.BiometricNoneEnrolledDialog
import app.settings.dialogs.HelpLinksDialog
import app.settings.dialogs.LegalLinksDialog
import settingsdialogs.LinksDialog
import app.settings.dialogs.PairPresentationDialog
import app.settings.dialogs.PrimaryCurrencyDialog
import app.shimmer.GeneralListItemShimmer
import snackbar.SnackbarData2
import app.snackbar.SnackbarHost
import theme.AppTheme
import theme.divider
import theme.ripple
import theme.textPrimary
import theme.textSecondary
import toolbar.MainToolbar
import wa.PreferencesViewModel

/**
 * Wraps the styling in composed, so each settings group column builds its own
 * PreferencesGroupModifier inside composition.
 */
private fun Modifier.groupModifier(): Modifier =
    composed { PreferencesGroupModifier(this) }

/**
 * subscribeAsState starts from an empty PreferencesViewModel(), so the first frame renders before
 * the observable emits. Each later emission recomposes both the dialogs and the content with the
 * same snapshot.
 */
@Composable
fun PreferencesScreen(
    viewModelObservable: Observable<PreferencesViewModel>,
    snackbarChannel: Channel<SnackbarData2>,
    uiEvents: (uiEvent: PreferencesEvent) -> Unit = {}
) {
    val viewModel by viewModelObservable.subscribeAsState(PreferencesViewModel())

    AppTheme {
        Dialogs(viewModel = viewModel, uiEvents = uiEvents)
        Content(viewModel, uiEvents, snackbarChannel)
    }
}

/**
 * Owns the ScaffoldState. Its snackbarHostState is shared by SetSnackbarAction, which shows the
 * queued messages, and by the SnackbarHost drawn in the Box. Pressing a snackbar's action sends
 * the same Refreshed event as a pull-to-refresh. The default channel is conflated, so only the
 * newest unread message is kept.
 */
@Composable
fun Content(
    viewModel: PreferencesViewModel,
    uiEvents: (uiEvent: PreferencesEvent) -> Unit = {},
    snackbarChannel: Channel<SnackbarData2> = Channel(CONFLATED)
) {
    val scaffoldState = rememberScaffoldState()

    SetSnackbarAction(
        channel = snackbarChannel,
        snackbarHostState = scaffoldState.snackbarHostState,
        onAction = { uiEvents(PreferencesEvent.Refreshed.INSTANCE) }
    )

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { Toolbar(uiEvents) },
        snackbarHost = { scaffoldState.snackbarHostState }
    ) {
        // The Box lets the SnackbarHost overlay the bottom of the list instead of taking layout
        // space from it.
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            PreferencesSwipeRefresh(viewModel, uiEvents)
            SnackbarHost(scaffoldState.snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}

/**
 * The close icon's clicks go through PreferencesClickAction, which receives uiEvents. The ripple
 * is unbounded with a 20dp radius, so it spreads as a circle beyond the icon's bounds.
 */
@Composable
fun Toolbar(uiEvents: (uiEvent: PreferencesEvent) -> Unit) =
    MainToolbar(
        title = stringResource(R.string.settings_preferences)
    ) {
        // The interaction source is remembered so that press and ripple state survive
        // recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        val ripple = ripple(bounded = false, radius = 20.dp, color = MaterialTheme.colors.ripple)

        Image(
            painterResource(R.drawable.ic_close_cross), "",
            modifier = Modifier.clickable(interactionSource, ripple, onClick = PreferencesClickAction(uiEvents))
        )
    }

/**
 * All six option and link dialogs receive the same snapshot and callback. The loading dialog
 * depends only on loadingDialogVisible.
 */
@Composable
fun Dialogs(
    viewModel: PreferencesViewModel,
    uiEvents: (uiEvent: PreferencesEvent) -> Unit
) {
    PrimaryCurrencyDialog(viewModel, uiEvents)
    PairPresentationDialog(viewModel, uiEvents)
    HelpLinksDialog(viewModel, uiEvents)
    LinksDialog(viewModel, uiEvents)
    LegalLinksDialog(viewModel, uiEvents)
    BiometricNoneEnrolledDialog(viewModel, uiEvents)

    LoadingDialog(viewModel.loadingDialogVisible)
}

@Composable
fun PreferencesSwipeRefresh(
    viewModel: PreferencesViewModel,
    uiEvents: (uiEvent: PreferencesEvent) -> Unit = {}
) {
    // This accompanist helper remembers one state object and copies viewModel.refreshing into
    // isRefreshing on each recomposition, so the spinner follows the view model.
    val swipeState = rememberSwipeRefreshState(viewModel.refreshing)
    val swipeRefreshTriggerDistance = 80.dp
    // The indicator diameter is rounded to whole pixels. At density 2.0, 60dp gives 120 px.
    val swipeRefreshIndicatorDiameter = with(LocalDensity.current) { 60.dp.roundToPx() }
    // The value is converted to float pixels. At density 2.0, 16dp gives 32f.
    val swipeRefreshTriggerDistancePx = with(LocalDensity.current) { 16.dp.toPx() }

    // A refresh fires once the pull passes 80dp. The default indicator is replaced by
    // LogoLoaderIndicator, sized with the pixel values above.
    SwipeRefresh(
        state = swipeState,
        onRefresh = { uiEvents(PreferencesEvent.Refreshed.INSTANCE) },
        refreshTriggerDistance = swipeRefreshTriggerDistance,
        indicator = { state, swipeDistanceThresholdCount ->
            LogoLoaderIndicator(state, swipeRefreshIndicatorDiameter, swipeRefreshTriggerDistancePx)
        },
    ) {
        // Holds the list's top padding in pixels. It is remembered so the value carries over from
        // the drag into the release animation.
        val indicatorOffset = remember { mutableStateOf(swipeState.indicatorOffset) }

        // While the finger drags, the padding follows the live indicator offset on every
        // recomposition.
        if (swipeState.isSwipeInProgress) {
            indicatorOffset.value = swipeState.indicatorOffset
        } else {
            // After release, the effect restarts whenever isRefreshing flips. Each restart cancels
            // the running animation and starts a new one, which moves indicatorOffset toward its
            // target.
            LaunchedEffect(swipeState.isRefreshing) {
                com.evrimex.threecommas.presentation.settings.preferences.SwipeRefreshAnimation(
                    swipeState,
                    swipeRefreshIndicatorDiameter,
                    swipeRefreshTriggerDistancePx,
                    indicatorOffset
                ).animateToTarget()
            }
        }

        // pxToDp converts the pixel offset back to dp, so the content moves together with the
        // indicator.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = pxToDp(indicatorOffset.value).dp)
        ) {
            // While loading, the shimmer replaces every block, including the version line and the
            // bottom spacer.
            if (viewModel.shimmerVisible) {
                Shimmer()
            } else {
                SecurityBlock(viewModel, uiEvents)
                TradingBlock(viewModel, uiEvents)
                NotificationsBlock(uiEvents)
                AccountBlock(uiEvents)
                AboutBlock(uiEvents)
                PartnersBlock(uiEvents)
                AppVersion()

                // The 40dp spacer leaves empty room below the last row of the scrolled content.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}

@Composable
fun SecurityBlock(viewModel: PreferencesViewModel, uiEvents: (uiEvent: PreferencesEvent) -> Unit) {
    HeaderItem(title = stringResource(R.string.settings_security), 16.dp)

    Column(modifier = Modifier.groupModifier()) {
        // The switch ignores the new checked value and only emits an event. Its displayed state
        // changes only when a later view model carries a different requiredTwoFa.
        KeySwitchItem(
            key = stringResource(R.string.settings_2fa_auth),
            description = stringResource(R.string.settings_2fa_auth_desc),
            checked = viewModel.requiredTwoFa,
            onValueChanged = { _ -> uiEvents(PreferencesEvent.SecurityClicked.INSTANCE) }
        )
        PreferencesDivider()
        KeySwitchItem(
            key = stringResource(R.string.settings_passcode),
            description = stringResource(R.string.settings_passcode_desc),
            checked = viewModel.passcodeEnabled,
            onValueChanged = { _ -> uiEvents(PreferencesEvent.PrimaryCurrencyDismissed.INSTANCE) }
        )

        // The biometric row appears only while the passcode is enabled. Its divider sits inside
        // the same branch, so no divider is left dangling when the row is hidden.
        if (viewModel.passcodeEnabled) {
            PreferencesDivider()
            KeySwitchItem(
                key = stringResource(R.string.settings_biometric_credentials),
                description = stringResource(R.string.settings_biometric_credentials_desc),
                checked = viewModel.biometricEnabled,
                onValueChanged = { _ -> uiEvents(PreferencesEvent.BiometricClicked.INSTANCE) }
            )
        }
    }
}

@Composable
fun TradingBlock(viewModel: PreferencesViewModel, uiEvents: (uiEvent: PreferencesEvent) -> Unit) {
    // This when has no else branch, so adding a PairPresentation case stops the code from
    // compiling until a string is mapped for it.
    val presentation = when (viewModel.tradingVM.pairRepresentation) {
        PairPresentation.QUOTE_BASE -> R.string.settings_pair_quote_base
        PairPresentation.BASE_QUOTE -> R.string.settings_pair_base_quote
    }

    HeaderItem(title = stringResource(R.string.settings_trading), 16.dp)

    Column(modifier = Modifier.groupModifier()) {
        // The row is disabled while primaryCoinUpdating is true, so a second change cannot start
        // during an update.
        KeyValueOptionsItem(
            key = buildAnnotatedString { append(stringResource(R.string.settings_preferences_primary_currency_key)) },
            value = viewModel.tradingVM.selectedPrimaryCurrency,
            enabled = !viewModel.tradingVM.primaryCoinUpdating,
            onClick = { uiEvents(PreferencesEvent.PrimaryCurrencyClicked.INSTANCE) }
        )
        KeyValueOptionsItem(
            key = buildAnnotatedString { append(stringResource(R.string.settings_pair_presentation)) },
            value = stringResource(presentation),
            enabled = true,
            onClick = { uiEvents(PreferencesEvent.PairPresentationClicked.INSTANCE) }
        )
    }
}

/**
 * Holds a single clickable row, so the group needs no dividers.
 */
@Composable
fun NotificationsBlock(uiEvents: (uiEvent: PreferencesEvent) -> Unit) {
    HeaderItem(title = stringResource(R.string.settings_notifications), 16.dp)

    Column(modifier = Modifier.groupModifier()) {
        KeyValueItem(
            key = stringResource(R.string.notifications_settings),
            clickable = true,
        ) { uiEvents(PreferencesEvent.ToggleClicked.INSTANCE) }
    }
}

/**
 * Holds a single row for the language setting. A click emits LanguageClicked.
 */
@Composable
fun AccountBlock(uiEvents: (uiEvent: PreferencesEvent) -> Unit) {
    HeaderItem(title = stringResource(R.string.account), 16.dp)

    Column(modifier = Modifier.groupModifier()) {
        KeyValueItem(
            key = stringResource(R.string.language),
            clickable = true, onClick = { uiEvents(PreferencesEvent.LanguageClicked.INSTANCE) }
        )
    }
}

/**
 * The click event carries ExternalLink.WERT, so the handler receives the target link together with
 * the event.
 */
@Composable
fun PartnersBlock(uiEvents: (uiEvent: PreferencesEvent) -> Unit) {
    HeaderItem(title = stringResource(R.string.settings_partners), 16.dp)

    Column(modifier = Modifier.groupModifier()) {
        KeyValueItem(
            key = stringResource(R.string.settings_partners_wert),
            clickable = true, onClick = { uiEvents(PreferencesEvent.PartnerClicked(ExternalLink.WERT)) }
        )
    }
}

/**
 * Uses the string helper because KeyValueOptionsItem takes an AnnotatedString key. No value is
 * passed for these rows.
 */
@Composable
fun AboutBlock(uiEvents: (uiEvent: PreferencesEvent) -> Unit) {
    HeaderItem(title = stringResource(R.string.settings_about), 16.dp)

    Column(modifier = Modifier.groupModifier()) {
        KeyValueOptionsItem(
            key = string(R.string.settings_help),
            enabled = true,
            onClick = { uiEvents(PreferencesEvent.HelpClicked.INSTANCE) }
        )
        PreferencesDivider()
        KeyValueOptionsItem(
            key = string(R.string.settings_useful_links),
            enabled = true,
            onClick = { uiEvents(PreferencesEvent.UsefulLinksClicked.INSTANCE) }
        )
        PreferencesDivider()
        KeyValueOptionsItem(
            key = string(R.string.settings_legal_info),
            enabled = true,
            onClick = { uiEvents(PreferencesEvent.LegalInfoClicked.INSTANCE) }
        )
    }
}

/**
 * Uses a 0.5dp divider in the theme's divider color between rows of the same group.
 */
@Composable
private fun PreferencesDivider() = Divider(color = MaterialTheme.colors.divider, thickness = 0.5.dp)

/**
 * The fixed version text is placed into the settings_version string resource's format argument,
 * then centred in small secondary text.
 */
@Composable
fun AppVersion() =
    Text(
        text = stringResource(R.string.settings_version, "v2.7.3"),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 14.dp),
        color = MaterialTheme.colors.textSecondary,
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )

/**
 * Shows a fixed count of 13 placeholder rows, regardless of how many real rows follow.
 */
@Composable
private fun Shimmer() =
    Column {
        repeat(13) { GeneralListItemShimmer() }
    }

@Composable
private fun SetSnackbarAction(
    channel: Channel<SnackbarData2> = Channel(CONFLATED),
    snackbarHostState: SnackbarHostState,
    onAction: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The effect is keyed only on channel, so collection lasts until the screen leaves composition
    // or a different channel is passed. The onAction and onDismiss captured at the first launch
    // stay in use even if later lambdas differ. receiveAsFlow hands each message to a single
    // collector, and SnackbarResultCollector shows it and calls the callback that matches its
    // result.
    LaunchedEffect(channel) {
        channel.receiveAsFlow().collect(
            SnackbarResultCollector(
                snackbarHostState = snackbarHostState,
                onActionPerformed = onAction,
                onDismissed = onDismiss
            )
        )
    }
}

/**
 * Wraps a plain string resource in an AnnotatedString with no styling, for items whose key
 * parameter needs that type.
 */
@Composable
private fun string(@StringRes id: Int): AnnotatedString = buildAnnotatedString { append(stringResource(id)) }
