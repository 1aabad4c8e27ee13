package local.html.viewer;

import com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalHtmlViewerFragmentFactory implements a_2<LocalHtmlViewerFragment> {
  // All field injection goes through this injector, which also runs the base fragment injection.
  public e_2<LocalHtmlViewerFragment> membersInjector =
       new LocalHtmlViewerFragmentMembersInjector();

  @Override
  public LocalHtmlViewerFragment createInstance(f_2 scope) {
    scope = getTargetScope(scope);
    // Built with the no-argument constructor, so its fields are set only by the members injector,
    // using the unchanged caller scope.
    LocalHtmlViewerFragment localHtmlViewerFragment = new LocalHtmlViewerFragment();
    membersInjector.a(localHtmlViewerFragment, scope);
    return localHtmlViewerFragment;
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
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
