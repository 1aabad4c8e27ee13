/*
 * Persists and loads the auth token via the database DAO, returning Rx types with the shared
 * scheduler transforms applied.
 */
package com.evrimex.threecommas.interactors

import auth.AuthTokenInteractor
import io.reactivex.Completable
import io.reactivex.Maybe
import com.evrimex.threecommas.db.AppDb
import rx.ext.applyCompletableSchedulers
import rx.ext.applySchedulers
import javax.inject.Inject

class DbAuthTokenInteractor @Inject constructor(
    private val db: AppDb
) : AuthTokenInteractor {

    /**
     * A getter, so the DAO is fetched from db on every access rather than held in a field.
     */
    private val dao get() = db.authTokenDao()

    override fun saveAuthToken(token: String): Completable {
        return Completable.fromAction { dao.setAuthToken(token) }.applyCompletableSchedulers()
    }

    override fun getAuthToken(): Maybe<String> {
        return dao.authToken().applySchedulers()
    }
}
