package com.evrimex.threecommas.presentation.priratro.bots.sort

import adapter.Identifiable
import app.bot.net.SortField
import app.keyitems.KeySortItem
import app.listitems.SpaceItem
import com.evrimex.threecommas.R
import com.evrimex.threecommas.models.bots.BotsSort
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import galnotra.BotsSortViewModel

/**
 * One sort row a field, each after a 10dp space. Tapping the selected row flips its direction;
 * another row is chosen with the current direction. Reset shows only for a non-default sort.
 */
class BotsSortViewStateMapper(
    private val resToStr: (Int, Array<Any>) -> String
) : (BotsSortFeature.State) -> BotsSortViewModel {

    override fun invoke(state: BotsSortFeature.State): BotsSortViewModel {
        val items = mutableListOf<Identifiable>()
        listOf(
            R.string.date_created to SortField.CREATED,
            R.string.date_edited to SortField.UPDATED,
            R.string.profit to SortField.PROFIT
        ).forEach { (title, field) ->
            items += SpaceItem(0, dpToPx(10))
            items += sortItem(state.sort, resToStr(title, arrayOf()), field)
        }
        items += SpaceItem(0, dpToPx(10))
        return BotsSortViewModel(state.sort != UserPrefsRepoImpl.DEFAULT_BOTS_SORT, items)
    }

    private fun sortItem(sort: BotsSort, title: String, field: SortField): KeySortItem<SortEvent> {
        val selected = sort.sortedBy == field
        val descending = if (selected) !sort.isDescending else sort.isDescending
        return KeySortItem(title, title, selected, sort.isDescending, SortEvent.SortChanged(BotsSort(field, descending)))
    }
}
