/*
 * Wraps every incoming Wish in an Action.Execute, the wish-to-action step handed to the feature's
 * base class, so ActionHandler receives user wishes and internal actions through one Action type.
 */
package com.evrimex.threecommas.presentation.startup.email_code;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishToExecute extends Lambda<EmailCodeFeature.Action> implements Function1<EmailCodeFeature.Wish, EmailCodeFeature.Action> {
    public static final WishToExecute INSTANCE = new WishToExecute();

    public WishToExecute() {
        super(1);
    }

    @Override
    public final EmailCodeFeature.Action invoke(EmailCodeFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new EmailCodeFeature.Action.Execute(it);
    }
}
