/*
 * Binds the fragment_local_html_viewer layout, a LinearLayout root holding an app bar, a toolbar
 * and a WebView. Callers use inflate to create and bind in one step, or call bind on a root that
 * already exists. bind checks the three children in order and throws, naming the first id that is
 * absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentLocalHtmlViewerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView web;

  public FragmentLocalHtmlViewerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull WebView web) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalHtmlViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters, and the add below is the
    // sole place the view joins it.
    View root = inflater.inflate(R.layout.fragment_local_html_viewer, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalHtmlViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing child leaves the block to report that id.
    int id;
    // Each break leaves this block with id set to the lookup that just returned null.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.evrimex.threecommas.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // once all three children were found.
      return new FragmentLocalHtmlViewerBinding((LinearLayout) rootView, appBar, toolbar, web);
    }
    // A layout lacking web, for example, ends here with id equal to R.id.web after appBar and
    // toolbar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
