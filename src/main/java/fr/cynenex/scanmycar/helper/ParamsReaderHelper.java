package fr.cynenex.scanmycar.helper;

import android.content.Context;

import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.model.UserVehicle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StreamTextReader;

public class ParamsReaderHelper {
    /**
     * Sets the attribute disclaimerPage of the vehicle params.json to true, only if the
     * application configuration has disclaimerPageEnabled set to true.
     * If disclaimerPage is false and disclaimerStatus is true, or if disclaimerPage is missing
     * from a non-empty vehicle params.json, then we update the file.
     *
     * @param context          the application context
     * @param uuid             UUID use to load the vehicle
     * @param disclaimerStatus the disclaimer status to record
     * @throws IOException   if the configuration file psa_params.json is not found
     * @throws JSONException if the configuration file psa_params.json is not a valid json
     */
    public static void addDisclaimerStatus(Context context, String uuid, boolean disclaimerStatus) throws IOException, JSONException {

        // Both files are reread on each call. A missing disclaimerPageEnabled key throws
        // JSONException.
        JSONObject paramsJson = params(context);
        JSONObject paramsVehicleJson = vehicleParams(context, uuid);
        boolean isEnabled = paramsJson.getBoolean("disclaimerPageEnabled");

        if (isEnabled) {
            if (paramsVehicleJson.has("disclaimerPage")) {
                boolean currentDisclaimerStatus = paramsVehicleJson.getBoolean("disclaimerPage");
                // Only moves false to true; resetting is left to deleteDisclaimerStatus.
                if (!currentDisclaimerStatus && disclaimerStatus) {
                    paramsVehicleJson.put("disclaimerPage", true);
                    writeInVehicleParams(context, uuid, paramsVehicleJson);
                }
            } else {
                // An empty object also stands for a missing or unreadable file, since
                // vehicleParams returns one on any error; skipping it avoids writing a file
                // holding only this flag. disclaimerStatus is not consulted on this branch.
                if (paramsVehicleJson.length() > 0) {
                    paramsVehicleJson.put("disclaimerPage", true);
                    writeInVehicleParams(context, uuid, paramsVehicleJson);
                }
            }
        }
    }


    /**
     * Resets in the vehicle params.json the attribute disclaimerPage to false if it is set to true
     *
     * @param context the application context
     * @throws IOException   if the configuration file psa_params.json is not found
     * @throws JSONException if the configuration file psa_params.json is not a valid json
     */
    public static void deleteDisclaimerStatus(Context context, String uuid) throws IOException, JSONException {
        JSONObject paramsJson = params(context);
        JSONObject paramsVehicleJson = vehicleParams(context, uuid);
        boolean isEnabled = paramsJson.getBoolean("disclaimerPageEnabled");

        if (isEnabled && paramsVehicleJson.has("disclaimerPage") && paramsVehicleJson.getBoolean("disclaimerPage")) {
            paramsVehicleJson.put("disclaimerPage", false);
            writeInVehicleParams(context, uuid, paramsVehicleJson);
        }
    }

    /**
     * Check the state of the disclaimerPage attribute of the vehicle uuid.
     *
     * @param context the application context
     * @return true if the user already accepted the disclaimer, false otherwise
     * @throws IOException   if the configuration file psa_params.json is not found
     * @throws JSONException if the configuration file psa_params.json is not a valid json
     */
    public static Boolean getDisclaimerPageStatus(Context context, String uuid) throws IOException, JSONException {
        JSONObject paramsJson = params(context);
        JSONObject paramsVehicleJson = vehicleParams(context, uuid);

        boolean isEnabled = paramsJson.getBoolean("disclaimerPageEnabled");

        // False when the feature is off or the key is absent, whatever the vehicle file holds.
        if (isEnabled && paramsVehicleJson.has("disclaimerPage")) {
            return paramsVehicleJson.getBoolean("disclaimerPage");
        }
        return false;
    }

    /**
     * Resolves <dataDir>/<location>/documentation/params.json. The uuid must map to a UserVehicle,
     * otherwise reading location throws.
     */
    private static File getVehicleParamsFile(Context context, String uuid) {
        UserVehicle userVehicle = ScanMyCarManager.getInstance().getUserVehicle(uuid);
        File file = new File(context.getDataDir(), userVehicle.location);
        File file2 = new File(file, "documentation");
        return new File(file2, "params.json");
    }

    public static JSONObject params(Context context) throws IOException, JSONException {
        String jsonString;
        try (InputStream inputParam = context.getAssets().open("www/psa_params.json")) {
            jsonString = StreamTextReader.readAll(inputParam);
        }
        return new JSONObject(jsonString);
    }

    /**
     * Any failure, including a missing file, yields an empty object, so callers cannot tell an
     * absent file from an empty one.
     */
    public static JSONObject vehicleParams(Context context, String uuid) {
        File paramFile = getVehicleParamsFile(context, uuid);
        JSONObject paramsJson;
        try (FileInputStream inputParamVehicle = new FileInputStream(paramFile)) {
            String jsonStringVehicle = StreamTextReader.readAll(inputParamVehicle);
            paramsJson = new JSONObject(jsonStringVehicle);
        } catch (Exception e) {
            paramsJson = new JSONObject();
            e.printStackTrace();
        }
        return paramsJson;
    }

    private static void writeInVehicleParams(Context context, String uuid, JSONObject paramsVehicleJson) {
        File newParamFile = getVehicleParamsFile(context, uuid);
        // Overwrites the whole file with the given object. Write errors are only printed.
        try (FileOutputStream writer = new FileOutputStream(newParamFile)) {
            writer.write(paramsVehicleJson.toString().getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
