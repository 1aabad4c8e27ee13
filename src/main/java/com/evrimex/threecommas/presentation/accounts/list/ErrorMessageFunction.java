package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.helpers.ErrorParser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to ErrorParser.getErrorMessage. The receiver must be an ErrorParser, or invoke fails
 * on the cast. The state mapper uses it.
 */
public final class ErrorMessageFunction extends FunctionReferenceImpl implements Function1 {
    
    public ErrorMessageFunction(Object errorParser) {
        super(1, errorParser, ErrorParser.class, "getErrorMessage", "getErrorMessage(Ljava/lang/Throwable;)Ljava/lang/String;", 0);
    }
    
    @Override
    public final String invoke(Object p0) {
        // A null throwable is rejected before reaching the parser.
        Intrinsics.checkNotNullParameter((Throwable) p0, "p0");
        return ((ErrorParser) this.receiver).getErrorMessage((Throwable) p0);
    }
}
