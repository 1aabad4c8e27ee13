/*
 * Shared stateless singleton that returns `Unit` and does nothing. `CustomInputLayoutSelector`
 * starts with it as `onSelectorClick`, so a tap before a real callback is set still has something
 * to call.
 */
package com.evrimex.threecommas.presentation.controls.edittext;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// No-op default for the selector click callback.
public final class DefaultOnSelectorClick extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultOnSelectorClick INSTANCE = new DefaultOnSelectorClick();

    public DefaultOnSelectorClick() {
        super(0);
    }

    @Override
    public Unit invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public final void invokeVoid() {
    }
}
