/*
 * Fills the injectable fields of an already built SingleFragmentActivity from a Toothpick scope.
 * ActivityMembersInjector sets the inherited members first, then the feature, events interactor
 * and rating helper are each looked up in the same scope and assigned directly to the activity's
 * fields.
 */
package injection;

import com.evrimex.threecommas.helpers.RatingHelper;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentActivity;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentFeature;
import com.evrimex.threecommas.reps.EventsInteractor;

import com.evrimex.threecommas.presentation.base.ActivityMembersInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SingleFragmentActivityMembersInjector implements MemberInjector<SingleFragmentActivity> {
    public MemberInjector superInjector = new ActivityMembersInjector();

    @Override
    public void inject(SingleFragmentActivity singleFragmentActivity, Scope scope) {
        // Base-class members are injected before the subclass's own fields, and both steps share
        // the one scope passed in.
        this.superInjector.inject(singleFragmentActivity, scope);
        singleFragmentActivity.feature = scope.getInstance(SingleFragmentFeature.class);
        singleFragmentActivity.eventsInteractor = scope.getInstance(EventsInteractor.class);
        singleFragmentActivity.ratingHelper = scope.getInstance(RatingHelper.class);
    }
}
