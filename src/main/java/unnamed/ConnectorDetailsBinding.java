/*
 * Abstract data-binding base for a connector details row. It holds the row's icon, text and
 * divider views and leaves binding a ConnectorDetailsUiModel to subclasses through
 * setConnectorDetails.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.pelderio.maps.ui.model.chargingspots.ConnectorDetailsUiModel;

public abstract class ConnectorDetailsBinding extends BaseDataBinding {
    
    public final View        connectorIcon;
    public final TextView    titleText;
    public final TextView    subtitleText;
    public final TextView    powerText;
    public final TextView    statusText;
    public final View        divider;
    public final TextView    actionText;
    /**
     * Not final and not set in the constructor, so it stays null until a subclass assigns it.
     */
    public       ConnectorDetailsUiModel connectorDetails;
    
    public ConnectorDetailsBinding(
            Object dataBindingComponent, View root, View connectorIcon, TextView titleText, TextView subtitleText, TextView powerText,
            TextView statusText, View divider, TextView actionText) {
        super(root, 0, dataBindingComponent);
        this.connectorIcon = connectorIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.powerText = powerText;
        this.statusText = statusText;
        this.divider = divider;
        this.actionText = actionText;
    }
    
    public abstract void setConnectorDetails(ConnectorDetailsUiModel connectorDetails);
}
