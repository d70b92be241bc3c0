package fr.cynenex.scanmycar.helper;

import android.content.Context;
import android.os.LocaleList;

import fr.cynenex.scanmycar.contextInjector.ContextInjector;
import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.data.DataController;
import fr.cynenex.scanmycar.plugin.VehicleDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.json.JSONArray;
import org.json.JSONObject;

public class LanguageAvailableHelper {

    private static final String TAG = "LanguageAvailableHelper";

    /**
     * Returns the first available language, in edition order, whose primary subtag is listed in
     * preferredLanguages: "fr-FR" matches "fr". Preferences are compared whole, so a preferred
     * "fr-FR" never matches. Any error, including a null list, gives empty.
     */
    public static Optional<String> checkPrefLangFromAvailableLangConsult(Context context, String uuidVehicle, String idEdition, VehicleDirection direction) {
        try {
            List<String> availableLang = DataController.getInstance().getAvailableLanguages(uuidVehicle, idEdition, direction);
            JSONArray preferredLanguagesJ = ParamsReaderHelper.params(context).getJSONArray("preferredLanguages");
            ArrayList<String> prefLanguages = new ArrayList<>();
            for (int j = 0; j < preferredLanguagesJ.length(); j++) {
                prefLanguages.add(preferredLanguagesJ.getString(j));
            }

            for (String language : availableLang) {
                if (prefLanguages.contains(language.split("-")[0])) {
                    return Optional.of(language);
                }
            }
        } catch (Exception ignored) {
        }
        return Optional.empty();
    }

    /**
     * Finds the available language of the vehicle edition whose primary subtag matches the given language
     *
     * @param uuidVehicle Identifier of the vehicle whose language data we want to search for
     * @param language    Language for which we want to search for data.
     * @return Returns the matching available language, if any
     */
    public static Optional<String> getAvailableLanguageConsultation(String uuidVehicle, String idEdition, VehicleDirection direction, String language) {
        try {
            // Only primary subtags are compared, so "en" matches both "en-GB" and "en-US"; the
            // first one in edition order is returned. A null language throws inside the try and
            // yields empty.
            language = language.split("-")[0];
            List<String> availableLanguagesConsult = DataController.getInstance().getAvailableLanguages(uuidVehicle, idEdition, direction);
            for (String languageCurrent : availableLanguagesConsult) {
                String lang = languageCurrent.split("-")[0];
                if (language.equals(lang)) {
                    return Optional.of(languageCurrent);
                }
            }
        } catch (Exception ignored) {
        }

        return Optional.empty();
    }

    public static Optional<String> getFirstPreferredLang(Context context) {
        try {
            JSONArray preferredLanguagesJ = ParamsReaderHelper.params(context).getJSONArray("preferredLanguages");
            // Only the first entry is used; an empty or missing array yields empty.
            return Optional.of(preferredLanguagesJ.getString(0));
        } catch (Exception ignored){
        }
        return Optional.empty();
    }

    public static Optional<String> getPreferredAvailableLanguage(Context context, String uuidVehicle, String idEdition, VehicleDirection direction, String deviceLang) {
        try {
            JSONArray preferredLanguagesJ = ParamsReaderHelper.params(context).getJSONArray("preferredLanguages");
            // deviceLang must equal a preference exactly, case included. The first equal entry
            // decides, even when the edition has no such language.
            for (int j = 0; j < preferredLanguagesJ.length(); j++)
                if (Objects.equals(deviceLang, preferredLanguagesJ.getString(j)))
                    return getAvailableLanguageConsultation(uuidVehicle, idEdition, direction, deviceLang);
        } catch (Exception ignored){
        }
        return Optional.empty();
    }

    /**
     * This method check in the list of launched languages
     *
     * @param context  The application context
     * @param language The specified language to check
     * @return True if language exist in the list
     */
    public static boolean isAvailable(Context context, String language) {
        boolean isExist = false;
        try {
            ArrayList<String> listLangues = new ArrayList<>();
            JSONObject params = ParamsReaderHelper.params(context);

            JSONArray listeLanguesJ = params.getJSONArray("listeLangues");
            for (int i = 0; i < listeLanguesJ.length(); i++) {
                JSONObject jsonObject = listeLanguesJ.getJSONObject(i);
                listLangues.add(jsonObject.getString("key"));
            }

            // Only the input is lower-cased, so just keys stored in lower case can match.
            if (language != null && listLangues.contains(language.toLowerCase())) {
                isExist = true;
            }
        } catch (Exception ignored) {
        }
        return isExist;
    }

    /**
     * This feature allow to recover the data of a vehicle according to the language for which we want to make changes
     *
     * @param language    Language for which we want to search data.(In case of no value)
     * @param uuidVehicle Vehicle Identifier
     * @return Return data from the searched language
     */
    public static Optional<String> manageLangConsultation(String language, String uuidVehicle, String idEdition, VehicleDirection direction) {
        // Resolves only when language is empty and the ContextInjector group flag is set;
        // otherwise the input is returned as is. language must not be null. Fallback order: device
        // locales against the edition, then device locales that are also preferred languages, then
        // English, then any available language matching a preference, then the first preferred
        // language.
        if (language.isEmpty() && ContextInjector.IS_RENAULT_GROUP) { //if language vehicle is not specify
            Context context = ScanMyCarManager.getInstance().getContext();
            LocaleList list = context.getResources().getConfiguration().getLocales();

            for (int i = 0; i < list.size(); i++) {
                // Locales are walked in the device's priority order, and the first one the edition
                // offers wins.
                Optional<String> consultationLang = LanguageAvailableHelper.getAvailableLanguageConsultation(uuidVehicle, idEdition, direction, list.get(i).getLanguage());
                if (consultationLang.isPresent()) {
                    language = consultationLang.get();
                    break;
                }
            }
            if (language.isEmpty()) { //if is available with device language
                for (int i = 0; i < list.size(); i++) {
                    Optional<String> preferredAvailableLang = LanguageAvailableHelper.getPreferredAvailableLanguage(context, uuidVehicle, idEdition, direction, list.get(i).getLanguage());
                    if (preferredAvailableLang.isPresent()) {
                        language = preferredAvailableLang.get();
                        break;
                    }
                }
                if (language.isEmpty()) { //if is available english language
                    Optional<String> consultationLang = LanguageAvailableHelper.getAvailableLanguageConsultation(uuidVehicle, idEdition, direction, "en");
                    if (consultationLang.isPresent()) {
                        language = consultationLang.get();
                    } else {
                        Optional<String> checkedFirstPrefLang = LanguageAvailableHelper.checkPrefLangFromAvailableLangConsult(context, uuidVehicle, idEdition, direction);
                        if (checkedFirstPrefLang.isPresent()) {
                            language = checkedFirstPrefLang.get();
                        } else {
                            Optional<String> firstPrefLang = LanguageAvailableHelper.getFirstPreferredLang(context);
                            if (firstPrefLang.isPresent()) {
                                Optional<String> availableLanguageConsultation = LanguageAvailableHelper.getAvailableLanguageConsultation(uuidVehicle, idEdition, direction, firstPrefLang.get());
                                if (availableLanguageConsultation.isPresent()) {
                                    language = availableLanguageConsultation.get();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Always present. An empty string means no step found a language.
        return Optional.of(language);
    }

}
