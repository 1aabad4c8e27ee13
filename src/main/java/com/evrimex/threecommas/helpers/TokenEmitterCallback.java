/*
 * Adapts a SingleEmitter to a Kotlin Function1, so a received token string completes the Single
 * through onSuccess. The generic invoke casts its argument to String and returns Unit.
 */
package com.evrimex.threecommas.helpers;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.SingleEmitter;

import kotlin.Unit;

public final class TokenEmitterCallback extends Lambda implements Function1 {
	public final SingleEmitter<String> $emitter;

	@Override
	public Object invoke(Object obj) {
		// An argument that is not a String throws ClassCastException here.
		invoke((String) obj);
		return Unit.INSTANCE;
	}

	public final void invoke(String s) {
		SingleEmitter<String> emitter = $emitter;
		emitter.onSuccess(s);
	}

	public TokenEmitterCallback(SingleEmitter<String> emitter) {
		super(1);
		this.$emitter = emitter;
	}
}
