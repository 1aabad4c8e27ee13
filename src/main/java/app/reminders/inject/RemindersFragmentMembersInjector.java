/*
 * Fills a RemindersFragment's injected fields from a Toothpick scope: the base fragment injector
 * runs first, then the feature is looked up in that same scope.
 */
package app.reminders.inject;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFeature;
import com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class RemindersFragmentMembersInjector implements MemberInjector<RemindersFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(RemindersFragment fragment, Scope scope) {
        baseInjector.inject(fragment, scope);
        fragment.feature = scope.getInstance(RemindersFeature.class);
    }
}
