package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.helpers.ErrorParser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same bound reference to ErrorParser.getErrorMessage, supplying the error text to the full-screen
 * error item. The receiver must be an ErrorParser.
 */
public final class ErrorMessageRef extends FunctionReferenceImpl implements Function1 {
    
    public ErrorMessageRef(Object errorParser) {
        super(1, errorParser, ErrorParser.class, "getErrorMessage", "getErrorMessage(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }
    
    @Override
    public final String invoke(Object p0) {
        Intrinsics.checkNotNullParameter((Throwable) p0, "p0");
        return ((ErrorParser) this.receiver).getErrorMessage((Throwable) p0);
    }
}
