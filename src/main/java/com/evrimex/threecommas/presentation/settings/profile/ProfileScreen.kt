/*
 * Renders the profile settings screen in Jetpack Compose from a stream of ProfileViewState values
 * and reports every user action back as a ProfileEvent through one callback. The screen keeps no
 * business state of its own, only scroll position, the refresh indicator offset and the snackbar
 * host. The state drives the dialogs and a scaffold whose swipe-to-refresh column stacks user,
 * balance, subscription, trading, preferences and log-out blocks. Snackbar messages arrive over a
 * channel and are shown one at a time. The User extension functions at the end decide from the
 * user's subscription which subscription rows and click handlers appear.
 */
package com.evrimex.threecommas.presentation.settings.profile

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.billing.DocumentFormat
import app.billing.LoginProvider
import app.billing.PlanTier
import com.evrimex.threecommas.R
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt.drawableLogo
import com.evrimex.threecommas.presentation.utils.pxToDp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import commas.api.monolith.models.user.User
import dates.russianMonthNames
import dialogs.LoadingDialog
import formatting.formatPrice
import io.reactivex.Observable
import app.components.items.HeaderItem
import app.components.items.KeySwitchItem
import app.components.items.KeyValueButtonItem
import app.components.items.KeyValueOptionsItem
import app.components.items.KeyValueItem
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.consumeAsFlow
import app.components.loaders.LogoLoaderIndicator
import utils.ConversionUtilsKt.isRussianLocale
import settingsdialogs.showDevelopOptionsDialog
import settingsdialogs.showLogoutDialog
import settingsdialogs.showTradingModeDialog
import app.shimmer.GeneralListItemShimmer
import snackbar.SnackbarData2
import app.snackbar.SnackbarHost
import theme.AppTheme
import theme.rippleColor
import theme.textNegative
import theme.textPrimary
import toolbar.MainToolbar
import profile.injection.ProfileViewState

@Composable
fun ProfileScreen(
    viewModelObservable: Observable<ProfileViewState>,
    snackbarChannel: ReceiveChannel<SnackbarData2>,
    onUiEvent: (ProfileEvent) -> Unit = {},
) {
    // Until the observable emits, the screen shows a default ProfileViewState. The subscription is
    // disposed when this composable leaves composition.
    val viewState = viewModelObservable.subscribeAsState(initial = ProfileViewState())
    AppTheme {
        // Dialogs and content read the same state snapshot, so a dialog and the list underneath
        // never disagree within one frame.
        Dialogs(viewModel = viewState.value, uiEvents = onUiEvent)
        Content(viewModel = viewState.value, onUiEvent = onUiEvent, snackbarChannel = snackbarChannel)
    }
}

@Composable
fun Content(
    viewModel: ProfileViewState,
    onUiEvent: (ProfileEvent) -> Unit = {},
    snackbarChannel: ReceiveChannel<SnackbarData2> = Channel(Channel.CONFLATED)
) {
    val scaffoldState = rememberScaffoldState()
    // Pressing a snackbar's action sends ProfileResumed, the same event that pull-to-refresh
    // sends. Remembering the lambda on onUiEvent avoids making a new one on every recomposition.
    SetSnackbarAction(
        snackbarHostState = scaffoldState.snackbarHostState,
        channel = snackbarChannel,
        onAction = remember(onUiEvent) {
            { onUiEvent(ProfileEvent.ProfileResumed.INSTANCE) }
        }
    )
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            Toolbar(onUiEvent)
        },
        // Snackbars are drawn by the SnackbarHost placed in the content
        snackbarHost = { scaffoldState.snackbarHostState },
        content = {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                SettingsSwipeRefresh(viewModel, onUiEvent)
                SnackbarHost(
                    snackbarHostState = scaffoldState.snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
    )
}

