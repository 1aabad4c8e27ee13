/*
 * Field injector for SummaryFragment that first runs the base fragment injector and then sets the
 * fragment's feature from the scope.
 */
package app.dashboard.summary;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFeature;
import com.evrimex.threecommas.presentation.dashboard.summary.SummaryFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects members into SummaryFragment */
public final class SummaryFragmentMembersInjector implements MemberInjector<SummaryFragment> {

  /** member injectors for super type bindings*/
  public MemberInjector superInjector = new BaseFragmentInjector();

  @Override
  public void inject(SummaryFragment target, Scope scope) {
    // Base-class fields are filled first, so they are already set when the fragment's own feature
    // is assigned.
    superInjector.inject(target, scope);
    target.feature = scope.getInstance(SummaryFeature.class);
  }
}
