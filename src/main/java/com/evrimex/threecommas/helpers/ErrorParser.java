/*
 * Turns a Throwable into a message string for the user. getErrorMessage first unwraps a
 * CompositeException to one inner exception and logs the original throwable through the tracker.
 * It then walks an ordered instanceof chain in which the first matching type decides the text.
 * Server errors go to getServerErrorMessage, and most other branches resolve a string resource
 * through getString, which forwards to the ResourcesProvider. Types that match nothing fall back
 * to the unknown-error resource.
 */
package com.evrimex.threecommas.helpers;

import android.content.ActivityNotFoundException;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.UIScope;

import commas.api.network.exceptions.CantCopyToClipboardException;
import commas.api.network.exceptions.MessageException;
import commas.api.network.exceptions.biometric.BiometricNoneEnrolledException;
import commas.api.network.exceptions.biometric.BiometricUpdatedException;
import commas.api.network.exceptions.net.InvalidApiKeyException;
import commas.api.network.exceptions.net.InvalidAuthTokenException;
import commas.api.network.exceptions.net.MaintenanceException;
import commas.api.network.exceptions.net.NoConnectException;
import commas.api.network.exceptions.net.NotFoundException;
import commas.api.network.exceptions.net.PaymentRequiredException;
import commas.api.network.exceptions.net.ServerException;
import commas.api.network.exceptions.net.ServiceUnavailableException;
import commas.api.network.exceptions.net.TooManyRequestsException;

import io.reactivex.exceptions.CompositeException;

import app.analytics.Logger;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

@UIScope
@StabilityInferred(parameters = 0)
public final class ErrorParser {

	public final ResourcesProvider resProvider;
	public final Logger tracker;

	@Inject
	public ErrorParser(ResourcesProvider resProvider, Logger tracker) {

		this.resProvider = resProvider;
		this.tracker = tracker;
	}

	public final String getErrorMessage(Throwable ex) {

		Throwable actualEx = ex;
		// For a composite, only the exception that CollectionsKt.first picks from its inner list is matched
		// below; the rest are not looked at.
		if (actualEx instanceof CompositeException) {
			List<Throwable> exceptions = ((CompositeException) actualEx).getExceptions();
			actualEx = CollectionsKt.first(exceptions);
		}

		// The original ex is logged, not the unwrapped one, so a composite is recorded whole even
		// though only one of its inner exceptions chooses the message.
		tracker.logThrowable(ex);

		// Branch order matters: an exception whose class extends a type tested earlier gets that
		// earlier branch's text.
		if (actualEx instanceof NoConnectException) {
			return getString(R.string.error_no_connection);
		} else if (actualEx instanceof MaintenanceException) {
			return getString(R.string.error_maintenance);
		} else if (actualEx instanceof InvalidAuthTokenException) {
			// Reads the message of ex, the outer throwable, rather than of actualEx. The resource
			// text is used only when that message is null.
			return ex.getMessage() != null ? ex.getMessage() : getString(R.string.error_unauthorized_access);
		} else if (actualEx instanceof CantCopyToClipboardException) {
			return getString(R.string.error_cant_copy_do_manually);
		} else if (actualEx instanceof ActivityNotFoundException) {
			return getString(R.string.error_no_suitable_app);
		} else if (actualEx instanceof TooManyRequestsException) {
			return getString(R.string.error_many_requests);
		} else if (actualEx instanceof PaymentRequiredException) {
			return getString(R.string.error_payment_required);
		} else if (actualEx instanceof ServerException) {
			return getServerErrorMessage(ex, (ServerException) actualEx);
		} else if (actualEx instanceof MessageException) {
			// Shows the exception's own message directly, with no resource fallback.
			return ((MessageException) actualEx).getMessage();
		} else if (actualEx instanceof ServiceUnavailableException) {
			return getString(R.string.error_service_unavailable);
		} else if (actualEx instanceof InvalidApiKeyException) {
			return getString(R.string.error_invalid_api_key);
		} else if (actualEx instanceof NotFoundException) {
			return getString(R.string.error_not_found);
		} else if (actualEx instanceof BiometricUpdatedException) {
			return getString(R.string.passcode_biometric_credentials_updated);
		} else if (actualEx instanceof BiometricNoneEnrolledException) {
			// Same pattern as the auth-token branch: the outer throwable's message is used when it
			// is non-null.
			return ex.getMessage() != null ? ex.getMessage() : getString(R.string.passcode_biometric_not_configured);
		} else {
			return getString(R.string.error_unknown);
		}
	}

	/**
	 * Tries ex's message first, then actualEx's code, skipping each when it is null or blank; if
	 * both are skipped, the unknown-error text is used.
	 */
	public final String getServerErrorMessage(Throwable ex, ServerException actualEx) {

		// Like getErrorMessage, this reads the outer ex, so for a composite the composite's own
		// message is tried before the server code.
		final String message = ex.getMessage();
		if (message != null && !StringsKt.isBlank(message)) {
			return message;
		}

		final String code = actualEx.getCode();
		// Example: a null message with code "429" returns "429", while a blank message with a
		// blank code returns the unknown-error text.
		return code == null || StringsKt.isBlank(code) ? getString(R.string.error_unknown) : actualEx.getCode();
	}

	public final String getString(int resId, Object... args) {
		// With no args, the resource goes through getFormattedString with an empty varargs array.
		// Otherwise a copy of args is passed on as the format arguments.
		final boolean empty = args.length == 0;
		return empty ? resProvider.getFormattedString(resId)
				: resProvider.getFormattedString(resId, Arrays.copyOf(args, args.length));
	}

}
