/*
 * Binds one terminal table row. The root LinearLayout also serves as the row container, and four
 * TextView cells sit inside it. inflate creates the row and passes its root to bind. bind casts
 * the root, then finds the four cells in a fixed order and throws on the first one that is absent.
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

public final class TerminalTableRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This refers to the same object as rootView; bind sets both from the one root.
   */
  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView firstCell;

  @NonNull
  public final TextView fourthCell;

  @NonNull
  public final TextView secondCell;

  @NonNull
  public final TextView thirdCell;

  /**
   * Cells are passed as first, fourth, second, third, which matches bind's lookup order. All four
   * are TextViews, so a wrong order compiles but fills the wrong columns.
   */
  public TerminalTableRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowContainer,
      @NonNull TextView firstCell, @NonNull TextView fourthCell, @NonNull TextView secondCell,
      @NonNull TextView thirdCell) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
    this.firstCell = firstCell;
    this.fourthCell = fourthCell;
    this.secondCell = secondCell;
    this.thirdCell = thirdCell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent but not attached, so the returned view is the row's own
    // root.
    View root = inflater.inflate(R.layout.list_item_terminal_table_row, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalTableRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // instead of a missing-view error.
      LinearLayout rowContainer = (LinearLayout) rootView;

      // If the second and third cells are both missing, first and fourth are found, second returns
      // null, and the error names list_item_terminal_table_row_second.
      id = R.id.list_item_terminal_table_row_first;
      TextView firstCell = ViewBindings.findChildViewById(rootView, id);
      if (firstCell == null) {
        break missingId;
      }

      id = R.id.list_item_terminal_table_row_fourth;
      TextView fourthCell = ViewBindings.findChildViewById(rootView, id);
      if (fourthCell == null) {
        break missingId;
      }

      id = R.id.list_item_terminal_table_row_second;
      TextView secondCell = ViewBindings.findChildViewById(rootView, id);
      if (secondCell == null) {
        break missingId;
      }

      id = R.id.list_item_terminal_table_row_third;
      TextView thirdCell = ViewBindings.findChildViewById(rootView, id);
      if (thirdCell == null) {
        break missingId;
      }

      return new TerminalTableRowBinding((LinearLayout) rootView, rowContainer, firstCell,
          fourthCell, secondCell, thirdCell);
    }
    // id still holds the last id that was searched, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
