/*
 * Keeps a PurposeManager's map of selected purposes in step with one purpose's checkbox, keyed by
 * purpose id with the name as value. After each change it hands the same map object to the
 * manager's callback, which must be a PurposePreferences or the cast throws.
 */
package unnamed;

import android.widget.CompoundButton;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

public final class PurposeCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final String purposeId;
   public final String purposeName;
   public final PurposeManager manager;
   public final PurposeManager.PurposeViewHolder viewHolder;

   public PurposeCheckListener(PurposeManager manager, PurposeManager.PurposeViewHolder itemHolder, String purposeId, String name) {
      this.manager = manager;
      this.viewHolder = itemHolder;
      this.purposeId = purposeId;
      this.purposeName = name;
   }

   @Override
   public void onCheckedChanged(CompoundButton toggle, boolean isChecked) {
      PurposeManager manager = this.manager;
      PurposeManager.PurposeViewHolder viewHolder = this.viewHolder;
      String purposeId = this.purposeId;
      PurposeManager.PurposeCallback callback = manager.callback;
      // Reads the checkbox held by the view holder instead of the isChecked argument, so the
      // stored state follows that view.
      if (viewHolder.checkBox.isChecked()) {
         if (manager.selectedPurposes.containsKey(purposeId)) {
            return;
         }

         // Reached only for ids not yet selected. Re-checking an already selected purpose
         // therefore neither overwrites its name nor reassigns the callback.
         manager.selectedPurposes.put(purposeId, this.purposeName);
         ((PurposePreferences)callback).purposes = manager.selectedPurposes;
         OTLogger.a(4, "OneTrust", TextUtil.concat("Purposes Added : ", purposeId));
      } else {
         // Removal is unconditional; removing an id that is not present leaves the map unchanged.
         manager.selectedPurposes.remove(purposeId);
         ((PurposePreferences)callback).purposes = manager.selectedPurposes;
         OTLogger.a(4, "OneTrust", TextUtil.concat("Purposes Removed : ", purposeId));
      }
   }
}
