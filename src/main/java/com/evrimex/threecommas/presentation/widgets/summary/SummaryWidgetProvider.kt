/*
 * Renders a home-screen summary widget showing the balance in the selected quote currency, its
 * change figures, up to four currency rows and a line chart drawn off-screen into a bitmap.
 * Lifecycle callbacks and click broadcasts draw nothing themselves. They dispatch an app event
 * where relevant and enqueue a SummaryWidgetUpdateWorker as unique one-time work, tagged with the
 * action that triggered it, and a 60-minute periodic job runs while the widget is enabled. A
 * broadcast with the Data action carries a SummaryWidgetState, which is stored in `state`.
 * buildViews then turns it into RemoteViews, logo loads are started asynchronously, and the result
 * is pushed to every instance of this provider.
 */
package com.evrimex.threecommas.presentation.widgets.summary

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.ToothpickExtKt
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.startup.StartupActivity
import com.evrimex.threecommas.presentation.utils.resolveAmountColor
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.hideChart
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.styleRoundedDataSet
import com.evrimex.threecommas.presentation.utils.withImmutableFlag
import com.evrimex.threecommas.reps.EventsInteractor
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import trading.types.Currency2
import com.evrimex.threecommas.presentation.utils.TimeFrameAxisFormatter
import formatting.formatAmount
import formatting.formatPercent
import numbers.isNegligible
import com.bumptech.glide.request.target.AppWidgetTarget
import toothpick.Toothpick
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@RootScope
class SummaryWidgetProvider : AppWidgetProvider() {

    @Inject
    lateinit var eventsInteractor: EventsInteractor

    /**
     * Holds the snapshot from the last Data broadcast this instance received. While it is null,
     * buildViews returns null and nothing is pushed.
     */
    private var state: SummaryWidgetState? = null

    /**
     * Used as the repeat interval of the periodic work, in minutes. WorkManager does not accept
     * periodic intervals below 15 minutes, so 60 is within range.
     */
    private val periodicIntervalMinutes: Long
        get() = 60L

    /**
     * Injection happens in the initializer because every callback below uses eventsInteractor
     * unconditionally. Reading the lateinit property before injection would throw
     * UninitializedPropertyAccessException.
     */
    init {
        ToothpickExtKt.injectTo(Toothpick.openScope(RootScope::class.java), this)
    }

    /**
     * Runs when the first instance of the widget is added. The event is dispatched even with a
     * null context, but scheduling needs a context, so that step is skipped without one.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        eventsInteractor.dispatchEvent(AppEvent.WidgetEnabled.INSTANCE)
        if (context == null) return
        schedulePeriodicUpdate(context)
    }

    /**
     * Runs when the last instance is removed. The periodic job is cancelled before the event is
     * reported, and cancelPeriodicUpdate swallows errors, so the event is still dispatched if
     * cancelling fails.
     */
    override fun onDisabled(context: Context?) {
        context?.let { cancelPeriodicUpdate(context) }
        eventsInteractor.dispatchEvent(AppEvent.WidgetDisabled.INSTANCE)
        super.onDisabled(context)
    }