@Composable
fun SettingsSwipeRefresh(
    viewModel: ProfileViewState,
    onUiEvent: (ProfileEvent) -> Unit = {}
) {
    val refreshState = rememberSwipeRefreshState(isRefreshing = viewModel.isRefreshing)
    // The indicator offset is whole pixels and the padding is fractional pixels, matching what
    // LogoLoaderIndicator and the animation take.
    val indicatorOffsetPx = with(LocalDensity.current) { 60.dp.roundToPx() }
    val indicatorPaddingPx = with(LocalDensity.current) { 16.dp.toPx() }
    SwipeRefresh(
        state = refreshState,
        onRefresh = remember(onUiEvent) {
            { onUiEvent(ProfileEvent.ProfileResumed.INSTANCE) }
        },
        refreshTriggerDistance = 80.dp,
        indicator = { state, _ ->
            LogoLoaderIndicator(state, indicatorOffsetPx, indicatorPaddingPx)
        }) {

        // The value is seeded once from the current offset and then overwritten. During a drag it
        // follows the gesture, and otherwise the animation writes to it.
        val indicatorOffset = remember { mutableStateOf(refreshState.indicatorOffset) }
        if (refreshState.isSwipeInProgress) {
            indicatorOffset.value = refreshState.indicatorOffset
        } else {
            // Keyed on isRefreshing, the effect relaunches only when refreshing starts or stops.
            // ProfileSwipeRefreshAnimation then gets the local offset state to move, rather than
            // jumping there.
            LaunchedEffect(key1 = refreshState.isRefreshing) {
                ProfileSwipeRefreshAnimation(refreshState, indicatorOffsetPx, indicatorPaddingPx, indicatorOffset).animateToTarget()
            }
        }

        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = pxToDp(indicatorOffset.value).dp)
        ) {
            // While the shimmer is visible it replaces every block, including log-out, so no row
            // can be tapped against stale or empty state.
            if (viewModel.isShimmerVisible) {
                ProfileShimmer()
            } else {
                UserBlock(viewModel)
                // The balance block appears only for a strictly positive balance. A null balance,
                // or 0.00 (compared with compareTo, which ignores scale), hides it.
                if (isBalanceVisible(viewModel)) {
                    BalanceBlock(viewModel)
                }
                SubscriptionsBlock(viewModel, onUiEvent)
                TradingBlock(viewModel, onUiEvent)
                DeveloperOptionsBlock(viewModel, onUiEvent)
                PreferencesNavigationBlock(onUiEvent)
                LogOutBlock(onUiEvent)
                Spacer(Modifier.height(40.dp))
            }
        }
    }
}

@Composable
fun UserBlock(viewModel: ProfileViewState) {
    HeaderItem(stringResource(id = R.string.settings_user), 16.dp)
    // Both rows show "-" while the user is null, which happens before the first real state
    // arrives.
    Column(modifier = Modifier.withContentPadding()) {
        KeyValueItem(
            key = stringResource(id = R.string.settings_email),
            value = viewModel.user?.email ?: "-",
            clickable = false,
        )
        ProfileDivider()
        KeyValueItem(
            key = stringResource(id = R.string.settings_id),
            value = viewModel.user?.id?.toString() ?: "-",
            clickable = false,
        )
    }
}

@Composable
private fun isBalanceVisible(viewModel: ProfileViewState): Boolean {
    val balance = viewModel.user?.balanceUsd
    return balance != null && balance > BigDecimal.ZERO
}

@Composable
fun BalanceBlock(viewModel: ProfileViewState) {
    HeaderItem(stringResource(id = R.string.balance), 16.dp)
    Column(modifier = Modifier.withContentPadding()) {
        KeyValueItem(
            key = stringResource(id = R.string.balance),
            value = viewModel.user?.balanceUsd?.let {
                it.formatPrice(showCurrency = true)
            } ?: "-",
            clickable = false,
        )
    }
}

@Composable
fun SubscriptionsBlock(viewModel: ProfileViewState, uiEvents: (ProfileEvent) -> Unit) {
    HeaderItem(stringResource(id = R.string.settings_subscription), 16.dp)
    Column(modifier = Modifier.withContentPadding()) {
        val user = viewModel.user
        // A trial or inactive subscription, or a paid active plan whose code is not PRO, opens the
        // plans. An active non-trial PRO plan, or no subscription, gives null, so no click handler
        // is passed.
        val action = when {
            user.isSubscriptionActive() -> ProfileEvent.PlansClicked.INSTANCE
            user.hasNonProPlan() -> ProfileEvent.PlansClicked.INSTANCE
            else -> null
        }
        KeyValueButtonItem(
            key = stringResource(id = R.string.settings_plan),
            value = viewModel.subscriptionName,
            buttonText = viewModel.subscriptionButtonText,
            onButtonClick = action?.let { event ->
                    remember(uiEvents, event) {
                        { uiEvents(event) }
                    }
                }
        )
        ProfileDivider()
        // Each optional row carries its own trailing divider, so leaving out a row never leaves
        // two dividers in a row.
        if (user.hasActiveUntilDate()) {
            KeyValueItem(
                key = stringResource(R.string.settings_active_until),
                value = formatActiveUntil(user),
                clickable = false,
            )
            ProfileDivider()
        }
        if (user.hasAutoRenewal()) {
            // Checked and enabled both follow isRenewing. Once renewal is off, the switch is shown
            // off and disabled, so it cannot be turned back on here.
            KeySwitchItem(
                key = stringResource(R.string.settings_auto_renewal),
                description = stringResource(R.string.settings_auto_renewal_desc),
                checked = user.isRenewing(),
                enabled = user.isRenewing(),
                onValueChanged = { uiEvents(ProfileEvent.CancelSubscriptionClicked(user.isRenewing())) },
            )
            ProfileDivider()
        }
        KeyValueItem(
            key = stringResource(R.string.settings_available_plans),
            logo = drawableLogo(R.drawable.ic_wallet, null),
            clickable = true,
            onClick = remember(uiEvents) {
                { uiEvents(ProfileEvent.PlansClicked.INSTANCE) }
            }
        )
        ProfileDivider()
        KeyValueItem(
            key = stringResource(R.string.sub_history_title),
            logo = drawableLogo(R.drawable.ic_history, null),
            clickable = true,
            onClick = remember(uiEvents) {
                { uiEvents(ProfileEvent.SubscriptionHistoryClicked.INSTANCE) }
            }
        )
    }
}

