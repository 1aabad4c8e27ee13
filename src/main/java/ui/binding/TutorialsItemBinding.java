/*
 * Holds the two text views of a tutorial entry, its title and description, under a LinearLayout
 * root. inflate builds it from R.layout.fragment_tutorials_item and passes the root to bind. bind
 * finds both children by id and throws a NullPointerException naming the first id it could not
 * find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class TutorialsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView featureDescription;

  @NonNull
  public final TextView featureTitle;

  public TutorialsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureDescription, @NonNull TextView featureTitle) {
    this.rootView = rootView;
    this.featureDescription = featureDescription;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only provides layout parameters; attaching is done by addView
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tutorials_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialsItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing. If both
    // children are absent, only feature_description is reported.
    int id;
    missingId: {
      id = R.id.feature_description;
      TextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_title;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, and it runs only
      // after both lookups succeeded.
      return new TutorialsItemBinding((LinearLayout) rootView, featureDescription, featureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
