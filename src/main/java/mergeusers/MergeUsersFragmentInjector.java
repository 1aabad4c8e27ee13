/*
 * Fills MergeUsersFragment's injected fields from a Toothpick scope: first the base fragment's,
 * through BaseFragmentInjector, then its feature.
 */
package mergeusers;

import com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersFeature;
import com.evrimex.threecommas.presentation.startup.merge_users.MergeUsersFragment;
import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MergeUsersFragmentInjector implements MemberInjector<MergeUsersFragment> {
  public MemberInjector parentInjector = new BaseFragmentInjector();

  @Override
  public void inject(MergeUsersFragment target, Scope scope) {
    // Base fragment fields first, then the screen's own.
    parentInjector.inject(target, scope);
    // The feature comes from the scope passed in, through whatever binding that scope or its
    // parents hold for MergeUsersFeature.
    target.feature = scope.getInstance(MergeUsersFeature.class);
  }
}
