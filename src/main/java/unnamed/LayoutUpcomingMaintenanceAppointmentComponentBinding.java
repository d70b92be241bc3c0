/*
 * Holds the views of one upcoming maintenance card without inflating or finding anything itself.
 * The component passes the root and nine child views, and the constructor stores each one
 * unchanged in a final field. getRoot returns the card's ConstraintLayout, so attaching or
 * measuring the binding acts on the whole card.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout layout_upcoming_maintenance_appointment_component: one upcoming maintenance
 * card (title, expand toggle, description and price block), whose views
 * UpcomingMaintenanceAppointmentComponent looks up itself and passes in this order.
 */
public final class LayoutUpcomingMaintenanceAppointmentComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from the root, so the price block can be shown or hidden as
   * one view.
   */
  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ImageView ivExpandToggle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPaymentAmountMax;

  @NonNull
  public final TextView tvPaymentAmountMin;

  @NonNull
  public final TextView tvPaymentAmountTo;

  @NonNull
  public final TextView tvPaymentAmountTtc;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are positional and seven of them are TextViews. Swapping two of the amount
   * texts therefore still compiles but wires each field to the wrong view.
   */
  public LayoutUpcomingMaintenanceAppointmentComponentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPayment, @NonNull ImageView ivExpandToggle, @NonNull TextView tvDescription, @NonNull TextView tvPaymentAmountMax, @NonNull TextView tvPaymentAmountMin, @NonNull TextView tvPaymentAmountTo, @NonNull TextView tvPaymentAmountTtc, @NonNull TextView tvPaymentTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPayment = clPayment;
    this.ivExpandToggle = ivExpandToggle;
    this.tvDescription = tvDescription;
    this.tvPaymentAmountMax = tvPaymentAmountMax;
    this.tvPaymentAmountMin = tvPaymentAmountMin;
    this.tvPaymentAmountTo = tvPaymentAmountTo;
    this.tvPaymentAmountTtc = tvPaymentAmountTtc;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
