/*
 * Maps the grid bot details state into the sheet's view model: a list of identifiable items plus
 * the bot name and the loading, reloading and progress flags. An error takes priority over
 * loading, and only when neither applies is the full list built from the bot. Each private helper
 * builds one item or table cell. All text goes through the injected string resolver, so resource
 * lookup stays outside this class.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details

import adapter.Identifiable
import app.cells.KeyValueTableItem
import app.cells.TableCell
import app.format.PriceFormatter
import app.listitems.InfoHeaderItem
import app.orders.ui.NoteItem
import app.ticker.TickerItem
import app.ui.buttons.IconButtonItem
import app.ui.fullscreen.ErrorItem
import app.ui.fullscreen.LoaderItem
import app.ui.fullscreen.LoaderType
import app.zendelor.details.GridBotDetailsViewModel
import com.evrimex.threecommas.R
import com.evrimex.threecommas.models.bots.GridBot
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import delegates.ButtonsRowItem
import java.math.BigDecimal

/**
 * The grid bot details sheet: an error or a loader until the bot is there, then its header (name,
 * profit, account, pair), its range and grids, its note and its actions. The action events are
 * those GridBotDetailsEventMapper turns into enable, disable, edit and delete.
 */
class GridBotDetailsStateMapper(
    private val userPrefsRepo: UserPrefsRepoImpl,
    private val stringResolver: (Int, Array<Any>) -> String
) : (GridBotDetailsFeature.State) -> GridBotDetailsViewModel {

    override fun invoke(state: GridBotDetailsFeature.State): GridBotDetailsViewModel {
        val bot = state.bot
        val error = state.loadingError
        val items: List<Identifiable> = when {
            // Checked first, so a loading error is shown even while isLoading is still true.
            error != null -> listOf(ErrorItem(error, GridBotDetailsEvent.Shown.INSTANCE, "error"))
            state.isLoading -> listOf(LoaderItem(LoaderType.VALUE_DOTTED, "loader"))
            else -> listOf(header(bot), pair(state, bot), KeyValueTableItem("table", listOf(range(bot), grids(bot))), NoteItem<GridBotDetailsEvent>("note", bot.note, null), actions(bot))
        }
        // The fourth argument is true exactly when loading has finished, whether or not an error
        // is shown.
        return GridBotDetailsViewModel(bot.name, items, state.isReloading, !state.isLoading, state.isProgress)
    }

    /**
     * Packs the varargs into the Array<Any> the resolver takes; with no arguments it passes an
     * empty array.
     */
    private fun string(id: Int, vararg args: Any) = stringResolver(id, arrayOf(*args))

    private fun header(bot: GridBot): Identifiable {
        // The same profit and percent are passed twice, once formatted and once raw; an account
        // without a name shows the no_value string instead.
        val profit = bot.condition.profit
        return InfoHeaderItem<GridBotDetailsEvent>(
            "main_info", bot.name, PriceFormatter.formatValue(profit, true, true, 2, null),
            bot.account.name ?: string(R.string.no_value), PriceFormatter.formatPercent(bot.condition.profitPercent, true, 2, false),
            null, null, profit, bot.condition.profitPercent
        )
    }

    private fun pair(state: GridBotDetailsFeature.State, bot: GridBot): Identifiable =
        TickerItem("pair", bot.pair.formatName(false, state.originalPairRepresentation), 0, 0f, 12, null)

    /**
     * Shows the range as lower – upper, each price with its own decimals: 0.0500 strips to scale
     * 2, 12 gives scale 0, and a value like 1200, which strips to a negative scale, is raised to
     * 0.
     */
    private fun range(bot: GridBot): TableCell<GridBotDetailsEvent> = TableCell<GridBotDetailsEvent>(
        string(R.string.grid_terminal_price_range),
        "${price(bot.prices.lower)} – ${price(bot.prices.upper)}",
        false, null
    )

    /** A price of the range as the bot was made, with the decimals it was given. */
    private fun price(value: BigDecimal) =
        PriceFormatter.formatValue(value, false, true, value.stripTrailingZeros().scale().coerceAtLeast(0), null)

    /**
     * The grid count is shown as a plain integer string with no formatting.
     */
    private fun grids(bot: GridBot): TableCell<GridBotDetailsEvent> =
        TableCell<GridBotDetailsEvent>(string(R.string.grid_bot_grids), bot.grids.count.toString(), false, null)

    private fun actions(bot: GridBot): Identifiable {
        // While enabled, the row holds a stop and an edit button; otherwise it holds start, edit
        // and delete, because listOfNotNull drops the null third slot. Only the edit button's last
        // argument varies, following isEditable.
        val enabled = bot.condition.isEnabled
        return ButtonsRowItem(
            "actions", listOfNotNull(
                if (enabled) IconButtonItem<GridBotDetailsEvent>(GridBotDetailsEvent.Delete.INSTANCE, string(R.string.bot_stop), R.drawable.ic_stop_bot, R.color.red, true)
                else IconButtonItem<GridBotDetailsEvent>(GridBotDetailsEvent.Edit.INSTANCE, string(R.string.bot_start), R.drawable.ic_enable_bot, R.color.dark_green, true),
                IconButtonItem<GridBotDetailsEvent>(GridBotDetailsEvent.Close.INSTANCE, string(R.string.bot_action_edit), R.drawable.ic_edit_sheet_white, R.color.blue, bot.condition.isEditable),
                if (enabled) null
                else IconButtonItem<GridBotDetailsEvent>(GridBotDetailsEvent.Back.INSTANCE, string(R.string.bot_action_delete), R.drawable.ic_remove, R.color.red, true)
            )
        )
    }
}
