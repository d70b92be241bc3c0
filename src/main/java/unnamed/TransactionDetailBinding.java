/*
 * Binds a TransactionUI to a transaction detail layout. It fills each text view and hides any view
 * whose text is null or empty, and it shows the map only when both latitude and longitude are
 * present. The constructor collects 18 views from the root, clears their tags, registers itself on
 * the root and invalidates everything. setTransaction and invalidateAll set bits in dirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears those bits and then
 * updates the views only when bit 2 or bit 4 is set.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dacia.mydacia.one.fr.R;
import com.google.android.gms.maps.MapView;
import com.pelderio.myrui.appbar.CustomAppBar;
import com.pelderio.zepass.ui.feature.zepasstransactions.model.TransactionUI;

import java.util.Map;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TransactionDetailBinding extends FragmentDetailsTransactionBinding {
   /**
    * Maps view ids that have no binding expression to their slots 12 through 17 in the bindings
    * array built by mapBindings.
    */
   public static final SparseIntArray VIEW_ID_INDICES;
   /**
    * Starts with every bit set. The constructor's call to invalidateAll replaces this with 4
    * before any binding runs.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray indices = new SparseIntArray();
      VIEW_ID_INDICES = indices;
      indices.put(R.id.toolbar, 12);
      indices.put(R.id.container_transaction_payment_method, 13);
      indices.put(R.id.tv_transaction_payment_title, 14);
      indices.put(R.id.recycler_transaction_payment_method, 15);
      indices.put(com.instabug.all.R.id.separator, 16);
      indices.put(R.id.separator2, 17);
   }

   public TransactionDetailBinding(View root, DataBindingComponent component) {
      // 18 is the size of the bindings array. Slots 0 through 11 hold the bound views and slots 12
      // through 17 come from VIEW_ID_INDICES.
      this(root, component, mapBindings(component, root, 18, null, VIEW_ID_INDICES));
   }

   private TransactionDetailBinding(View root, DataBindingComponent component, Object[] bindings) {
      // Each index has to match the view type and the parameter position in the superclass
      // constructor. A wrong index gives a ClassCastException or binds the wrong view.
      super(component, root, (TextView) bindings[8], (ImageView) bindings[7], (TextView) bindings[1],
            (TextView) bindings[10], (TextView) bindings[6], (MapView) bindings[11], (TextView) bindings[4],
            (RecyclerView) bindings[15], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[9],
            (ImageView) bindings[5], (CustomAppBar) bindings[12], (TextView) bindings[14]);
      // The tags only served mapBindings to locate views, so clearing them leaves each view's tag
      // free for other use.
      this.energyConsumedText.setTag(null);
      this.energyConsumedIcon.setTag(null);
      this.cityText.setTag(null);
      this.countryText.setTag(null);
      this.durationText.setTag(null);
      this.mapView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.amountText.setTag(null);
      this.startTimeText.setTag(null);
      this.stationNameText.setTag(null);
      this.streetText.setTag(null);
      this.durationIcon.setTag(null);
      // Storing the binding under R.id.dataBinding lets the binding be found again from its root
      // view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reading and clearing the flags under the same lock as the setters means a bit set
      // concurrently is either handled in this pass or kept for the next one.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      TransactionUI ui = this.transaction;
      // bit 2: transaction changed, bit 4: everything invalidated
      long transactionDirty = dirty & 6L;
      String city;
      boolean hasLatitude;
      int cityVisibility;
      String country;
      String amountCurrency;
      String street;
      String startTime;
      String stationName;
      String energyConsumed;
      String duration;
      int countryVisibility;
      int amountVisibility;
      int streetVisibility;
      int startTimeVisibility;
      int stationNameVisibility;
      int energyVisibility;
      int durationVisibility;
      if (transactionDirty != 0L) {
         Double latitude;
         // A null transaction makes every value null, so every text view and the map end up
         // hidden.
         if (ui != null) {
            city = ui.getCity();
            country = ui.getCountry();
            amountCurrency = ui.getAmountCurrency();
            street = ui.getStreet();
            startTime = ui.getStartTime();
            latitude = ui.getLatitude();
            stationName = ui.getStationName();
            energyConsumed = ui.getEnergyConsumed();
            duration = ui.getDuration();
         } else {
            city = null;
            country = null;
            amountCurrency = null;
            street = null;
            startTime = null;
            latitude = null;
            stationName = null;
            energyConsumed = null;
            duration = null;
         }
         boolean cityEmpty = TextUtils.isEmpty(city);
         boolean countryEmpty = TextUtils.isEmpty(country);
         boolean amountEmpty = TextUtils.isEmpty(amountCurrency);
         boolean streetEmpty = TextUtils.isEmpty(street);
         boolean startTimeEmpty = TextUtils.isEmpty(startTime);
         hasLatitude = latitude != null;
         boolean stationNameEmpty = TextUtils.isEmpty(stationName);
         boolean energyEmpty = TextUtils.isEmpty(energyConsumed);
         boolean durationEmpty = TextUtils.isEmpty(duration);
         // The bits ORed below are all 8 or higher, so bits 2 and 4 never change. Each repeated
         // (dirty & 6L) check therefore equals transactionDirty. Of these recorded bits, only
         // 0x400000 is read again later in this method.
         if (transactionDirty != 0L) {
            dirty |= cityEmpty ? 16384L : 8192L;
         }
         if ((dirty & 6L) != 0L) {
            dirty |= countryEmpty ? 1048576L : 524288L;
         }
         if ((dirty & 6L) != 0L) {
            dirty |= amountEmpty ? 4096L : 2048L;
         }
         if ((dirty & 6L) != 0L) {
            dirty |= streetEmpty ? 65536L : 32768L;
         }
         if ((dirty & 6L) != 0L) {
            dirty |= startTimeEmpty ? 262144L : 131072L;
         }
         if ((dirty & 6L) != 0L) {
            if (hasLatitude) {
               dirty |= 0x400000L;
            } else {
               dirty |= 0x200000L;
            }
         }
         if ((dirty & 6L) != 0L) {
            dirty |= stationNameEmpty ? 64L : 32L;
         }
         if ((dirty & 6L) != 0L) {
            dirty |= energyEmpty ? 256L : 128L;
         }
         if ((dirty & 6L) != 0L) {
            dirty |= durationEmpty ? 1024L : 512L;
         }
         // A view is GONE when its text is null or empty and VISIBLE otherwise. For example, city
         // "" hides cityText, while "Lyon" shows it.
         cityVisibility = cityEmpty ? View.GONE : View.VISIBLE;
         countryVisibility = countryEmpty ? View.GONE : View.VISIBLE;
         amountVisibility = amountEmpty ? View.GONE : View.VISIBLE;
         streetVisibility = streetEmpty ? View.GONE : View.VISIBLE;
         startTimeVisibility = startTimeEmpty ? View.GONE : View.VISIBLE;
         stationNameVisibility = stationNameEmpty ? View.GONE : View.VISIBLE;
         energyVisibility = energyEmpty ? View.GONE : View.VISIBLE;
         durationVisibility = durationEmpty ? View.GONE : View.VISIBLE;
      } else {
         // These defaults are never applied, because the block that updates the views uses the
         // same dirty mask as this branch.
         cityVisibility = 0;
         country = null;
         amountCurrency = null;
         street = null;
         startTime = null;
         city = null;
         hasLatitude = false;
         stationName = null;
         energyConsumed = null;
         duration = null;
         countryVisibility = 0;
         amountVisibility = 0;
         streetVisibility = 0;
         startTimeVisibility = 0;
         stationNameVisibility = 0;
         energyVisibility = 0;
         durationVisibility = 0;
      }
      boolean hasLocation;
      // Bit 0x400000 is set only when latitude is non-null, so this condition needs both
      // coordinates. If ui is null, longitude counts as null.
      if ((0x400000L & dirty) != 0L && (ui != null ? ui.getLongitude() : null) != null) {
         hasLocation = true;
      } else {
         hasLocation = false;
      }
      // This equals transactionDirty, since the bits set above never touch bits 2 and 4.
      long locationDirty = dirty & 6L;
      int mapVisibility;
      if (locationDirty != 0L) {
         if (!hasLatitude) {
            hasLocation = false;
         }
         if (locationDirty != 0L) {
            dirty |= hasLocation ? 16L : 8L;
         }
         // Example: latitude 48.8 with longitude null gives View.GONE, so the map is hidden.
         mapVisibility = hasLocation ? View.VISIBLE : View.GONE;
      } else {
         mapVisibility = 0;
      }
      // The energy and duration icons take the visibility of their text views, so each icon hides
      // together with its value.
      if ((dirty & 6L) != 0L) {
         TextViewBindingAdapter.setText(this.energyConsumedText, energyConsumed);
         this.energyConsumedText.setVisibility(energyVisibility);
         this.energyConsumedIcon.setVisibility(energyVisibility);
         TextViewBindingAdapter.setText(this.cityText, city);
         this.cityText.setVisibility(cityVisibility);
         TextViewBindingAdapter.setText(this.countryText, country);
         this.countryText.setVisibility(countryVisibility);
         TextViewBindingAdapter.setText(this.durationText, duration);
         this.durationText.setVisibility(durationVisibility);
         this.mapView.setVisibility(mapVisibility);
         TextViewBindingAdapter.setText(this.amountText, amountCurrency);
         this.amountText.setVisibility(amountVisibility);
         TextViewBindingAdapter.setText(this.startTimeText, startTime);
         this.startTimeText.setVisibility(startTimeVisibility);
         TextViewBindingAdapter.setText(this.stationNameText, stationName);
         this.stationNameText.setVisibility(stationNameVisibility);
         this.streetText.setVisibility(streetVisibility);
         TextViewBindingAdapter.setText(this.streetText, street);
         this.durationIcon.setVisibility(durationVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any set bit counts as pending, including the initial all-ones value and bit 2 from
         // setTransaction.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 4 replaces the flags instead of adding to them, and bit 4 alone is enough to
         // make executeBindings refresh every view.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // This binding observes no fields, so a field change never triggers a rebind.
      return false;
   }

   @Override
   public final void setTransaction(TransactionUI transaction) {
      this.transaction = transaction;
      synchronized (this) {
         // Bit 2 is set before requestRebind so the scheduled executeBindings sees the new
         // transaction. Id 101 is the same id setVariable uses for the transaction.
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(101);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (107 == variableId) {
         // valueMap is stored without setting a dirty bit or requesting a rebind, and
         // executeBindings does not read it.
         this.valueMap = (Map) value;
         handled = true;
      } else if (101 == variableId) {
         this.setTransaction((TransactionUI) value);
         handled = true;
      } else {
         // Returning false tells the caller that this binding does not accept the variable id.
         handled = false;
      }

      return handled;
   }
}
