/*
 * Holds the header row of a terminal table: a LinearLayout root and four title TextViews. inflate
 * builds it from R.layout.list_item_terminal_table_title_row and passes the root to bind. bind
 * finds the four titles by id and throws on the first one missing.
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

public final class TerminalTableTitleRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a lookup.
   */
  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView titleFirst;

  @NonNull
  public final TextView titleFourth;

  @NonNull
  public final TextView titleSecond;

  @NonNull
  public final TextView titleThird;

  public TerminalTableTitleRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout row,
      @NonNull TextView titleFirst, @NonNull TextView titleFourth, @NonNull TextView titleSecond,
      @NonNull TextView titleThird) {
    this.rootView = rootView;
    this.row = row;
    this.titleFirst = titleFirst;
    this.titleFourth = titleFourth;
    this.titleSecond = titleSecond;
    this.titleThird = titleThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TerminalTableTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_terminal_table_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TerminalTableTitleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any missing-id check.
      LinearLayout row = (LinearLayout) rootView;

      // Titles are looked up in the order first, fourth, second, third. With third and fourth both
      // absent, only the fourth title's id is reported.
      id = R.id.list_item_terminal_table_title_row_first;
      TextView titleFirst = ViewBindings.findChildViewById(rootView, id);
      if (titleFirst == null) {
        break missingId;
      }

      id = R.id.list_item_terminal_table_title_row_fourth;
      TextView titleFourth = ViewBindings.findChildViewById(rootView, id);
      if (titleFourth == null) {
        break missingId;
      }

      id = R.id.list_item_terminal_table_title_row_second;
      TextView titleSecond = ViewBindings.findChildViewById(rootView, id);
      if (titleSecond == null) {
        break missingId;
      }

      id = R.id.list_item_terminal_table_title_row_third;
      TextView titleThird = ViewBindings.findChildViewById(rootView, id);
      if (titleThird == null) {
        break missingId;
      }

      return new TerminalTableTitleRowBinding((LinearLayout) rootView, row, titleFirst,
          titleFourth, titleSecond, titleThird);
    }
    // getResourceName turns the id left by the break into a package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
