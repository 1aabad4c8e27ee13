/*
 * Singleton predicate that is true only when a notification code exactly matches one of the fixed
 * known codes in NotificationsSettings. The settings mapper uses it to choose what goes into the
 * DCA bots section.
 */
package com.evrimex.threecommas.presentation.settings.notifications;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsKnownNotificationCode extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final IsKnownNotificationCode INSTANCE = new IsKnownNotificationCode();

    public IsKnownNotificationCode() {
        super(1);
    }

    @Override
    public final Boolean invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(NotificationsSettings.getKnownCodes().contains(it));
    }
}
