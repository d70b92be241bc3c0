/*
 * A Runnable that applies a JsonPayload state to a consent banner and its snackbar. It keeps the
 * views, configuration and host it was given. It reads state.statusCode, state.contentData and
 * host.showSnackbarOnUpdate only when run executes, so values changed after construction still
 * take effect.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.snackbar.Snackbar;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

/**
 * Dismisses the snackbar while the status is below 12, otherwise shows it (when enabled)
 * and fills the consent banner views.
 */
public final class ConsentBannerUpdater implements Runnable {

  public final ConsentBannerHost host;
  public final CardView firstCard;
  public final CardView secondCard;
  public final TextView titleView;
  public final TextView descriptionView;
  public final Button actionButton;
  public final ImageView firstIcon;
  public final ImageView tickIcon;
  public final OTConfiguration otConfig;
  public final Snackbar snackbar;
  public final JsonPayload state;

  public ConsentBannerUpdater(
      ConsentBannerHost host,
      JsonPayload state,
      Snackbar snackbar,
      CardView firstCard,
      CardView secondCard,
      TextView titleView,
      TextView descriptionView,
      Button actionButton,
      ImageView firstIcon,
      ImageView tickIcon,
      OTConfiguration otConfig) {
    this.host = host;
    this.state = state;
    this.snackbar = snackbar;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.actionButton = actionButton;
    this.firstIcon = firstIcon;
    this.tickIcon = tickIcon;
    this.otConfig = otConfig;
  }

  @Override
  public final void run() {
    int status = state.statusCode;
    // A status of 11 dismisses the snackbar and leaves every view untouched; a status of 12 or
    // above goes on to the show-and-bind path.
    if (status < 12) {
      snackbar.dismiss();
    } else {
      // When the flag is off, the snackbar keeps whatever visibility it had, but the views are
      // still bound below.
      if (host.showSnackbarOnUpdate) {
        snackbar.show();
      }
      ConsentBannerHost.bindBannerViews(
          firstCard,
          secondCard,
          titleView,
          descriptionView,
          actionButton,
          firstIcon,
          tickIcon,
          state.contentData,
          otConfig
      );
      // This runs after bindBannerViews, so this drawable is what tickIcon shows when run returns,
      // whatever the binding set.
      tickIcon.setImageResource(R.drawable.ot_notif_tick);
    }
  }
}
