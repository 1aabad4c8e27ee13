package com.evrimex.threecommas.interactors

import auth.AuthTokenInteractor
import cn.b_2
import cn.l_2
import com.evrimex.threecommas.db.AppDb
import rx.applyCompletableSchedulers
import rx.applySchedulers
import javax.inject.Inject

class DbAuthTokenInteractor @Inject constructor(
    private val db: AppDb
) : AuthTokenInteractor {

    /**
     * Looked up from db on every access; this interactor keeps no DAO reference of its own.
     */
    private val dao get() = db.authTokenDao()

    override fun saveAuthToken(token: String): b_2 {
        return b_2.p { dao.setAuthToken(token) }.applyCompletableSchedulers()
    }

    override fun getAuthToken(): l_2<String> {
        return dao.authToken().applySchedulers()
    }
}
