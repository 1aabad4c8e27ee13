/*
 * Fills a SmartTradesFilterContentFragment's injected fields from one scope: the base fragment
 * injector runs first, then the fragment's own feature field is set.
 */
package pribetia.injection;

import com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterContentFragment;
import com.evrimex.threecommas.presentation.obviren.filter.SmartTradesFilterFeature;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SmartTradesFilterContentFragmentInjector
    implements MemberInjector<SmartTradesFilterContentFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override public void inject(SmartTradesFilterContentFragment target, Scope scope) {
    baseInjector.inject(target, scope);
    // SmartTradesFilterFeatureFactory builds this from the SmartTradesFilterFeatureScope ancestor,
    // so the scope must sit under one.
    target.feature = scope.getInstance(SmartTradesFilterFeature.class);
  }
}
