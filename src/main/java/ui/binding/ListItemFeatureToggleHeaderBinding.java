/*
 * Binds the feature toggle header list item: a ConstraintLayout root holding two Barriers, one
 * Guideline and sixteen TextViews in eight value and label pairs (default, deps, final, key,
 * local, remote, scope, type). inflate builds the tree and delegates to bind. bind performs
 * nineteen lookups below the root in a fixed order and breaks out at the first absent view. It
 * then throws with that view's resource name, so later missing views go unreported until the first
 * is present. The root is also exposed a second time under its own field name, as the same object
 * as rootView.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class ListItemFeatureToggleHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper view, required here even though it draws nothing. Removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Barrier listItemFeatureToggleHeaderBarrier1;

  @NonNull
  public final Barrier listItemFeatureToggleHeaderBarrier2;

  /**
   * Set by casting the root, not by a lookup, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout listItemFeatureToggleHeaderRoot;

  /**
   * A ConstraintLayout Guideline, required by bind like the other children. Its position comes
   * from the layout, not from this class.
   */
  @NonNull
  public final Guideline listItemFeatureToggleHeaderVertical50Guide;

  /**
   * Each TextView below comes paired with a matching Label field. bind looks up the value view of
   * each pair before its label.
   */
  @NonNull
  public final TextView tvListItemFeatureToggleHeaderDefault;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderDefaultLabel;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderDeps;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderDepsLabel;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderFinal;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderFinalLabel;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderKey;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderKeyLabel;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderLocal;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderLocalLabel;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderRemote;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderRemoteLabel;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderScope;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderScopeLabel;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderType;

  @NonNull
  public final TextView tvListItemFeatureToggleHeaderTypeLabel;

  /**
   * All twenty-one parameters are positional, and sixteen share the TextView type. Swapping two of
   * them still compiles but binds views to the wrong fields, so the order must match bind's return
   * statement.
   */
  public ListItemFeatureToggleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier listItemFeatureToggleHeaderBarrier1,
      @NonNull Barrier listItemFeatureToggleHeaderBarrier2,
      @NonNull ConstraintLayout listItemFeatureToggleHeaderRoot,
      @NonNull Guideline listItemFeatureToggleHeaderVertical50Guide,
      @NonNull TextView tvListItemFeatureToggleHeaderDefault,
      @NonNull TextView tvListItemFeatureToggleHeaderDefaultLabel,
      @NonNull TextView tvListItemFeatureToggleHeaderDeps,
      @NonNull TextView tvListItemFeatureToggleHeaderDepsLabel,
      @NonNull TextView tvListItemFeatureToggleHeaderFinal,
      @NonNull TextView tvListItemFeatureToggleHeaderFinalLabel,
      @NonNull TextView tvListItemFeatureToggleHeaderKey,
      @NonNull TextView tvListItemFeatureToggleHeaderKeyLabel,
      @NonNull TextView tvListItemFeatureToggleHeaderLocal,
      @NonNull TextView tvListItemFeatureToggleHeaderLocalLabel,
      @NonNull TextView tvListItemFeatureToggleHeaderRemote,
      @NonNull TextView tvListItemFeatureToggleHeaderRemoteLabel,
      @NonNull TextView tvListItemFeatureToggleHeaderScope,
      @NonNull TextView tvListItemFeatureToggleHeaderScopeLabel,
      @NonNull TextView tvListItemFeatureToggleHeaderType,
      @NonNull TextView tvListItemFeatureToggleHeaderTypeLabel) {
    this.rootView = rootView;
    this.listItemFeatureToggleHeaderBarrier1 = listItemFeatureToggleHeaderBarrier1;
    this.listItemFeatureToggleHeaderBarrier2 = listItemFeatureToggleHeaderBarrier2;
    this.listItemFeatureToggleHeaderRoot = listItemFeatureToggleHeaderRoot;
    this.listItemFeatureToggleHeaderVertical50Guide = listItemFeatureToggleHeaderVertical50Guide;
    this.tvListItemFeatureToggleHeaderDefault = tvListItemFeatureToggleHeaderDefault;
    this.tvListItemFeatureToggleHeaderDefaultLabel = tvListItemFeatureToggleHeaderDefaultLabel;
    this.tvListItemFeatureToggleHeaderDeps = tvListItemFeatureToggleHeaderDeps;
    this.tvListItemFeatureToggleHeaderDepsLabel = tvListItemFeatureToggleHeaderDepsLabel;
    this.tvListItemFeatureToggleHeaderFinal = tvListItemFeatureToggleHeaderFinal;
    this.tvListItemFeatureToggleHeaderFinalLabel = tvListItemFeatureToggleHeaderFinalLabel;
    this.tvListItemFeatureToggleHeaderKey = tvListItemFeatureToggleHeaderKey;
    this.tvListItemFeatureToggleHeaderKeyLabel = tvListItemFeatureToggleHeaderKeyLabel;
    this.tvListItemFeatureToggleHeaderLocal = tvListItemFeatureToggleHeaderLocal;
    this.tvListItemFeatureToggleHeaderLocalLabel = tvListItemFeatureToggleHeaderLocalLabel;
    this.tvListItemFeatureToggleHeaderRemote = tvListItemFeatureToggleHeaderRemote;
    this.tvListItemFeatureToggleHeaderRemoteLabel = tvListItemFeatureToggleHeaderRemoteLabel;
    this.tvListItemFeatureToggleHeaderScope = tvListItemFeatureToggleHeaderScope;
    this.tvListItemFeatureToggleHeaderScopeLabel = tvListItemFeatureToggleHeaderScopeLabel;
    this.tvListItemFeatureToggleHeaderType = tvListItemFeatureToggleHeaderType;
    this.tvListItemFeatureToggleHeaderTypeLabel = tvListItemFeatureToggleHeaderTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeatureToggleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params. The manual attach below calls addView on
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.list_item_feature_toggle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeatureToggleHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two barriers are checked first. If barrier1 is missing, no other lookup runs and the
      // message names list_item_feature_toggle_header_barrier1.
      id = R.id.list_item_feature_toggle_header_barrier1;
      Barrier listItemFeatureToggleHeaderBarrier1 = ViewBindings.findChildViewById(rootView, id);
      if (listItemFeatureToggleHeaderBarrier1 == null) {
        break missingId;
      }

      id = R.id.list_item_feature_toggle_header_barrier2;
      Barrier listItemFeatureToggleHeaderBarrier2 = ViewBindings.findChildViewById(rootView, id);
      if (listItemFeatureToggleHeaderBarrier2 == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the barrier lookups and before the guideline lookup, not
      // the missing-id exception.
      ConstraintLayout listItemFeatureToggleHeaderRoot = (ConstraintLayout) rootView;

      // The guideline is the last non-text lookup. From here on, only the sixteen TextViews
      // remain, in alphabetical order by field.
      id = R.id.list_item_feature_toggle_header_vertical_50_guide;
      Guideline listItemFeatureToggleHeaderVertical50Guide = ViewBindings.findChildViewById(rootView, id);
      if (listItemFeatureToggleHeaderVertical50Guide == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_default;
      TextView tvListItemFeatureToggleHeaderDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderDefault == null) {
        break missingId;
      }

      // A label is always looked up after its value. If tv_list_item_feature_toggle_header_default
      // exists but its label does not, the break leaves id at the label id and the message names
      // the label.
      id = R.id.tv_list_item_feature_toggle_header_default_label;
      TextView tvListItemFeatureToggleHeaderDefaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderDefaultLabel == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_deps;
      TextView tvListItemFeatureToggleHeaderDeps = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderDeps == null) {
        break missingId;
      }

      // The same value-then-label order holds for every pair. With both deps views missing, only
      // the deps value id is reported.
      id = R.id.tv_list_item_feature_toggle_header_deps_label;
      TextView tvListItemFeatureToggleHeaderDepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderDepsLabel == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_final;
      TextView tvListItemFeatureToggleHeaderFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderFinal == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_final_label;
      TextView tvListItemFeatureToggleHeaderFinalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderFinalLabel == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_key;
      TextView tvListItemFeatureToggleHeaderKey = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderKey == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_key_label;
      TextView tvListItemFeatureToggleHeaderKeyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderKeyLabel == null) {
        break missingId;
      }

      // Lookups continue through local, remote, scope and type in that order. A missing view stops
      // the sequence, so fixing one missing id can expose the next on the following run.
      id = R.id.tv_list_item_feature_toggle_header_local;
      TextView tvListItemFeatureToggleHeaderLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderLocal == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_local_label;
      TextView tvListItemFeatureToggleHeaderLocalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderLocalLabel == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_remote;
      TextView tvListItemFeatureToggleHeaderRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderRemote == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_remote_label;
      TextView tvListItemFeatureToggleHeaderRemoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderRemoteLabel == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_scope;
      TextView tvListItemFeatureToggleHeaderScope = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderScope == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_scope_label;
      TextView tvListItemFeatureToggleHeaderScopeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderScopeLabel == null) {
        break missingId;
      }

      id = R.id.tv_list_item_feature_toggle_header_type;
      TextView tvListItemFeatureToggleHeaderType = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderType == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return below means all nineteen views were found.
      id = R.id.tv_list_item_feature_toggle_header_type_label;
      TextView tvListItemFeatureToggleHeaderTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemFeatureToggleHeaderTypeLabel == null) {
        break missingId;
      }

      // The second cast cannot fail, since the same object already passed the ConstraintLayout
      // cast when the root field was set.
      return new ListItemFeatureToggleHeaderBinding((ConstraintLayout) rootView,
          listItemFeatureToggleHeaderBarrier1, listItemFeatureToggleHeaderBarrier2,
          listItemFeatureToggleHeaderRoot, listItemFeatureToggleHeaderVertical50Guide,
          tvListItemFeatureToggleHeaderDefault, tvListItemFeatureToggleHeaderDefaultLabel,
          tvListItemFeatureToggleHeaderDeps, tvListItemFeatureToggleHeaderDepsLabel,
          tvListItemFeatureToggleHeaderFinal, tvListItemFeatureToggleHeaderFinalLabel,
          tvListItemFeatureToggleHeaderKey, tvListItemFeatureToggleHeaderKeyLabel,
          tvListItemFeatureToggleHeaderLocal, tvListItemFeatureToggleHeaderLocalLabel,
          tvListItemFeatureToggleHeaderRemote, tvListItemFeatureToggleHeaderRemoteLabel,
          tvListItemFeatureToggleHeaderScope, tvListItemFeatureToggleHeaderScopeLabel,
          tvListItemFeatureToggleHeaderType, tvListItemFeatureToggleHeaderTypeLabel);
    }
    // For a missing type label, id remains R.id.tv_list_item_feature_toggle_header_type_label. The
    // message becomes "Missing required view with ID:
    // <package>:id/tv_list_item_feature_toggle_header_type_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
