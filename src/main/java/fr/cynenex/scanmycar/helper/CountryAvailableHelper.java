package fr.cynenex.scanmycar.helper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.StreamTextReader;

public class CountryAvailableHelper {


    /**
     * This method check in the list of launched countries
     *
     * @param context     The application context
     * @param countryCode The country code to check
     * @return True if country exist in the list
     */
    public static boolean isAvailable(Context context, String countryCode) {
        // The asset is reread on every call. The match ignores case because both sides are
        // upper-cased. A null code, an unreadable asset or an entry without "code" gives false.
        try {
            ArrayList<String> listCountries = new ArrayList<>();
            JSONArray dataCountry = readCountryData(context);

            for (int i = 0; i < dataCountry.length(); i++) {
                listCountries.add(dataCountry.getJSONObject(i).getString("code").toUpperCase());
            }

            return countryCode != null && listCountries.contains(countryCode.toUpperCase());
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
    }

    private static JSONArray readCountryData(Context context) throws IOException, JSONException {
        InputStream inputData = context.getAssets().open("www/app/country/data_country.json");
        String data = StreamTextReader.readAll(inputData);
        return new JSONArray(data);
    }

}
