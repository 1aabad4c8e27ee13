/*
 * Toothpick factory for LocalHtmlViewerFragment. It builds the fragment with its no-argument
 * constructor and then runs LocalHtmlViewerFragmentMembersInjector on it in the caller's scope.
 */
package local.html.viewer;

import com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalHtmlViewerFragmentFactory implements Factory<LocalHtmlViewerFragment> {
  // Created once with the factory and shared by every fragment it builds.
  public MemberInjector<LocalHtmlViewerFragment> membersInjector =
       new LocalHtmlViewerFragmentMembersInjector();

  @Override
  public LocalHtmlViewerFragment createInstance(Scope scope) {
    scope = getTargetScope(scope);
    LocalHtmlViewerFragment localHtmlViewerFragment = new LocalHtmlViewerFragment();
    // The fragment is returned only after injection, so callers never see it with an unset feature
    // field.
    membersInjector.inject(localHtmlViewerFragment, scope);
    return localHtmlViewerFragment;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
