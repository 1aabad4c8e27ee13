/*
 * Checks whether the app holds a given permission, asking through the application context so the
 * answer covers the whole app.
 */
package com.evrimex.threecommas.interactors

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.evrimex.threecommas.di.qualifiers.ForApp
import com.evrimex.threecommas.di.scopes.RootScope
import javax.inject.Inject

@RootScope
class PermissionInteractor @Inject constructor(
    @ForApp private val ctx: Context
) {

    /**
     * Any result other than PERMISSION_GRANTED gives false.
     */
    fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            ctx,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }
}
