/*
 * Member injector for LocalHtmlViewerFragment: base-fragment injection first, then the fragment's
 * feature field from the scope.
 */
package local.html.viewer;

import com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalHtmlViewerFragmentMembersInjector implements MemberInjector<LocalHtmlViewerFragment> {
  public MemberInjector baseMembersInjector;

  public LocalHtmlViewerFragmentMembersInjector() {
    baseMembersInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(LocalHtmlViewerFragment target, Scope scope) {
    // Base members are filled before the feature, so an exception here leaves the feature field
    // unset.
    baseMembersInjector.inject(target, scope);
    // LocalHtmlViewerFeature's factory climbs to the LocalHtmlViewerFeatureScope ancestor, so this
    // scope must have one above it.
    target.feature = (com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFeature) scope.getInstance(com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFeature.class);
  }
}
