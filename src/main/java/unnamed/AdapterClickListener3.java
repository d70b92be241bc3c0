/*
 * Routes a list-item click to one of two adapter handlers, chosen by the id given at construction.
 * The three object fields are cast to the types that handler expects, so each id needs its
 * matching argument set.
 */
package unnamed;

import android.view.View;

import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.downloadedguides.DownloadedGuideAdapter;
import com.pelderio.paymentcard.ui.model.PaymentCardUiModel;
import com.pelderio.zepass.ui.feature.subscriptions.user.managepayment.adapter.PaymentCardListAdapter;

public final class AdapterClickListener3 implements View.OnClickListener {
  public final int id;
  public final Object holder;
  public final Object adapter;
  public final Object model;

  public AdapterClickListener3(int id, Object holder, Object adapter, Object model) {
    this.id = id;
    this.holder = holder;
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public final void onClick(View v) {
    switch (id) {
      case 0:
        // Id 0 reads holder as the interaction callback, adapter as the guide view holder and
        // model as the downloaded guide.
        DownloadedGuideAdapter.ViewHolder.onConsultClick((DownloadedGuideAdapter.Interaction) holder, (DownloadedGuideAdapter.ViewHolder) adapter, (DownloadedGuideUiModel) model, v);
        break;
      default:
        // Every other id goes to the payment card radio handler, so guide objects paired with a
        // nonzero id fail these casts with ClassCastException.
        PaymentCardListAdapter.PaymentCardListViewHolder.onRadioClick((PaymentCardListAdapter) holder, (ItemPaymentCardBinding) adapter, (PaymentCardUiModel) model, v);
        break;
    }
  }
}