    /**
     * Deleting any instance enqueues a Clear run. Because every fast update shares one unique name
     * with REPLACE, this supersedes any fast update still pending.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        clearWidgetData(context)
    }

    /**
     * A system update request becomes a fast update whose action input is the standard update
     * action, the same value the periodic job sends.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        if (context == null) return
        enqueueFastUpdate(context, AppWidgetManager.ACTION_APPWIDGET_UPDATE)
    }

    /**
     * super.onReceive routes the standard widget actions to onUpdate, onEnabled and the other
     * callbacks first. An ACTION_APPWIDGET_UPDATE broadcast therefore enqueues twice, once in
     * onUpdate and once below, and REPLACE leaves only the second request.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        when (intent.action) {
            "com.evrimex.threecommas.receivers.widget.Data" -> {
                // The extra key must match the one used by the sender. If the extra is missing,
                // state becomes null, buildViews returns null and the branch ends without pushing
                // anything.
                val data = intent.getParcelableExtra<SummaryWidgetState>("BalanceWithSelectorsData")

                state = data
                val views = buildViews(context) ?: return
                // data is non-null at this point, because buildViews already returned early for a
                // null state.
                loadLogos(context, views, data)
                pushWidgetUpdate(context, views)
            }

            "com.evrimex.threecommas.widget.QuoteClicked" -> {
                // Each selector tap reports which setting was touched, then enqueues a refresh
                // tagged with the click action.
                eventsInteractor.dispatchEvent(
                    AppEvent.WidgetClicked(AppEvent.SettingKind.CURRENCY)
                )
                enqueueFastUpdate(context, intent.action.orEmpty())
            }

            "com.evrimex.threecommas.widget.IntervalClicked" -> {
                eventsInteractor.dispatchEvent(
                    AppEvent.WidgetClicked(AppEvent.SettingKind.INTERVAL)
                )
                enqueueFastUpdate(context, intent.action.orEmpty())
            }

            "com.evrimex.threecommas.widget.Clear",
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                // Clear and update actions only trigger a refresh and dispatch no event.
                enqueueFastUpdate(context, intent.action.orEmpty())
            }

            // This matches the action set by createAmountClickIntent, so a tap on the price text
            // lands here.
            AMOUNT_CLICKED -> {
                eventsInteractor.dispatchEvent(
                    AppEvent.WidgetClicked(AppEvent.SettingKind.AMOUNT)
                )
                enqueueFastUpdate(context, intent.action.orEmpty())
            }
        }
    }

    private fun clearWidgetData(context: Context) {
        enqueueFastUpdate(
            context = context,
            action = "com.evrimex.threecommas.widget.Clear"
        )
    }

    /**
     * The action string reaches the worker as input data under the ACTION key. With a single
     * unique name and REPLACE, a burst of taps keeps only the newest request. For example, a quote
     * tap followed quickly by an interval tap cancels the quote request if it has not finished and
     * runs only the interval one.
     */
    private fun enqueueFastUpdate(context: Context, action: String) {
        val updateRequest = OneTimeWorkRequestBuilder<SummaryWidgetUpdateWorker>()
            .setInputData(
                Data.Builder()
                    .put("com.evrimex.threecommas.widget.ACTION", action)
                    .build()
            ).build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            /* uniqueWorkName = */ "FAST_UPDATE_DATA",
            /* existingWorkPolicy = */ ExistingWorkPolicy.REPLACE,
            /* work = */ updateRequest
        )
    }

    /**
     * KEEP means that re-enabling while the job exists leaves the existing schedule in place
     * instead of restarting it. Each run needs a network connection. Linear backoff with a 10 000
     * ms base makes retries wait 10 s, then 20 s, then 30 s, and so on.
     */
    private fun schedulePeriodicUpdate(context: Context) {
        val updateRequestBuilder = PeriodicWorkRequest.Builder(
            /* workerClass = */ SummaryWidgetUpdateWorker::class.java,
            /* repeatInterval = */ periodicIntervalMinutes,
            /* repeatIntervalTimeUnit = */ TimeUnit.MINUTES
        ).setInputData(
            Data.Builder()
                .put("com.evrimex.threecommas.widget.ACTION", AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .build()
        ).setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        ).setBackoffCriteria(
            BackoffPolicy.LINEAR,
            10_000,
            TimeUnit.MILLISECONDS
        )
        val updateRequest = updateRequestBuilder.build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                /* uniqueWorkName = */ "PERIODICALLY_UPDATE_DATA",
                /* existingPeriodicWorkPolicy = */ ExistingPeriodicWorkPolicy.KEEP,
                /* periodicWork = */ updateRequest
            )
    }

    /**
     * Errors are printed and swallowed so that onDisabled always goes on to dispatch its event.
     */
    private fun cancelPeriodicUpdate(context: Context) {
        try {
            WorkManager.getInstance(context).cancelUniqueWork("PERIODICALLY_UPDATE_DATA")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same views go to every instance of this provider through its ComponentName, not to
     * particular widget ids.
     */
    private fun pushWidgetUpdate(context: Context, remoteViews: RemoteViews) {
        AppWidgetManager.getInstance(context).updateAppWidget(
            /* provider = */ ComponentName(context, SummaryWidgetProvider::class.java),
            /* views = */ remoteViews
        )
    }

    /**
     * Request code 3 sits alongside codes 1 and 2, which the quote and interval selectors use.
     * FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the current intent's
     * extras.
     */
    private fun getAmountClickPendingIntent(context: Context): PendingIntent {
        val intent = createAmountClickIntent(context)
        return PendingIntent.getBroadcast(
            /* context = */ context,
            /* requestCode = */ 3,
            /* intent = */ intent,
            /* flags = */ withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    private fun createAmountClickIntent(context: Context): Intent {
        return Intent(context, SummaryWidgetProvider::class.java).apply {
            action = AMOUNT_CLICKED
        }
    }

    /**
     * Every id gets an identical launcher intent with request code 0, so the same PendingIntent,
     * which opens StartupActivity, is attached to each view.
     */
    private fun bindOpenAppClicks(
        views: RemoteViews,
        ids: IntArray,
        context: Context,
    ) {
        ids.forEach {
            val launchIntent = Intent(context, StartupActivity::class.java)
                .apply { addCategory(Intent.CATEGORY_LAUNCHER) }

            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                launchIntent,
                withImmutableFlag(0)
            )

            views.setOnClickPendingIntent(it, pendingIntent)
        }
    }

    /**
     * The first three currencies fill full rows with a logo, title and percentage. The fourth
     * fills only the extra row. Entries beyond four are not shown, and a list shorter than four
     * leaves the missing slots null.
     */
    private fun bindCurrencyRows(
        views: RemoteViews,
        context: Context,
        currencies: List<CurrencyWidget>,
    ) {
        val first = currencies.getOrNull(0)
        val second = currencies.getOrNull(1)
        val third = currencies.getOrNull(2)
        val fourth = currencies.getOrNull(3)

        bindCurrencyRow(
            views = views,
            context = context,
            titleId = R.id.title_1,
            subtitleId = R.id.subtitle_1,
            logoTextId = R.id.logo_text_1,
            logoIconId = R.id.logo_icon_1,
            currency = first
        )

        bindCurrencyRow(
            views = views,
            context = context,
            titleId = R.id.title_2,
            subtitleId = R.id.subtitle_2,
            logoTextId = R.id.logo_text_2,
            logoIconId = R.id.logo_icon_2,
            currency = second
        )

        bindCurrencyRow(
            views = views,
            context = context,
            titleId = R.id.title_3,
            subtitleId = R.id.subtitle_3,
            logoTextId = R.id.logo_text_3,
            logoIconId = R.id.logo_icon_3,
            currency = third
        )

        bindExtraCurrency(
            views = views,
            currency = fourth
        )
    }

    /**
     * Example: a currency with a logoUrl shows the icon and hides the letter, a currency without
     * one does the reverse, and a null slot hides both.
     */
    private fun bindCurrencyRow(
        views: RemoteViews,
        context: Context,
        titleId: Int,
        subtitleId: Int,
        logoTextId: Int,
        logoIconId: Int,
        currency: CurrencyWidget?,
    ) {
        // if logoUrl exists we show image, we use letter otherwise
        val (logoIconVisible, logoTextVisible) = when {
            // INVISIBLE rather than GONE keeps an empty row's space, so the remaining rows stay
            // where they are.
            currency == null -> View.INVISIBLE to View.INVISIBLE
            currency.logoUrl != null -> View.VISIBLE to View.INVISIBLE
            else -> View.INVISIBLE to View.VISIBLE
        }

        views.setViewVisibility(logoIconId, logoIconVisible)
        views.setViewVisibility(logoTextId, logoTextVisible)

        // A null slot hides its title and subtitle but keeps their space. Otherwise both are shown
        // and filled, and the letter is set even when the icon will be the one displayed.
        if (currency == null) {
            views.setViewVisibility(titleId, View.INVISIBLE)
            views.setViewVisibility(subtitleId, View.INVISIBLE)
        } else {
            views.setViewVisibility(titleId, View.VISIBLE)
            views.setViewVisibility(subtitleId, View.VISIBLE)

            views.setTextViewText(titleId, currency.title)
            views.setTextViewText(subtitleId, currency.percentage)

            views.setTextViewText(logoTextId, currency.logoLetter)

            // AppWidgetTarget pushes the bitmap to this provider's widgets by ComponentName once
            // the load finishes, separately from pushWidgetUpdate.
            currency.logoUrl?.let { logoUrl ->
                val componentName = ComponentName(context, SummaryWidgetProvider::class.java)
                val logoTarget = AppWidgetTarget(
                    /* context = */ context,
                    /* viewId = */ logoIconId,
                    /* remoteViews = */ views,
                    /* componentName = */ componentName
                )
                // The load runs asynchronously. The bitmap reaches the target after this method
                // has returned.
                Glide.with(context).asBitmap().load(logoUrl).into(logoTarget)
            }
        }
    }

    /**
     * The fourth row uses GONE, so it collapses when absent. Only the subtitle gets text, and
     * title_4 keeps whatever text the layout gives it.
     */
    private fun bindExtraCurrency(
        views: RemoteViews,
        currency: CurrencyWidget?,
    ) {
        if (currency == null) {
            views.setViewVisibility(R.id.title_4, View.GONE)
            views.setViewVisibility(R.id.subtitle_4, View.GONE)
        } else {
            views.setViewVisibility(R.id.title_4, View.VISIBLE)
            views.setViewVisibility(R.id.subtitle_4, View.VISIBLE)

            views.setTextViewText(R.id.subtitle_4, currency.percentage)
        }
    }

    /**
     * The quote selector is hidden while authentication is needed, but its text and click handler
     * are still set, so they are ready once it becomes visible.
     */
    private fun bindQuoteSelector(
        views: RemoteViews,
        data: BalanceWidgetData,
        context: Context,
    ) {
        views.setViewVisibility(
            R.id.bSelectorQuote,
            if (data.needAuth) View.GONE else View.VISIBLE
        )

        views.setTextViewText(
            R.id.bSelectorQuote,
            data.selectorQuote.selected
        )
        val intent = Intent(context, SummaryWidgetProvider::class.java).apply {
            action = "com.evrimex.threecommas.widget.QuoteClicked"
        }
        views.setOnClickPendingIntent(
            R.id.bSelectorQuote,
            PendingIntent.getBroadcast(
                context,
                1,
                intent,
                withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        )
    }

    /**
     * Mirrors bindQuoteSelector for the interval, with request code 2 and the IntervalClicked
     * action.
     */
    private fun bindIntervalSelector(
        views: RemoteViews,
        data: BalanceWidgetData,
        context: Context,
    ) {
        views.setViewVisibility(
            R.id.selector_interval,
            if (data.needAuth) View.GONE else View.VISIBLE
        )

        views.setTextViewText(
            R.id.selector_interval,
            data.selectorInterval.selected
        )
        val intent = Intent(context, SummaryWidgetProvider::class.java).apply {
            action = "com.evrimex.threecommas.widget.IntervalClicked"
        }
        views.setOnClickPendingIntent(
            R.id.selector_interval,
            PendingIntent.getBroadcast(
                context,
                2,
                intent,
                withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        )
    }

    /**
     * The chart series is picked by the quote's code. A quote other than USD, BTC or EUR yields
     * null and returns before any drawing, so the chart image from an earlier update stays.
     */
    private fun bindChart(
        views: RemoteViews,
        context: Context,
        state: SummaryWidgetState,
    ) {
        val balance = state.balanceWidgetData
        val quote = balance.selectorQuote.selected
        val dataProps = when (quote) {
            Currency2.USD.code -> {
                state.lineChartUsd
            }

            Currency2.BTC.code -> {
                state.lineChartBtc
            }

            Currency2.EUR.code -> {
                state.lineChartEur
            }

            else -> {
                null
            }
        }

        dataProps ?: return

        // The chart is never attached to a window, so it is laid out by hand at 1000×700 px.
        // drawToBitmap throws for a view that has not been laid out.
        val lineChart = LineChart(context)
        lineChart.layout(0, 0, 1000, 700)
        lineChart.hideChart()
        lineChart.setBackgroundColor(
            ContextCompat.getColor(context, R.color.transparent)
        )

        // Clearing runs before the data check, so an empty balance map still produces a blank
        // chart bitmap.
        lineChart.clear()

        // The reset and the interval are applied only when the axis formatter is a
        // TimeFrameAxisFormatter. Otherwise both steps are skipped.
        val xFormatter: ValueFormatter? = lineChart.xAxis?.valueFormatter
        val fitGridFormatter: TimeFrameAxisFormatter? = xFormatter as? TimeFrameAxisFormatter
        fitGridFormatter?.resetLabels()

        // The formatter interval and labels are set only when there are points to draw.
        if (dataProps.balances.isNotEmpty()) {
            fitGridFormatter?.setInterval(dataProps.chartDataInterval)

            val entries: MutableList<Entry> = mutableListOf()
            // X positions are the indices 0 to n−1 in the map's iteration order, the same order in
            // which the labels are added. For three timestamps the points sit at x = 0, 1 and 2.
            dataProps.balances.keys.forEach { time ->
                fitGridFormatter?.addLabel(time)
            }

            // Each balance becomes a Float y-value. The list returned by mapIndexed is not used,
            // only the entries added along the way.
            dataProps.balances.values.mapIndexed { index, balanceAtTime ->
                val balance = balanceAtTime.toFloat()
                entries.add(
                    Entry(
                        index.toFloat(),
                        balance
                    )
                )
            }
            val dataSet = LineDataSet(entries, "")
            val lineData = LineData(dataSet)

            // The line is styled by balanceUp rather than by comparing the first and last points.
            dataSet.styleRoundedDataSet(
                resToColor = { context.resolveColor(it) },
                resToDrawable = { context.getDrawableCompat(it) },
                isDataPositive = dataProps.balanceUp
            )

            lineChart.setData(lineData)
            lineChart.invalidate()
        }

        // If drawing fails, the exception is swallowed and the previous chart bitmap stays on the
        // widget.
        try {
            views.setImageViewBitmap(R.id.lineChart, lineChart.drawToBitmap())
        } catch (e: Exception) {
            // the chart image is left unchanged when drawing fails
        }
    }

    /**
     * Binding order: balance, quote and interval selectors, currency rows, chart, then the
     * open-app click targets. Each step writes only to its own view ids.
     */
    private fun buildViews(context: Context): RemoteViews? {
        val connector = RemoteViews(
            context.packageName,
            R.layout.widget_summary
        )

        // Without a stored state, nothing is bound and the caller skips the push.
        val state = this.state ?: return null
        val balanceData = state.balanceWidgetData

        bindBalance(
            views = connector,
            context = context,
            data = balanceData
        )
        bindQuoteSelector(
            views = connector,
            context = context,
            data = balanceData
        )
        bindIntervalSelector(
            views = connector,
            context = context,
            data = balanceData
        )
        bindCurrencyRows(
            views = connector,
            context = context,
            currencies = state.currencies
        )
        bindChart(
            views = connector,
            context = context,
            state = state
        )
        bindOpenAppClicks(
            views = connector,
            context = context,
            ids = intArrayOf(
                R.id.widget_card,
                R.id.prices,
            )
        )

        return connector
    }

    /**
     * The header and the plain chart are hidden only when the currency list is non-null and empty.
     * Logos are loaded for the first three currencies, and only for those with a logoUrl.
     */
    private fun loadLogos(
        context: Context,
        remoteViews: RemoteViews,
        state: SummaryWidgetState?,
    ) {
        val componentName = ComponentName(context, SummaryWidgetProvider::class.java)

        val currencies = state?.currencies

        val visibility = when (currencies?.isEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        remoteViews.setViewVisibility(R.id.list_item_terminal_header_txt, visibility)
        remoteViews.setViewVisibility(R.id.plain_chart, visibility)

        for ((index, currency) in currencies!!.withIndex()) {
            val currencyLogo = currency.logoUrl ?: continue
            val logoIconId = when (index) {
                0 -> R.id.logo_icon_1
                1 -> R.id.logo_icon_2
                2 -> R.id.logo_icon_3
                else -> null
            }
            logoIconId ?: continue

            val logoTarget = AppWidgetTarget(
                /* context = */ context,
                /* viewId = */ logoIconId,
                /* remoteViews = */ remoteViews,
                /* componentName = */ componentName
            )
            // The load uses the application context, so it does not hold on to the receiver's
            // context after onReceive returns.
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(currencyLogo)
                .into(logoTarget)
        }
    }

    /**
     * If no balance entry matches the selected quote, the method returns at once. The price texts,
     * colours and the amount click handler are then left as the layout defines them.
     */
    private fun bindBalance(
        views: RemoteViews,
        context: Context,
        data: BalanceWidgetData,
    ) {
        val quoteName = data.selectorQuote.selected
        val balance = data.balance.firstOrNull { it.vsCurrency == quoteName } ?: return

        // While authentication is needed, the price shows the need-auth string. Otherwise it shows
        // the formatted amount, or null text when the amount is null.
        val balanceText = when {
            data.needAuth -> {
                context.getString(R.string.widget_need_auth)
            }

            else -> {
                balance.amount?.let {
                    formatAmount(
                        amount = it,
                        useCurrencyColor = true,
                        withCurrencyCode = balance.vsCurrency
                    )
                }
            }
        }

        views.setTextViewText(R.id.tvsPrice, balanceText)
        views.setViewVisibility(
            R.id.tvsPriceChange,
            if (data.needAuth) View.GONE else View.VISIBLE
        )

        val textChange = balance.change?.let {
            formatAmount(
                amount = it,
                includeSign = true,
                useCurrencyColor = true,
                withCurrencyCode = balance.vsCurrency
            )
        }
        // A null change counts as zero for colouring, while its text stays null.
        val priceChange = balance.change ?: BigDecimal.ZERO
        val colorChange = context.resolveAmountColor(priceChange)
        views.setTextViewText(R.id.tvsPriceChange, textChange)
        views.setTextColor(R.id.tvsPriceChange, colorChange)

        val changePercent = balance.changePercent?.let {
            formatPercent(
                percent = it,
                includeSign = true,
                precision = 2,
                showDashForZero = true
            )
        }

        // A null percentage also counts as zero when choosing the colour, the visibility and the
        // background.
        val changePercentValue = balance.changePercent ?: BigDecimal.ZERO
        val changePercentColor = context.resolveAmountColor(changePercentValue)
        views.setTextViewText(R.id.tvsPriceChangePercent, changePercent)
        views.setTextColor(R.id.tvsPriceChangePercent, changePercentColor)

        // The percentage container is shown only when isNegligible returns true for the value.
        val changePercentVisibility = if (changePercentValue.isNegligible()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only a strictly positive percentage gets the green background. Zero and negative values
        // get red, so 0 gives red.
        val bkgDrawableRes = if (changePercentValue.compareTo(BigDecimal.ZERO) > 0) {
            R.drawable.bkg_rounded_rectangle_green
        } else {
            R.drawable.bkg_rounded_rectangle_red
        }
        views.setBackgroundResource(
            R.id.flContainerPriceChangePercent,
            bkgDrawableRes
        )
        views.setViewVisibility(
            R.id.flContainerPriceChangePercent,
            changePercentVisibility
        )

        // Tapping the price sends AMOUNT_CLICKED back to this provider.
        views.setOnClickPendingIntent(
            /* viewId = */ R.id.tvsPrice,
            /* pendingIntent = */ getAmountClickPendingIntent(context)
        )
    }

    /**
     * RemoteViews has no setBackgroundResource of its own. setInt calls the view's method of that
     * name in the host process, which works because that View method accepts remote calls.
     */
    private fun RemoteViews.setBackgroundResource(viewId: Int, resId: Int) {
        setInt(viewId, "setBackgroundResource", resId)
    }

    companion object {
        /**
         * Public and constant, so the amount PendingIntent and the matching branch in onReceive
         * share one action string.
         */
        const val AMOUNT_CLICKED = "com.evrimex.threecommas.widget.AmountClicked"
    }
}