@Composable
fun TradingBlock(viewModel: ProfileViewState, uiEvents: (ProfileEvent) -> Unit) {
    // With no user the label falls back to the real-mode text. The when must cover every
    // DocumentFormat value to compile.
    val currentNameResId = when (viewModel.user?.currentMode ?: DocumentFormat.REAL) {
        DocumentFormat.REAL -> R.string.settings_trading_real
        DocumentFormat.PAPER -> R.string.settings_trading_paper
    }
    // This is false when the user is null, so with no user the label reads real mode but the
    // connected-exchanges row stays hidden.
    val tradingMode = viewModel.user?.currentMode == DocumentFormat.REAL
    HeaderItem(stringResource(id = R.string.settings_trading), 16.dp)
    Column(modifier = Modifier.withContentPadding()) {
        KeyValueOptionsItem(
            key = annotatedStringResource(R.string.settings_trading_mode),
            value = stringResource(currentNameResId),
            enabled = true,
            onClick = remember(uiEvents) {
                { uiEvents(ProfileEvent.TradingModeClicked.INSTANCE) }
            }
        )
        ProfileDivider()
        // When the trading mode changes, the exchanges row animates in or out instead of popping.
        AnimatedVisibility(visible = tradingMode) {
            KeyValueItem(
                key = stringResource(R.string.settings_connected_exchanges),
                value = viewModel.accountsCount.toString(),
                clickable = true,
                onClick = remember(uiEvents) {
                    { uiEvents(ProfileEvent.AccountsListClicked.INSTANCE) }
                }
            )
        }
    }
}

@Composable
fun DeveloperOptionsBlock(viewModel: ProfileViewState, uiEvents: (ProfileEvent) -> Unit) {
    // Renders nothing.
}

@Composable
fun PreferencesNavigationBlock(uiEvents: (ProfileEvent) -> Unit) {
    Spacer(Modifier.height(16.dp))
    Column(modifier = Modifier.withContentPadding()) {
        KeyValueOptionsItem(
            key = annotatedStringResource(R.string.settings_preferences),
            logo = drawableLogo(R.drawable.ic_settings_off, null),
            enabled = true,
            onClick = remember(uiEvents) {
                { uiEvents(ProfileEvent.PreferencesClicked.INSTANCE) }
            }
        )
    }
}

@Composable
fun LogOutBlock(uiEvents: (ProfileEvent) -> Unit) {
    Spacer(Modifier.height(16.dp))
    Column(modifier = Modifier.withContentPadding()) {
        KeyValueOptionsItem(
            key = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colors.textNegative
                    )
                ) {
                    append(stringResource(id = R.string.log_out))
                }
            },
            enabled = true,
            onClick = remember(uiEvents) {
                { uiEvents(ProfileEvent.LogOutClicked.INSTANCE) }
            }
        )
    }
}

@Composable
fun Toolbar(
    uiEvents: (ProfileEvent) -> Unit,
) {
    MainToolbar(
        title = stringResource(id = R.string.settings_profile),
        startContent = {
            Image(
                painter = painterResource(id = R.drawable.ic_close_cross),
                contentDescription = "",
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(
                        bounded = false,
                        radius = 20.dp,
                        color = MaterialTheme.colors.rippleColor,
                    ),
                    onClick = remember(uiEvents) {
                        { uiEvents(ProfileEvent.ScreenClosed.INSTANCE) }
                    },
                )
            )
        }
    )
}

