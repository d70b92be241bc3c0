/*
 * Holds typed references to the maintenance calendar's views. These are the upcoming-maintenance
 * block, the dealer block with its fail, no-favourite and success groups, the two maintenance
 * tiles, and the retry, modify, select-garage and details actions. It does no lookup of its own:
 * the constructor stores whatever views it is given, and getRoot returns the root as a
 * ConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.pelderio.maintenance.feature.customercomchannel.AppointmentLayout;
import com.pelderio.myrui.buttons.RoundedOneButton;
import com.pelderio.myrui.widget.OneTextView;
import com.pelderio.myrui.widget.tile.MaintenanceTile;

/**
 * View binding of layout fragment_maintenance_calendar: the maintenance calendar's views, which
 * MaintenanceCalendarFragment looks up itself and passes in this order.
 */
public final class FragmentMaintenanceCalendarBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTv;

  @NonNull
  public final RoundedOneButton btMakeAppointment;

  @NonNull
  public final ConstraintLayout clUpcomingBlockMaintenance;

  @NonNull
  public final AppointmentLayout customComChannelLayout;

  @NonNull
  public final ConstraintLayout dealerBlock;

  @NonNull
  public final AppCompatTextView dealerBodyTv;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so toggling
   * dealerFailLayout, dealerNoFavLayout or dealerSuccessLayout shows or hides a whole set of
   * dealer views at once.
   */
  @NonNull
  public final Group dealerFailLayout;

  @NonNull
  public final ImageView dealerIv;

  @NonNull
  public final Group dealerNoFavLayout;

  @NonNull
  public final Group dealerSuccessLayout;

  @NonNull
  public final AppCompatTextView dealerTitleTv;

  @NonNull
  public final AppCompatTextView errorTv;

  /**
   * fvProgressbar and progressbar are two separate progress bars, stored independently and never
   * linked here.
   */
  @NonNull
  public final ProgressBar fvProgressbar;

  @NonNull
  public final NestedScrollView maintenanceScrollviewContainer;

  @NonNull
  public final OneTextView modifyBtn;

  @NonNull
  public final OneTextView moreDetailsBtn;

  @NonNull
  public final AppCompatTextView noFavTv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final OneTextView retryBtn;

  @NonNull
  public final RecyclerView rvUpcomingMaintenance;

  @NonNull
  public final OneTextView selectGarageBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View textSeparator;

  /**
   * Both tiles share the MaintenanceTile type; in the constructor the calendar tile comes before
   * the history tile.
   */
  @NonNull
  public final MaintenanceTile tileMaintenanceCalendar;

  @NonNull
  public final MaintenanceTile tileMaintenanceHistory;

  @NonNull
  public final TextView tvDescriptionUpcomingMaintenance;

  @NonNull
  public final TextView tvTitleUpcomingMaintenance;

  public FragmentMaintenanceCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addressTv, @NonNull RoundedOneButton btMakeAppointment, @NonNull ConstraintLayout clUpcomingBlockMaintenance, @NonNull AppointmentLayout customComChannelLayout, @NonNull ConstraintLayout dealerBlock, @NonNull AppCompatTextView dealerBodyTv, @NonNull Group dealerFailLayout, @NonNull ImageView dealerIv, @NonNull Group dealerNoFavLayout, @NonNull Group dealerSuccessLayout, @NonNull AppCompatTextView dealerTitleTv, @NonNull AppCompatTextView errorTv, @NonNull ProgressBar fvProgressbar, @NonNull NestedScrollView maintenanceScrollviewContainer, @NonNull OneTextView modifyBtn, @NonNull OneTextView moreDetailsBtn, @NonNull AppCompatTextView noFavTv, @NonNull ProgressBar progressbar, @NonNull OneTextView retryBtn, @NonNull RecyclerView rvUpcomingMaintenance, @NonNull OneTextView selectGarageBtn, @NonNull View textSeparator, @NonNull MaintenanceTile tileMaintenanceCalendar, @NonNull MaintenanceTile tileMaintenanceHistory, @NonNull TextView tvDescriptionUpcomingMaintenance, @NonNull TextView tvTitleUpcomingMaintenance) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.btMakeAppointment = btMakeAppointment;
    this.clUpcomingBlockMaintenance = clUpcomingBlockMaintenance;
    this.customComChannelLayout = customComChannelLayout;
    this.dealerBlock = dealerBlock;
    this.dealerBodyTv = dealerBodyTv;
    this.dealerFailLayout = dealerFailLayout;
    this.dealerIv = dealerIv;
    this.dealerNoFavLayout = dealerNoFavLayout;
    this.dealerSuccessLayout = dealerSuccessLayout;
    this.dealerTitleTv = dealerTitleTv;
    this.errorTv = errorTv;
    this.fvProgressbar = fvProgressbar;
    this.maintenanceScrollviewContainer = maintenanceScrollviewContainer;
    this.modifyBtn = modifyBtn;
    this.moreDetailsBtn = moreDetailsBtn;
    this.noFavTv = noFavTv;
    this.progressbar = progressbar;
    this.retryBtn = retryBtn;
    this.rvUpcomingMaintenance = rvUpcomingMaintenance;
    this.selectGarageBtn = selectGarageBtn;
    this.textSeparator = textSeparator;
    this.tileMaintenanceCalendar = tileMaintenanceCalendar;
    this.tileMaintenanceHistory = tileMaintenanceHistory;
    this.tvDescriptionUpcomingMaintenance = tvDescriptionUpcomingMaintenance;
    this.tvTitleUpcomingMaintenance = tvTitleUpcomingMaintenance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }
}
