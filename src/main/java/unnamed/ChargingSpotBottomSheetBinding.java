package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.maps.ui.model.chargingspots.ChargeUiModel;
import com.pelderio.myrui.widget.TagView;

import java.util.Map;

/**
 * Abstract binding for the charging-spot bottom sheet. The views come in once through the
 * constructor and stay fixed. mItem, mCharge, mSpot and mLabels hold bound data, changed only
 * through the abstract setters below.
 */
public abstract class ChargingSpotBottomSheetBinding extends BaseDataBinding {

  /**
   * Zero, so no flag bits are set by default.
   */
  public static final int DEFAULT_FLAGS = 0;

  public CompatibilityFlagsWording mItem;

  public ChargeUiModel mCharge;

  public RemoteConfig mSpot;

  public Map<String, String> mLabels;

  public final TextView addressText;

  public final TextView availabilityText;

  public final RecyclerView connectorsList;

  /**
   * A nested binding, not a view; its own variables are bound separately.
   */
  public final ChargeHeaderBinding chargeHeader;

  public final LinearLayout detailsContainer;

  public final TextView distanceText;

  public final ImageView favoriteIcon;

  public final TextView hoursText;

  public final ConstraintLayout infoLayout;

  public final TextView lastUpdateText;

  public final TextView nameText;

  public final AppCompatImageView networkLogo;

  public final TagView openTag;

  public final TagView partnerTag;

  public final TextView paymentText;

  public final TagView priceTag;

  public final View separator;

  /**
   * Each ...Label view from here to statusLabel has a matching ...Value view.
   */
  public final TextView accessLabel;

  public final TextView accessValue;

  public final TextView chargeTimeLabel;

  public final TextView chargeTimeValue;

  public final TextView connectorLabel;

  public final TextView connectorValue;

  public final TextView operatorLabel;

  public final TextView operatorValue;

  public final TextView parkingLabel;

  public final TextView parkingValue;

  public final TextView paymentLabel;

  public final TextView paymentValue;

  public final TextView powerLabel;

  public final TextView powerValue;

  public final TextView priceLabel;

  public final TextView priceValue;

  public final TextView statusLabel;

  public final TextView statusValue;

  public final TextView titleText;

  public final View topDivider;

  public final View middleDivider;

  public final View bottomDivider;

  /**
   * Arguments must follow this exact order. Many share a type, for example TextView, so a swapped
   * pair compiles without error and binds the wrong view.
   */
  public ChargingSpotBottomSheetBinding(Object _bindingComponent, View _root,
      TextView addressText, TextView availabilityText, RecyclerView connectorsList,
      ChargeHeaderBinding chargeHeader, LinearLayout detailsContainer, TextView distanceText,
      ImageView favoriteIcon, TextView hoursText, ConstraintLayout infoLayout,
      TextView lastUpdateText, TextView nameText, AppCompatImageView networkLogo, TagView openTag,
      TagView partnerTag, TextView paymentText, TagView priceTag, View separator,
      TextView accessLabel, TextView accessValue, TextView chargeTimeLabel,
      TextView chargeTimeValue, TextView connectorLabel, TextView connectorValue,
      TextView operatorLabel, TextView operatorValue, TextView parkingLabel,
      TextView parkingValue, TextView paymentLabel, TextView paymentValue, TextView powerLabel,
      TextView powerValue, TextView priceLabel, TextView priceValue, TextView statusLabel,
      TextView statusValue, TextView titleText, View topDivider, View middleDivider,
      View bottomDivider) {
    // Only _root and _bindingComponent come from the caller; the middle argument is fixed.
    super(_root, 1, _bindingComponent);
    this.addressText = addressText;
    this.availabilityText = availabilityText;
    this.connectorsList = connectorsList;
    this.chargeHeader = chargeHeader;
    this.detailsContainer = detailsContainer;
    this.distanceText = distanceText;
    this.favoriteIcon = favoriteIcon;
    this.hoursText = hoursText;
    this.infoLayout = infoLayout;
    this.lastUpdateText = lastUpdateText;
    this.nameText = nameText;
    this.networkLogo = networkLogo;
    this.openTag = openTag;
    this.partnerTag = partnerTag;
    this.paymentText = paymentText;
    this.priceTag = priceTag;
    this.separator = separator;
    this.accessLabel = accessLabel;
    this.accessValue = accessValue;
    this.chargeTimeLabel = chargeTimeLabel;
    this.chargeTimeValue = chargeTimeValue;
    this.connectorLabel = connectorLabel;
    this.connectorValue = connectorValue;
    this.operatorLabel = operatorLabel;
    this.operatorValue = operatorValue;
    this.parkingLabel = parkingLabel;
    this.parkingValue = parkingValue;
    this.paymentLabel = paymentLabel;
    this.paymentValue = paymentValue;
    this.powerLabel = powerLabel;
    this.powerValue = powerValue;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
    this.statusLabel = statusLabel;
    this.statusValue = statusValue;
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * The setters are abstract; the concrete binding decides how each value is stored and rebound.
   */
  public abstract void setCharge(ChargeUiModel charge);

  public abstract void setSpot(RemoteConfig spot);

  public abstract void setLabels(Map<String, String> labels);

  public abstract void setItem(CompatibilityFlagsWording item);
}