@Composable
fun Dialogs(
    viewModel: ProfileViewState,
    uiEvents: (ProfileEvent) -> Unit,
) {
    // Confirming sends LogOutConfirmed and declining sends DialogDismissed. Each lambda is
    // remembered per callback.
    showLogoutDialog(
        viewModel = viewModel,
        onConfirm = remember(uiEvents) { { uiEvents(ProfileEvent.LogOutConfirmed.INSTANCE) } },
        onDecline = remember(uiEvents) { { uiEvents(ProfileEvent.DialogDismissed.INSTANCE) } }
    )
    showTradingModeDialog(viewModel, uiEvents)
    showDevelopOptionsDialog(viewModel, uiEvents)
    // The loading dialog is driven only by isLoadingDialogVisible, independent of the shimmer and
    // refresh flags.
    LoadingDialog(viewModel.isLoadingDialogVisible)
}

@Composable
private fun ProfileDivider() {
    // The divider is a hairline of 0.5dp in the separator colour, shared by every block.
    Divider(
        color = colorResource(id = R.color.separator_primary),
        thickness = .5f.dp
    )
}

@Composable
private fun ProfileShimmer() {
    Column {
        (0..12).map { GeneralListItemShimmer() }
    }
}

@Composable
private fun SetSnackbarAction(
    channel: ReceiveChannel<SnackbarData2> = Channel(Channel.CONFLATED),
    snackbarHostState: SnackbarHostState,
    onAction: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // The effect restarts only when the channel changes, so a running collector keeps the onAction
    // and onDismiss it started with.
    LaunchedEffect(channel) {
        // A channel consumed as a flow can be collected only once. showSnackbar suspends until the
        // snackbar is dismissed or its action is pressed, so queued messages appear one after
        // another.
        channel.consumeAsFlow().collect { snackbarData ->
            val result = snackbarHostState.showSnackbar(
                message = snackbarData.message,
                actionLabel = snackbarData.actionLabel,
            )
            if (result == SnackbarResult.ActionPerformed) onAction() else onDismiss()
        }
    }
}

/**
 * This returns true for a trial or an inactive subscription and false for no subscription. It
 * never overlaps hasNonProPlan, which needs an active non-trial plan. For example, an active
 * non-trial PRO plan makes both return false.
 */
fun User?.isSubscriptionActive(): Boolean {
    val subscription = this?.subscription
    return subscription != null &&
            (subscription.isTrial || !subscription.isActive)
}

/**
 * The plan code is compared with PlanTier.PRO's code as a value. An active paid plan with any
 * other code returns true.
 */
fun User?.hasNonProPlan(): Boolean {
    val subscription = this?.subscription
    return subscription != null
            && !subscription.isTrial
            && subscription.isActive
            && subscription.code != PlanTier.PRO.code
}

/**
 * A null user, subscription or end date all give false, which hides the active-until row.
 */
fun User?.hasActiveUntilDate() = this?.subscription?.dateEnd != null

fun User?.hasAutoRenewal(): Boolean {
    val subscriptionSource = this?.subscription?.subscriptionSource
    // Subscriptions from the APPLE or GOOGLE source, or with no source, never show the
    // auto-renewal switch.
    if (this == null || subscriptionSource == null ||
        subscriptionSource == LoginProvider.APPLE || subscriptionSource == LoginProvider.GOOGLE
    ) {
        return false
    }
    val subscription = this.subscription
    // Even with another source, trials and plans whose code equals FREE's code get no switch.
    return subscription != null && !subscription.isTrial &&
            subscription.code != PlanTier.FREE.code
}

/**
 * A missing user, a missing subscription or a null flag all count as not renewing.
 */
private fun User?.isRenewing() = this?.subscription?.isRecurrent ?: false

fun formatActiveUntil(user: User?): String {
    // With no end date this returns "-" right away, so neither locale branch runs.
    val dateEnd = user?.subscription?.dateEnd ?: return "-"
    val currentLocale = Locale.getDefault()
    return if (isRussianLocale(currentLocale)) {
        val month = dateEnd.monthValue
        "${dateEnd.dayOfMonth} ${russianMonthNames()[month - 1]} ${dateEnd.year}"
    } else {
        // The pattern gives the abbreviated month name, then the day without padding, a comma and
        // the four-digit year, using the default locale.
        dateEnd.format(DateTimeFormatter.ofPattern("MMM d, yyyy"))
    }
}

/**
 * composed applies the same padding at each use site: 8dp vertically and 16dp horizontally.
 */
fun Modifier.withContentPadding() = composed { padding(vertical = 8.dp, horizontal = 16.dp) }

@Composable
fun annotatedStringResource(@StringRes id: Int) = buildAnnotatedString {
    append(stringResource(id))
}
