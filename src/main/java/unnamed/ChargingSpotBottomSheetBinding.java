/*
 * Holds the views of the charging-spot details sheet plus four bound data slots for Android data
 * binding. The constructor first hands the root view and binding component to BaseDataBinding,
 * then fills each view field from the argument of the same name. Subclasses implement the four
 * abstract setters, while the four getters only read the matching fields back. inflate builds an
 * instance from the charging_spot_details layout with a null binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel;
import com.pelderio.myrui.widget.TagView;

import java.util.Map;

/**
 * Abstract binding for the charging-spot bottom sheet. The views come in once through the
 * constructor and stay fixed. mSpotDetails, mChargeUi, mSpot and mExtras hold bound data, changed only
 * through the abstract setters below.
 */
public abstract class ChargingSpotBottomSheetBinding extends BaseDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public CompatibilityFlagsWording mSpotDetails;

  public ChargeUiModel mChargeUi;

  public RemoteConfig mSpot;

  /**
   * getExtras hands back this same map reference, so a change a caller makes to it is visible to
   * every other holder of the binding.
   */
  public Map<String, String> mExtras;

  public final TextView addressText;

  public final TextView assistanceText;

  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a View, so the header's own views are reached through that
   * binding's fields.
   */
  public final ConnectorLayoutBinding headerView;

  public final LinearLayout rootLayout;

  public final TextView distanceText;

  public final ImageView favoriteIcon;

  public final TextView openingTodayText;

  public final ConstraintLayout openingHoursLayout;

  public final TextView lastUsedText;

  public final TextView nameText;

  public final AppCompatImageView dayHoursIcon;

  public final TagView pncTag;

  public final TagView warningTag;

  public final TextView operatorText;

  public final TagView rfidTag;

  public final View rfidSeparator;

  /**
   * Each dayNLabelText view has a matching dayNHoursText view (day 1 to 7).
   */
  public final TextView day1LabelText;

  public final TextView day1HoursText;

  public final TextView day2LabelText;

  public final TextView day2HoursText;

  public final TextView day3LabelText;

  public final TextView day3HoursText;

  public final TextView day4LabelText;

  public final TextView day4HoursText;

  public final TextView day5LabelText;

  public final TextView day5HoursText;

  public final TextView day6LabelText;

  public final TextView day6HoursText;

  public final TextView day7LabelText;

  public final TextView day7HoursText;

  public final TextView informationTitleText;

  public final TextView notesText;

  public final TextView openingHoursTitleText;

  public final TextView providedByText;

  public final TextView reportProblemText;

  public final View openingHoursDivider;

  public final View notesDivider;

  public final View reportProblemDivider;

  /**
   * No argument is checked: whatever is passed, null included, lands in a public final field and
   * cannot be replaced afterwards.
   */
  public ChargingSpotBottomSheetBinding(Object _bindingComponent, View _root,
      TextView addressText, TextView assistanceText, RecyclerView recyclerView,
      ConnectorLayoutBinding headerView, LinearLayout rootLayout, TextView distanceText,
      ImageView favoriteIcon, TextView openingTodayText, ConstraintLayout openingHoursLayout,
      TextView lastUsedText, TextView nameText, AppCompatImageView dayHoursIcon, TagView pncTag,
      TagView warningTag, TextView operatorText, TagView rfidTag, View rfidSeparator,
      TextView day1LabelText, TextView day1HoursText, TextView day2LabelText,
      TextView day2HoursText, TextView day3LabelText, TextView day3HoursText,
      TextView day4LabelText, TextView day4HoursText, TextView day5LabelText,
      TextView day5HoursText, TextView day6LabelText, TextView day6HoursText, TextView day7LabelText,
      TextView day7HoursText, TextView informationTitleText, TextView notesText, TextView openingHoursTitleText,
      TextView providedByText, TextView reportProblemText, View openingHoursDivider, View notesDivider,
      View reportProblemDivider) {
    // Must come before any field assignment, as Java requires; the root view and binding component
    // are kept by BaseDataBinding, not by fields of this class.
    super(_root, 1, _bindingComponent);
    this.addressText = addressText;
    this.assistanceText = assistanceText;
    this.recyclerView = recyclerView;
    this.headerView = headerView;
    this.rootLayout = rootLayout;
    this.distanceText = distanceText;
    this.favoriteIcon = favoriteIcon;
    this.openingTodayText = openingTodayText;
    this.openingHoursLayout = openingHoursLayout;
    this.lastUsedText = lastUsedText;
    this.nameText = nameText;
    this.dayHoursIcon = dayHoursIcon;
    this.pncTag = pncTag;
    this.warningTag = warningTag;
    this.operatorText = operatorText;
    this.rfidTag = rfidTag;
    this.rfidSeparator = rfidSeparator;
    this.day1LabelText = day1LabelText;
    this.day1HoursText = day1HoursText;
    this.day2LabelText = day2LabelText;
    this.day2HoursText = day2HoursText;
    this.day3LabelText = day3LabelText;
    this.day3HoursText = day3HoursText;
    this.day4LabelText = day4LabelText;
    this.day4HoursText = day4HoursText;
    this.day5LabelText = day5LabelText;
    this.day5HoursText = day5HoursText;
    this.day6LabelText = day6LabelText;
    this.day6HoursText = day6HoursText;
    this.day7LabelText = day7LabelText;
    this.day7HoursText = day7HoursText;
    this.informationTitleText = informationTitleText;
    this.notesText = notesText;
    this.openingHoursTitleText = openingHoursTitleText;
    this.providedByText = providedByText;
    this.reportProblemText = reportProblemText;
    this.openingHoursDivider = openingHoursDivider;
    this.notesDivider = notesDivider;
    this.reportProblemDivider = reportProblemDivider;
  }

  /**
   * Abstract, so the subclass decides what storing a value does; getChargeUi below reads mChargeUi
   * directly and never calls this setter.
   */
  public abstract void setChargeUi(ChargeUiModel charge);

  public abstract void setSpot(RemoteConfig spot);

  /**
   * The map passed as labels is what getExtras later returns only if the subclass stores it in
   * mExtras.
   */
  public abstract void setExtras(Map<String, String> labels);

  public abstract void setSpotDetails(CompatibilityFlagsWording item);

  /**
   * Returns the field as it stands, which is null until something assigns it.
   */
  public ChargeUiModel getChargeUi() {
    return mChargeUi;
  }

  public RemoteConfig getSpot() {
    return mSpot;
  }

  public Map<String, String> getExtras() {
    return mExtras;
  }

  public CompatibilityFlagsWording getSpotDetails() {
    return mSpotDetails;
  }

  /**
   * Uses the charging_spot_details layout id and a null binding component; parent and
   * attachToParent are passed on to inflateBinding unchanged.
   */
  public static ChargingSpotBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateBinding(inflater, R.layout.charging_spot_details, parent, attachToParent, null);
  }
}
