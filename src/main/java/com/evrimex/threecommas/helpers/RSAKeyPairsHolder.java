package com.evrimex.threecommas.helpers;

import com.evrimex.threecommas.di.scopes.RootScope;

/**
 * The one holder of the RSA key pairs the API client and sign-in are built with. Exchange keys
 * are sealed with the server's public key (AccountsRepo), so no pair of the app's own is held yet.
 */
@RootScope
public final class RSAKeyPairsHolder {
}
