/*
 * Binds a payment sheet layout with a drag line, a consent checkbox with its text and barrier,
 * cost, period and plan texts, a note, a title and a pay button. Only bind is provided, so the
 * view tree must already exist before binding. bind checks thirteen children in a fixed order,
 * recording each id first, and creates the binding only when all are found. Otherwise it throws a
 * NullPointerException that names the first missing one. The container field is the root
 * ConstraintLayout itself.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrimex.threecommas.R;

public final class PlanPaymentBinding implements ViewBinding {
  /**
   * What getRoot returns; the same object as container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dragLine;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckBox consentCheckbox;

  /**
   * A ConstraintLayout Barrier is a positioning helper. It is treated as a required child here, so
   * removing it from the layout breaks bind.
   */
  @NonNull
  public final Barrier consentBarrier;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final TextView costValue;

  @NonNull
  public final TextView note;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView paymentPeriodPlan;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typePlan;

  /**
   * The constructor performs no checks. Only bind guarantees that each argument was found under
   * the given root.
   */
  public PlanPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull View dragLine,
      @NonNull ConstraintLayout container, @NonNull CheckBox consentCheckbox,
      @NonNull Barrier consentBarrier, @NonNull TextView consentText,
      @NonNull TextView costTitle, @NonNull TextView costValue, @NonNull TextView note,
      @NonNull Button payButton, @NonNull TextView paymentPeriodPlan, @NonNull TextView periodTitle,
      @NonNull TextView planTitle, @NonNull TextView title, @NonNull TextView typePlan) {
    this.rootView = rootView;
    this.dragLine = dragLine;
    this.container = container;
    this.consentCheckbox = consentCheckbox;
    this.consentBarrier = consentBarrier;
    this.consentText = consentText;
    this.costTitle = costTitle;
    this.costValue = costValue;
    this.note = note;
    this.payButton = payButton;
    this.paymentPeriodPlan = paymentPeriodPlan;
    this.periodTitle = periodTitle;
    this.planTitle = planTitle;
    this.title = title;
    this.typePlan = typePlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Writing id before each lookup is what lets a break report the failing view; it must
      // precede every find call below.
      id = R.id.bottom_sheet_drag_line;
      View dragLine = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_drag_line);
      if (dragLine == null) {
        break missingId;
      }

      // The root serves as the container. A root of another type throws ClassCastException after
      // the drag line lookup and before the checkbox lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.checkbox_consent;
      CheckBox consentCheckbox = ViewBindings.findChildViewById(rootView, R.id.checkbox_consent);
      if (consentCheckbox == null) {
        break missingId;
      }

      id = R.id.consent_barrier;
      Barrier consentBarrier = ViewBindings.findChildViewById(rootView, R.id.consent_barrier);
      if (consentBarrier == null) {
        break missingId;
      }

      id = R.id.consent_text;
      TextView consentText = ViewBindings.findChildViewById(rootView, R.id.consent_text);
      if (consentText == null) {
        break missingId;
      }

      id = R.id.cost_title;
      TextView costTitle = ViewBindings.findChildViewById(rootView, R.id.cost_title);
      if (costTitle == null) {
        break missingId;
      }

      id = R.id.cost_value;
      TextView costValue = ViewBindings.findChildViewById(rootView, R.id.cost_value);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, R.id.note);
      if (note == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = ViewBindings.findChildViewById(rootView, R.id.pay_button);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payment_period_plan;
      TextView paymentPeriodPlan = ViewBindings.findChildViewById(rootView, R.id.payment_period_plan);
      if (paymentPeriodPlan == null) {
        break missingId;
      }

      id = R.id.period_title;
      TextView periodTitle = ViewBindings.findChildViewById(rootView, R.id.period_title);
      if (periodTitle == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, R.id.plan_title);
      if (planTitle == null) {
        break missingId;
      }

      // This title id is taken from a different R class. Because the lookup and the recorded id
      // use the same constant, a failure still names the searched id.
      id = com.appsflyer.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, com.appsflyer.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_plan;
      TextView typePlan = ViewBindings.findChildViewById(rootView, R.id.type_plan);
      if (typePlan == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so no field of the result is null.
      return new PlanPaymentBinding((ConstraintLayout) rootView, dragLine, container,
          consentCheckbox, consentBarrier, consentText, costTitle, costValue, note, payButton,
          paymentPeriodPlan, periodTitle, planTitle, title, typePlan);
    }
    // Suppose the checkbox is found but consent_barrier is not. id was last set to
    // R.id.consent_barrier, so that name ends the message, and the ten lookups after it are never
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
