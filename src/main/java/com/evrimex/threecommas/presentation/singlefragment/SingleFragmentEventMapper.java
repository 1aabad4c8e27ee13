/*
 * Translates single-fragment screen events into SingleFragmentFeature wishes through a fixed chain
 * of type and identity checks. Events that carry data are unpacked into new wish objects with the
 * same values. Events without data map to shared wish instances. An event that matches no branch
 * ends in NoWhenBranchMatchedException, so every SingleFragmentEvent subclass needs a case here.
 */
package com.evrimex.threecommas.presentation.singlefragment;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SingleFragmentEventMapper implements Function1<SingleFragmentEvent, SingleFragmentFeature.Wish> {
    @Override
    public SingleFragmentFeature.Wish invoke(SingleFragmentEvent singleFragmentEvent) {
        if (singleFragmentEvent instanceof SingleFragmentEvent.OnStartEvent) {
            SingleFragmentEvent.OnStartEvent onStartEvent = (SingleFragmentEvent.OnStartEvent) singleFragmentEvent;
            // Start and NewIntent both receive the persisted-screen flag and the navigation data
            // exactly as the event held them.
            return new SingleFragmentFeature.Wish.Start(onStartEvent.getHasPersistedScreen(), onStartEvent.getNavData());
        } else if (singleFragmentEvent instanceof SingleFragmentEvent.OnNewIntentEvent) {
            SingleFragmentEvent.OnNewIntentEvent onNewIntentEvent = (SingleFragmentEvent.OnNewIntentEvent) singleFragmentEvent;
            return new SingleFragmentFeature.Wish.NewIntent(onNewIntentEvent.getHasPersistedScreen(), onNewIntentEvent.getNavData());
        } else if (singleFragmentEvent instanceof SingleFragmentEvent.OnCreateEvent) {
            // Creation of the screen becomes an Initialize wish.
            return SingleFragmentFeature.Wish.Initialize.INSTANCE;
        } else {
            if (singleFragmentEvent instanceof SingleFragmentEvent.BackPressedEvent) {
                // A back press becomes a request for the feature to close.
                return SingleFragmentFeature.Wish.CloseFeature.INSTANCE;
            }
            if (singleFragmentEvent instanceof SingleFragmentEvent.ActivityResultEvent) {
                SingleFragmentEvent.ActivityResultEvent activityResultEvent = (SingleFragmentEvent.ActivityResultEvent) singleFragmentEvent;
                return new SingleFragmentFeature.Wish.ActivityResult(activityResultEvent.getRequestCode(), activityResultEvent.getResultCode(), activityResultEvent.getData());
            } else if (Intrinsics.areEqual(singleFragmentEvent, SingleFragmentEvent.OnStopEvent.INSTANCE)) {
                return SingleFragmentFeature.Wish.CheckAgreements.INSTANCE;
            } else {
                // A selected agreement type produces an AcceptAgreement wish, while an accepted
                // one below produces ShowAgreement, each carrying the type from the event.
                if (singleFragmentEvent instanceof SingleFragmentEvent.AgreementTypeSelectedEvent) {
                    return new SingleFragmentFeature.Wish.AcceptAgreement(((SingleFragmentEvent.AgreementTypeSelectedEvent) singleFragmentEvent).getAgreementType());
                }
                if (singleFragmentEvent instanceof SingleFragmentEvent.AgreementAcceptedEvent) {
                    return new SingleFragmentFeature.Wish.ShowAgreement(((SingleFragmentEvent.AgreementAcceptedEvent) singleFragmentEvent).getAgreementType());
                }
                // Only the shared OnDestroyEvent.INSTANCE matches here, and it becomes an
                // app-update check.
                if (Intrinsics.areEqual(singleFragmentEvent, SingleFragmentEvent.OnDestroyEvent.INSTANCE)) {
                    return SingleFragmentFeature.Wish.CheckAppUpdate.INSTANCE;
                }
                if (Intrinsics.areEqual(singleFragmentEvent, SingleFragmentEvent.RateAppEvent.INSTANCE)) {
                    // Rating opens a fixed store-page URL for the app.
                    return new SingleFragmentFeature.Wish.OpenUrl("https://play.google.com/store/apps/details?id=com.evrimex.threecommas");
                }
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
