package com.evrimex.threecommas.presentation.accounts.account_connection

import android.os.Parcelable
import app.options.ApiKeyMode
import com.evrimex.threecommas.models.accounts.ConnectableAccount
import com.evrimex.threecommas.presentation.base.nav.Screens
import commas.api.monolith.presentation.base.nav.NavigationData
import kotlinx.parcelize.Parcelize

/**
 * Opens the connection form of a market: to create an account, or to give an existing one
 * (editingAccount) new keys. afterSuccessScreen is opened once connected, else returnScreen is
 * gone back to.
 */
@Parcelize
data class AccountConnectionNavData(
    val apiKeyMode: ApiKeyMode,
    val connectableAccount: ConnectableAccount,
    val editingAccount: AccountConnectionEditingAccount? = null,
    val afterSuccessScreen: Screens? = null,
    val returnScreen: Screens? = null,
) : NavigationData

/** The account whose keys are replaced: its id, name and current API key. */
@Parcelize
data class AccountConnectionEditingAccount(
    val id: Int,
    val name: String,
    val apiKey: String,
) : Parcelable
