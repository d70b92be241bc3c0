/*
 * Copies consent and privacy keys between the app's default SharedPreferences and a per-profile
 * preferences file. backupData copies from the default file into the profile file and can also
 * remove the copied keys from the default file. restoreDefaults copies from the profile file back
 * into the default file and leaves the profile file unchanged. Both go through migrateKeys, which
 * handles a fixed list of keys and then calls backupMappedKeys for keys listed by a
 * PreferenceKeyRegistry. backupDataSafely wraps backupData so that any exception is logged instead
 * of thrown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class OtPreferenceHelper {
  public final Context context;
  
  /**
   * The context is used for default preferences, the per-profile file, ProfileIdEncoder and
   * PreferenceKeyRegistry.
   */
  public OtPreferenceHelper(Context context) {
    this.context = context;
  }
  
  /**
   * Copies each listed key from preferences into editor only if it is present, and queues its
   * removal on removalEditor when that is non-null. Passing a null removalEditor makes this a pure
   * copy. Nothing is committed here; callers must apply both editors.
   */
  public final void migrateKeys(SharedPreferences preferences, SharedPreferences.Editor editor, SharedPreferences.Editor removalEditor) {
    if (preferences.contains("IABUSPrivacy_String")) {
      // The key is known to exist, so the "" and -1 defaults in these reads are not used. A value
      // stored with a different type than the one read would make the getter throw
      // ClassCastException.
      editor.putString("IABUSPrivacy_String", preferences.getString("IABUSPrivacy_String", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABUSPrivacy_String");
      }
    }
    if (preferences.contains("IABTCF_CmpSdkID")) {
      editor.putInt("IABTCF_CmpSdkID", preferences.getInt("IABTCF_CmpSdkID", -1));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_CmpSdkID");
      }
    }
    if (preferences.contains("IABTCF_CmpSdkVersion")) {
      editor.putInt("IABTCF_CmpSdkVersion", preferences.getInt("IABTCF_CmpSdkVersion", -1));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_CmpSdkVersion");
      }
    }
    if (preferences.contains("IABTCF_PolicyVersion")) {
      editor.putInt("IABTCF_PolicyVersion", preferences.getInt("IABTCF_PolicyVersion", -1));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_PolicyVersion");
      }
    }
    if (preferences.contains("IABTCF_gdprApplies")) {
      editor.putInt("IABTCF_gdprApplies", preferences.getInt("IABTCF_gdprApplies", -1));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_gdprApplies");
      }
    }
    if (preferences.contains("IABTCF_PurposeOneTreatment")) {
      editor.putInt("IABTCF_PurposeOneTreatment", preferences.getInt("IABTCF_PurposeOneTreatment", -1));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_PurposeOneTreatment");
      }
    }
    if (preferences.contains("IABTCF_UseNonStandardStacks")) {
      editor.putInt("IABTCF_UseNonStandardStacks", preferences.getInt("IABTCF_UseNonStandardStacks", -1));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_UseNonStandardStacks");
      }
    }
    if (preferences.contains("IABTCF_PublisherCC")) {
      editor.putString("IABTCF_PublisherCC", preferences.getString("IABTCF_PublisherCC", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_PublisherCC");
      }
    }
    if (preferences.contains("IABTCF_PublisherCC")) {
      editor.putString("IABTCF_PublisherCC", preferences.getString("IABTCF_PublisherCC", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_PublisherCC");
      }
    }
    if (preferences.contains("IABTCF_TCString")) {
      editor.putString("IABTCF_TCString", preferences.getString("IABTCF_TCString", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_TCString");
      }
    }
    if (preferences.contains("IABTCF_VendorConsents")) {
      editor.putString("IABTCF_VendorConsents", preferences.getString("IABTCF_VendorConsents", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_VendorConsents");
      }
    }
    if (preferences.contains("IABTCF_VendorLegitimateInterests")) {
      editor.putString("IABTCF_VendorLegitimateInterests", preferences.getString("IABTCF_VendorLegitimateInterests", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_VendorLegitimateInterests");
      }
    }
    if (preferences.contains("IABTCF_PurposeConsents")) {
      editor.putString("IABTCF_PurposeConsents", preferences.getString("IABTCF_PurposeConsents", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_PurposeConsents");
      }
    }
    if (preferences.contains("IABTCF_PurposeLegitimateInterests")) {
      editor.putString("IABTCF_PurposeLegitimateInterests", preferences.getString("IABTCF_PurposeLegitimateInterests", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_PurposeLegitimateInterests");
      }
    }
    if (preferences.contains("IABTCF_SpecialFeaturesOptIns")) {
      editor.putString("IABTCF_SpecialFeaturesOptIns", preferences.getString("IABTCF_SpecialFeaturesOptIns", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_SpecialFeaturesOptIns");
      }
    }
    if (preferences.contains("IABTCF_PublisherConsent")) {
      editor.putString("IABTCF_PublisherConsent", preferences.getString("IABTCF_PublisherConsent", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_PublisherConsent");
      }
    }
    if (preferences.contains("IABTCF_PublisherLegitimateInterests")) {
      editor.putString("IABTCF_PublisherLegitimateInterests", preferences.getString("IABTCF_PublisherLegitimateInterests", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_PublisherLegitimateInterests");
      }
    }
    if (preferences.contains("IABTCF_PublisherCustomPurposesConsents")) {
      editor.putString("IABTCF_PublisherCustomPurposesConsents", preferences.getString("IABTCF_PublisherCustomPurposesConsents", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_PublisherCustomPurposesConsents");
      }
    }
    if (preferences.contains("IABTCF_PublisherCustomPurposesLegitimateInterests")) {
      editor.putString("IABTCF_PublisherCustomPurposesLegitimateInterests", preferences.getString("IABTCF_PublisherCustomPurposesLegitimateInterests", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_PublisherCustomPurposesLegitimateInterests");
      }
    }
    if (preferences.contains("IABTCF_AddtlConsent")) {
      editor.putString("IABTCF_AddtlConsent", preferences.getString("IABTCF_AddtlConsent", ""));
      if (removalEditor != null) {
        removalEditor.remove("IABTCF_AddtlConsent");
      }
    }
    // Ten numbered keys, for i from 1 through 10, are built by SdkUtils.concat from the prefix and
    // String.valueOf(i). Each is copied only if it exists, so gaps in the numbering are skipped.
    for (int i = 1; i <= 10; i++) {
      String key = SdkUtils.concat("IABTCF_PublisherRestrictions", String.valueOf(i));
      if (preferences.contains(key)) {
        editor.putString(key, preferences.getString(key, ""));
        if (removalEditor != null) {
          removalEditor.remove(key);
        }
      }
    }
    // Mapped keys are handled last, so a registry key that repeats a fixed key is written again
    // with the same value.
    backupMappedKeys(preferences, editor, removalEditor);
  }
  
  /**
   * A null or empty profileId only logs and returns. A valid id with enabled false returns
   * silently. Otherwise the default preferences are copied into the profile's file, and they are
   * cleared from the default file only when clearAfterBackup is true.
   */
  public final void backupData(String profileId, boolean enabled, boolean clearAfterBackup) {
    if (profileId != null && !StringUtils3.isNullOrEmpty(profileId)) {
      if (enabled) {
        OTLogger.a(3, "DefaultSPHelper", "Taking backup of default shared preference data, profile id = ".concat(profileId));
        OTLogger.a(3, "DefaultSPHelper", "Clearing default shared preference keys after the back up completes. Flag = " + clearAfterBackup);
        Context context = this.context;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Locale.US keeps the lowercasing, and so the derived file name, the same whatever the
        // device locale is.
        String lowerCaseId = profileId.toLowerCase(Locale.US);
        // The profile file name is the fixed prefix plus the encoded lowercase id. Mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences.Editor backupEditor = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference.OTT_USER_"
            + new ProfileIdEncoder(context).encode(lowerCaseId), 0).edit();
        SharedPreferences.Editor editor;
        // A null editor tells migrateKeys to copy without removing, so the default file keeps its
        // values.
        if (clearAfterBackup) {
          editor = sharedPreferences.edit();
        } else {
          editor = null;
        }
        migrateKeys(sharedPreferences, backupEditor, editor);
        // The backup editor is applied before the removal editor. Removals reach the default file
        // only after the copies have been queued for the profile file.
        backupEditor.apply();
        if (editor != null)
          editor.apply(); 
      } 
      return;
    } 
    OTLogger.a(3, "DefaultSPHelper", "backupData called with empty currentActiveProfileId, back up failed.");
  }
  
  /**
   * Reads the registry's key-to-type map and copies each present key from preferences into editor.
   * Keys registered as TYPE_INT are read with getInt, and keys registered as TYPE_STRING with
   * getString. Any other type, or a null or empty key, is skipped. Removal follows the same null
   * rule as migrateKeys.
   */
  public final void backupMappedKeys(SharedPreferences preferences, SharedPreferences.Editor editor, SharedPreferences.Editor removalEditor) {
    HashMap keyTypes = new PreferenceKeyRegistry(this.context).keyTypes;
    // With an empty registry there is nothing to copy, so the editors are left untouched.
    if (keyTypes.keySet().isEmpty()) {
      return;
    }
    for (String key : (Set<String>) keyTypes.keySet()) {
      if (!StringUtils3.isNullOrEmpty(key)) {
        Integer type = (Integer) keyTypes.get(key);
        if (Objects.equals(type, PreferenceKeyRegistry.TYPE_INT)) {
          if (preferences.contains(key)) {
            editor.putInt(key, preferences.getInt(key, -1));
            if (removalEditor != null) {
              removalEditor.remove(key);
            }
          }
          // An int-typed key never falls through to the string check, even when it is absent from
          // preferences.
          continue;
        }
        if (Objects.equals(type, PreferenceKeyRegistry.TYPE_STRING) && preferences.contains(key)) {
          editor.putString(key, preferences.getString(key, ""));
          if (removalEditor != null) {
            removalEditor.remove(key);
          }
        }
      }
    }
  }
  
  /**
   * Catches any Exception from backupData, including a failure while encoding or applying, and
   * logs it at priority 6 under the OTSDKExceptions tag.
   */
  public final void backupDataSafely(String profileId, boolean enabled, boolean clearAfterBackup) {
    try {
      backupData(profileId, enabled, clearAfterBackup);
    } catch (Exception exception) {
      SdkUtils.logError(exception, new StringBuilder("Error on backupDataWithExceptionHandling,Error = "), 6, "OTSDKExceptions");
    } 
  }
  
  /**
   * With enabled false, nothing happens. Otherwise profileId must be non-null, because it is
   * concatenated and lowercased before any check. Values are copied from the profile file into the
   * default preferences, and null removal editors leave the profile file intact.
   */
  public final void restoreDefaults(String profileId, boolean enabled) {
    if (enabled) {
      OTLogger.a(3, "DefaultSPHelper", "Restore of default shared preference data, profile id = ".concat(profileId));
      Context context = this.context;
      SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
      String lowerCaseId = profileId.toLowerCase(Locale.US);
      SharedPreferences sharedPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference.OTT_USER_"
          + new ProfileIdEncoder(context).encode(lowerCaseId), 0);
      SharedPreferences.Editor editor = defaultSharedPreferences.edit();
      migrateKeys(sharedPreferences, editor, null);
      backupMappedKeys(sharedPreferences, editor, null);
      // Only the default-preferences editor is applied; the profile file is never edited here.
      editor.apply();
    } 
  }
}
