/*
 * Toothpick factory for LocalHtmlViewerFeature. It moves to the ancestor scope annotated
 * LocalHtmlViewerFeatureScope, resolves the screen router there, and passes it to the constructor.
 */
package local.html.viewer;

import com.evrimex.threecommas.presentation.local_html_viewer.LocalHtmlViewerFeature;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalHtmlViewerFeatureFactory implements Factory<LocalHtmlViewerFeature> {

  @Override
  public LocalHtmlViewerFeature createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Object param1 = scope.getInstance(app.nav.ScreenRouter.class);
    LocalHtmlViewerFeature localHtmlViewerFeature = new LocalHtmlViewerFeature((app.nav.ScreenRouter) param1);
    return localHtmlViewerFeature;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from this annotated ancestor rather than the caller's scope is what
    // hasScopeAnnotation returning true reflects.
    return scope.getParentScope(com.evrimex.threecommas.di.scopes.screens.LocalHtmlViewerFeatureScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
