/*
 * Signals a wrong passcode as an AppException subtype, adding no message or state of its own.
 */
package com.evrimex.threecommas.exceptions;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.network.exceptions.AppException;

@StabilityInferred(parameters = 0)
public final class WrongPasscodeException extends AppException {

	public WrongPasscodeException() {
		super();
	}

}
