package local.html.viewer;

import com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFragment;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalHtmlViewerFragmentMembersInjector implements e_2<LocalHtmlViewerFragment> {
  public e_2 baseMembersInjector;

  public LocalHtmlViewerFragmentMembersInjector() {
    baseMembersInjector = new BaseFragmentInjector();
  }

  @Override
  public void a(LocalHtmlViewerFragment target, f_2 scope) {
    // Base fragment members are injected first, then the feature, both from the same scope.
    baseMembersInjector.a(target, scope);
    // Cast to the field type; a differently bound type fails here with a ClassCastException.
    target.feature = (com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFeature) scope.getInstance(com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFeature.class);
  }
}
