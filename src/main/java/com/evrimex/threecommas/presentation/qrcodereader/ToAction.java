/*
 * Wish-to-action mapper given to BaseFeature. It wraps every wish unchanged in Action.Execute, so
 * the Actor receives each wish as an Execute, and Reset comes only from ActionReducer.
 */
package com.evrimex.threecommas.presentation.qrcodereader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToAction extends Lambda<QRCodeReaderFeature.Action> implements Function1<QRCodeReaderFeature.Wish, QRCodeReaderFeature.Action> {
    public static final ToAction INSTANCE = new ToAction();
    public ToAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final QRCodeReaderFeature.Action invoke(QRCodeReaderFeature.Wish it2) {
        Intrinsics.checkNotNullParameter(it2, "it");
        return new QRCodeReaderFeature.Action.Execute(it2);
    }
}
