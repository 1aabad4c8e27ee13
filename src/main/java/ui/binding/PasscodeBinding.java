/*
 * Holds the views of the passcode screen: ten digit keys, back, bottom-right and log-out controls,
 * four dot views, and the surrounding layouts, message text, padlock and back images under a
 * CoordinatorLayout root. inflate builds the screen from R.layout.fragment_passcode and passes the
 * root to bind. bind looks up 23 required children one by one, then builds the binding from them.
 * If any lookup returns null, it stops at that view and throws a NullPointerException whose
 * message carries the resource name of that id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class PasscodeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The ten digit keys are TextViews, one field per digit, so callers handle each key through its
   * own field.
   */
  @NonNull
  public final TextView button0;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView button5;

  @NonNull
  public final TextView button6;

  @NonNull
  public final TextView button7;

  @NonNull
  public final TextView button8;

  @NonNull
  public final TextView button9;

  @NonNull
  public final TextView buttonBack;

  /**
   * Unlike the other button fields, this one is an ImageView. The layout view with id
   * button_bottom_right must be an ImageView or bind fails on the assignment.
   */
  @NonNull
  public final ImageView buttonBottomRight;

  @NonNull
  public final TextView buttonLogOut;

  /**
   * The four dots are typed as plain View, so any View subclass in the layout is accepted for
   * them.
   */
  @NonNull
  public final View dotFirst;

  @NonNull
  public final View dotFourth;

  @NonNull
  public final View dotSecond;

  @NonNull
  public final View dotThird;

  @NonNull
  public final ImageView passcodeBack;

  @NonNull
  public final LinearLayout passcodeDots;

  @NonNull
  public final LinearLayout passcodeLayout;

  @NonNull
  public final TextView passcodeMessage;

  @NonNull
  public final ImageView passcodePadlock;

  @NonNull
  public final LinearLayout passcodeProgressBars;

  /**
   * Parameters after rootView follow the alphabetical order of their names. The dots therefore
   * arrive as first, fourth, second, third, and the ten digit TextViews sit in a row. A positional
   * mistake among same-typed parameters compiles silently, so callers must match this order
   * exactly.
   */
  public PasscodeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView button0,
      @NonNull TextView button1, @NonNull TextView button2, @NonNull TextView button3,
      @NonNull TextView button4, @NonNull TextView button5, @NonNull TextView button6,
      @NonNull TextView button7, @NonNull TextView button8, @NonNull TextView button9,
      @NonNull TextView buttonBack, @NonNull ImageView buttonBottomRight,
      @NonNull TextView buttonLogOut, @NonNull View dotFirst, @NonNull View dotFourth,
      @NonNull View dotSecond, @NonNull View dotThird, @NonNull ImageView passcodeBack,
      @NonNull LinearLayout passcodeDots, @NonNull LinearLayout passcodeLayout,
      @NonNull TextView passcodeMessage, @NonNull ImageView passcodePadlock,
      @NonNull LinearLayout passcodeProgressBars) {
    this.rootView = rootView;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonBack = buttonBack;
    this.buttonBottomRight = buttonBottomRight;
    this.buttonLogOut = buttonLogOut;
    this.dotFirst = dotFirst;
    this.dotFourth = dotFourth;
    this.dotSecond = dotSecond;
    this.dotThird = dotThird;
    this.passcodeBack = passcodeBack;
    this.passcodeDots = passcodeDots;
    this.passcodeLayout = passcodeLayout;
    this.passcodeMessage = passcodeMessage;
    this.passcodePadlock = passcodePadlock;
    this.passcodeProgressBars = passcodeProgressBars;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout parameters, then attaches manually
    // when asked. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it holding exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.button_0;
      // findChildViewById returns a generic type, so if the view with this id exists but is not a
      // TextView, the assignment throws ClassCastException rather than reaching the missing-id
      // path.
      TextView button_0 = ViewBindings.findChildViewById(rootView, id);
      if (button_0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      TextView button_1 = ViewBindings.findChildViewById(rootView, id);
      if (button_1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      TextView button_2 = ViewBindings.findChildViewById(rootView, id);
      if (button_2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      TextView button_3 = ViewBindings.findChildViewById(rootView, id);
      if (button_3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      TextView button_4 = ViewBindings.findChildViewById(rootView, id);
      if (button_4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      TextView button_5 = ViewBindings.findChildViewById(rootView, id);
      if (button_5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      TextView button_6 = ViewBindings.findChildViewById(rootView, id);
      if (button_6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      TextView button_7 = ViewBindings.findChildViewById(rootView, id);
      if (button_7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      TextView button_8 = ViewBindings.findChildViewById(rootView, id);
      if (button_8 == null) {
        break missingId;
      }

      id = R.id.button_9;
      TextView button_9 = ViewBindings.findChildViewById(rootView, id);
      if (button_9 == null) {
        break missingId;
      }

      id = R.id.button_back;
      TextView button_back = ViewBindings.findChildViewById(rootView, id);
      if (button_back == null) {
        break missingId;
      }

      id = R.id.button_bottom_right;
      ImageView button_bottom_right = ViewBindings.findChildViewById(rootView, id);
      if (button_bottom_right == null) {
        break missingId;
      }

      id = R.id.button_log_out;
      TextView button_log_out = ViewBindings.findChildViewById(rootView, id);
      if (button_log_out == null) {
        break missingId;
      }

      id = R.id.dot_first;
      // Dot lookups run in the order first, fourth, second, third. If both dot_second and
      // dot_fourth are missing, the break happens at dot_fourth and only that id is reported.
      View dot_first = ViewBindings.findChildViewById(rootView, id);
      if (dot_first == null) {
        break missingId;
      }

      id = R.id.dot_fourth;
      View dot_fourth = ViewBindings.findChildViewById(rootView, id);
      if (dot_fourth == null) {
        break missingId;
      }

      id = R.id.dot_second;
      View dot_second = ViewBindings.findChildViewById(rootView, id);
      if (dot_second == null) {
        break missingId;
      }

      id = R.id.dot_third;
      View dot_third = ViewBindings.findChildViewById(rootView, id);
      if (dot_third == null) {
        break missingId;
      }

      id = R.id.passcode_back;
      ImageView passcode_back = ViewBindings.findChildViewById(rootView, id);
      if (passcode_back == null) {
        break missingId;
      }

      id = R.id.passcode_dots;
      LinearLayout passcode_dots = ViewBindings.findChildViewById(rootView, id);
      if (passcode_dots == null) {
        break missingId;
      }

      id = R.id.passcode_layout;
      LinearLayout passcode_layout = ViewBindings.findChildViewById(rootView, id);
      if (passcode_layout == null) {
        break missingId;
      }

      id = R.id.passcode_message;
      TextView passcode_message = ViewBindings.findChildViewById(rootView, id);
      if (passcode_message == null) {
        break missingId;
      }

      id = R.id.passcode_padlock;
      ImageView passcode_padlock = ViewBindings.findChildViewById(rootView, id);
      if (passcode_padlock == null) {
        break missingId;
      }

      id = R.id.passcode_progress_bars;
      LinearLayout passcode_progress_bars = ViewBindings.findChildViewById(rootView, id);
      if (passcode_progress_bars == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned views. The cast to CoordinatorLayout fails with
      // ClassCastException if rootView is another type, and the arguments follow the constructor's
      // alphabetical parameter order.
      return new PasscodeBinding((CoordinatorLayout) rootView, button_0, button_1, button_2,
          button_3, button_4, button_5, button_6, button_7, button_8, button_9, button_back,
          button_bottom_right, button_log_out, dot_first, dot_fourth, dot_second, dot_third,
          passcode_back, passcode_dots, passcode_layout, passcode_message, passcode_padlock,
          passcode_progress_bars);
    }
    // Entered only by a break from the block above. getResourceName gives the package:id/entry
    // name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
