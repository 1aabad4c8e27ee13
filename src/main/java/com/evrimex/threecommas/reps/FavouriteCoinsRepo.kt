package com.evrimex.threecommas.reps

import app.converters.Converter
import app.data.favourite.FavouriteCoinEntity
import com.evrimex.threecommas.db.AppDb
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.market_data.Currency
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import rx.ext.subscribeOnIo

/**
 * The signed-in user's favourite coins, kept in the database with the market data they were last
 * seen with.
 */
@RootScope
class FavouriteCoinsRepo @Inject constructor(
    private val appDb: AppDb,
    private val converter: Converter,
    private val prefsRepo: UserPrefsRepoImpl,
    private val eventsInteractor: EventsInteractor
) {

    /**
     * The signed-in user, whose id the main preferences keep.
     */
    private val userId: Int
        get() = prefsRepo.getMainSelectedAccountId() ?: 0

    fun getFavourites(): Single<List<Currency>> {
        return appDb.favouriteCoinDao().getAllForUser(userId)
            .map { entities -> entities.map { converter.convert(it, Currency::class.java) } }
    }

    fun isFavourite(coinId: String): Single<Boolean> {
        return appDb.favouriteCoinDao().getAllForUser(userId).map { entities -> entities.any { it.id == coinId } }
            .subscribeOnIo()
    }

    fun removeFavourite(coinId: String): Completable {
        return appDb.favouriteCoinDao().deleteCoin(userId, coinId)
    }

    /**
     * Adds the coin to the favourites, or removes it when it is one; gives whether it is a favourite
     * afterwards.
     */
    fun changeCoinFavouriteState(currency: Currency): Single<Boolean> {
        return isFavourite(currency.id).flatMap { favourite ->
            if (favourite) {
                removeFavourite(currency.id).toSingleDefault(false)
            } else {
                appDb.favouriteCoinDao().insertCoin(toEntity(currency))
                    .doOnComplete { eventsInteractor.dispatchEvent(AppEvent.CoinAddedToFavourite.instance) }
                    .toSingleDefault(true)
            }
        }
    }

    /**
     * The loaded coins, followed by the favourites the load did not bring, so that each favourite
     * stays listed.
     */
    fun syncItems(coins: List<Currency>): Single<List<Currency>> {
        return getFavourites().map { favourites ->
            val loaded = coins.map { it.id }.toSet()
            coins + favourites.filter { it.id !in loaded }
        }
    }

    /**
     * Stores the new market data of the coins that are favourites; other coins are not added.
     */
    fun replaceItems(coins: List<Currency>): Completable {
        return appDb.favouriteCoinDao().updateCoins(coins.map(::toEntity))
    }

    fun updateItem(currency: Currency): Completable {
        return appDb.favouriteCoinDao().updateCoin(toEntity(currency))
    }

    private fun toEntity(currency: Currency): FavouriteCoinEntity {
        val entity = converter.convert(currency, FavouriteCoinEntity::class.java)
        return entity.copy(
            userId, entity.id, entity.code, entity.name, entity.logoUrl, entity.priceCoin, entity.price,
            entity.priceChange, entity.rank, entity.marketCap, entity.marketCapChangeValue,
            entity.circulatingSupply, entity.maxSupplyValue, entity.sparkLinkWeek
        )
    }
}
