/*
 * Holds the vehicle catalogue, the configured and personalized LcdvRule sets and the user vehicle
 * map in one lazily created singleton, filled by Jackson from JSON files or streams. A lookup runs
 * uuid → Vehicle (getVehicle, which first rereads the manifest files from disk) → Edition → one
 * DataEditionDirection picked by the VehicleDirection, from which the date, languages, download
 * locations and sizes are read. Each load method swaps a whole field only after a full parse, so
 * the last successful load wins.
 */
package fr.cynenex.scanmycar.data;

import com.fasterxml.jackson.databind.ObjectMapper;

import fr.cynenex.scanmycar.contextInjector.ContextInjector;
import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.helper.ManifestHelper;
import fr.cynenex.scanmycar.model.DataEdition;
import fr.cynenex.scanmycar.model.DataEditionDirection;
import fr.cynenex.scanmycar.model.Edition;
import fr.cynenex.scanmycar.model.SizeOfFiles;
import fr.cynenex.scanmycar.model.UserVehicle;
import fr.cynenex.scanmycar.model.UserVehicleRepository;
import fr.cynenex.scanmycar.model.Vehicle;
import fr.cynenex.scanmycar.model.VehicleRepository;
import fr.cynenex.scanmycar.model.lcdvrule.LcdvRule;
import fr.cynenex.scanmycar.plugin.VehicleDirection;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataController {
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static DataController instance;
    /**
     * This variable contains all information about the different extractions present on the tablet
     */
    private VehicleRepository repository = new VehicleRepository();
    /**
     * This variable is the bundle of configured rules
     */
    private LcdvRule lcdvRule = new LcdvRule();
    /**
     * This variable is the bundle of personalized rules
     */
    private LcdvRule lcdvPersonalizeRule = new LcdvRule();
    /**
     * List of UUID associated with vehicles
     */
    private final UserVehicleRepository userVehicleRepository = new UserVehicleRepository();

    /**
     * A missing size counts as 0; a non-numeric string throws NumberFormatException out of the
     * size getter that called it.
     */
    private float convertToFloat(String value) {
        return (value != null ? Float.parseFloat(value) : 0);
    }

    public static DataController getInstance() {
        if (instance == null) {
            instance = new DataController();
        }
        return instance;
    }

    /**
     * Reads the main manifest, found under the parent of filesDir at racine plus the
     * ManifestHelper name, then the country manifest when that feature is on and the file exists.
     * Since each load replaces the repository, a present country manifest wins over the main one.
     * A failed read is only printed, so the previous repository stays in place.
     */
    private void loadRepositoryFromManifest() {
        String internalPath = ScanMyCarManager.getInstance().racine + ManifestHelper.getManifest();
        File internalFile = new File(ScanMyCarManager.getInstance().getContext().getApplicationContext().getFilesDir().getParentFile(), internalPath);
        try {
            DataController.getInstance().loadRepository(internalFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (ContextInjector.MANIFEST_COUNTRY_ENABLED) {
            String codeCountry = ScanMyCarManager.getInstance().getScanMyCarContext().getParameters().getCountry();
            if (codeCountry != null) {
                // For country "FR" this resolves to racine + "manifest_FR.json".
                String internalPathCountry = ScanMyCarManager.getInstance().racine + "manifest_" + codeCountry + ".json";
                File internalFileCountry = new File(ScanMyCarManager.getInstance().getContext().getApplicationContext().getFilesDir().getParentFile(), internalPathCountry);
                // Unlike the main manifest, a missing country file is skipped quietly instead of
                // throwing and being printed.
                if (internalFileCountry.exists()) {
                    try {
                        DataController.getInstance().loadRepository(internalFileCountry);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Attribute the list of UserVehicles received in parameter to list of UUID
     *
     * @param lstUserVehicles the list of UserVehicle
     */
    public void addAllUserVehicles(List<UserVehicle> lstUserVehicles) {
        // Cleared first so vehicles absent from the new list are dropped; a uuid seen twice keeps
        // the later entry.
        userVehicleRepository.mapUserVehicles.clear();
        for (UserVehicle uv : lstUserVehicles) {
            userVehicleRepository.mapUserVehicles.put(uv.uuid, uv);
        }
    }

    /**
     * Checks whether the data date of the edition is later than the given local date
     *
     * @return true if the edition data is newer, false otherwise or on error
     */
    public boolean checkUpdateVehicle(String uuidVehicle, String idEdition, VehicleDirection direction, Date dateLocal) {
        boolean backState = false;
        Edition edition = this.getEdition(uuidVehicle, idEdition);
        try {
            // An unknown vehicle or edition leaves edition null; the NullPointerException here,
            // like a date that doesn't parse, is caught below and gives false.
            DataEdition de = edition.dataEdition;
            DataEditionDirection ded = de.defaultData;
            // DAG picks leftData, DAD picks rightData, and any other direction, null included,
            // keeps defaultData; every getter below repeats this choice.
            if (direction == VehicleDirection.DAG) ded = de.leftData;
            else if (direction == VehicleDirection.DAD) ded = de.rightData;

            String dateVehicule = ded.date;
            // Parsed in the device's default time zone; text that doesn't fit the pattern throws
            // ParseException and the method returns false.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dateVehiculeConvert = sdf.parse(dateVehicule);
            // Strictly later: an equal timestamp means no update.
            if (dateVehiculeConvert.after(dateLocal)) {
                backState = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return backState;
    }

    /**
     * This feature allows you to retrieve a list of available languages
     *
     * @param uuidVehicle Identifier of the vehicle whose language data we want to search for.
     * @return Returns a list of available languages
     */
    public List<String> getAvailableLanguages(String uuidVehicle, String idEdition, VehicleDirection direction) {
        // Empty when the vehicle or edition is unknown; otherwise the list held by the repository
        // data is returned, not a copy, so changing it changes the loaded data.
        List<String> lstLangues = new ArrayList<>();
        Edition edition = this.getEdition(uuidVehicle, idEdition);
        if (edition != null) {
            DataEdition de = edition.dataEdition;
            DataEditionDirection ded = de.defaultData;
            if (direction == VehicleDirection.DAG) ded = de.leftData;
            else if (direction == VehicleDirection.DAD) ded = de.rightData;

            lstLangues = ded.languages;
        }
        return lstLangues;
    }

    /**
     * Returns the raw date text of the chosen direction, the same field checkUpdateVehicle parses,
     * or null for an unknown vehicle or edition.
     */
    public String getDateVehicle(String uuidVehicle, String idEdition, VehicleDirection direction) {
        String dateVehicule = null;

        Edition edition = this.getEdition(uuidVehicle, idEdition);
        if (edition != null) {
            DataEdition de = edition.dataEdition;
            DataEditionDirection ded;
            ded = de.defaultData;
            if (direction == VehicleDirection.DAG) ded = de.leftData;
            else if (direction == VehicleDirection.DAD) ded = de.rightData;
            dateVehicule = ded.date;
        }
        return dateVehicule;
    }

    /**
     * This function is used to retrieve edition information based on
     * the uuid and idEdition unique identifiers
     *
     * @param uuid      uuid of the vehicle
     * @param idEdition Identifier of the edition
     */
    public Edition getEdition(String uuid, String idEdition) {
        // Null when no vehicle matches, otherwise whatever getEditionByIdEdition returns; going
        // through getVehicle means every edition lookup rereads the manifest files.
        Edition edition = null;
        Vehicle vehicle = this.getVehicle(uuid);
        if (vehicle != null) edition = vehicle.getEditionByIdEdition(idEdition);
        return edition;
    }

    public LcdvRule getLcdvPersonalizeRule() {
        return lcdvPersonalizeRule;
    }

    public LcdvRule getLcdvRule() {
        return lcdvRule;
    }

    /**
     * Returns the configuration zip location of the chosen direction, or null for an unknown
     * vehicle or edition.
     */
    public String getUrlConfigurationVehicle(String uuidVehicle, String idEdition, VehicleDirection direction) {
        String urlConfigurationZip = null;

        Edition edition = this.getEdition(uuidVehicle, idEdition);
        if (edition != null) {
            DataEdition de = edition.dataEdition;
            DataEditionDirection ded = de.defaultData;
            if (direction == VehicleDirection.DAG) ded = de.leftData;
            else if (direction == VehicleDirection.DAD) ded = de.rightData;
            urlConfigurationZip = ded.configuration.zipFile;
        }
        return urlConfigurationZip;
    }

    /**
     * Returns the src of the chosen direction, or null for an unknown vehicle or edition.
     */
    public String getUrlVehicle(String uuidVehicle, String idEdition, VehicleDirection direction) {
        String src = null;

        Edition edition = this.getEdition(uuidVehicle, idEdition);
        if (edition != null) {
            DataEdition de = edition.dataEdition;
            DataEditionDirection ded = de.defaultData;

            if (direction == VehicleDirection.DAG) ded = de.leftData;
            else if (direction == VehicleDirection.DAD) ded = de.rightData;
            src = ded.src;
        }
        return src;
    }

    public Vehicle getVehicle(String uuid) {
        // case-insensitive match on the BO model id or the vehicle id
        loadRepositoryFromManifest();
        Vehicle brutVehicle = null;
        List<Vehicle> vehicles = repository.vehicles;
        if (vehicles != null) {
            for (Vehicle vehicle : vehicles) {
                // A null uuid, or a vehicle with a null idModelBO or id, throws
                // NullPointerException here; the first match in list order wins.
                if (vehicle.idModelBO.toLowerCase().equals(uuid.toLowerCase()) || vehicle.id.toLowerCase().equals(uuid.toLowerCase())) {
                    brutVehicle = vehicle;
                    break;
                }
            }
        }
        return brutVehicle;
    }

    public String getVehicleLanguageSize(String uuid, String idEdition, VehicleDirection direction) {
        // Locale-formatted with at most one decimal; the formatted 0 is returned when the vehicle,
        // edition or size block is missing.
        NumberFormat df = NumberFormat.getNumberInstance();
        df.setMaximumFractionDigits(1);

        String size = df.format(0);
        Edition edition = this.getEdition(uuid, idEdition);
        if (edition != null) {
            DataEdition de = edition.dataEdition;
            DataEditionDirection ded = de.defaultData;
            if (direction == VehicleDirection.DAG) ded = de.leftData;
            else if (direction == VehicleDirection.DAD) ded = de.rightData;
            SizeOfFiles sizeOfFiles = ded.sizeOfFiles;
            if (sizeOfFiles != null) {
                float fsize = 0;
                // Only the language part is counted here, unlike getVehicleSize.
                fsize += convertToFloat(sizeOfFiles.language);
                size = df.format(fsize);
            }
        }
        return size;
    }

    /**
     * Adds core, language and one image set, imagesx2 when imageGrande is true and imagesx1
     * otherwise. For example core "10", language "2.5" and imagesx1 "3.04" sum to 15.54, formatted
     * as "15.5", or "15,5" in a comma locale.
     */
    public String getVehicleSize(String uuid, String idEdition, VehicleDirection direction, boolean imageGrande) {
        NumberFormat df = NumberFormat.getNumberInstance();
        df.setMaximumFractionDigits(1);

        String size = df.format(0);
        Edition edition = this.getEdition(uuid, idEdition);
        if (edition != null) {
            DataEdition de = edition.dataEdition;
            DataEditionDirection ded = de.defaultData;
            if (direction == VehicleDirection.DAG) ded = de.leftData;
            else if (direction == VehicleDirection.DAD) ded = de.rightData;
            if (ded.sizeOfFiles != null) {
                float fsize = 0;
                fsize += convertToFloat(ded.sizeOfFiles.core);
                fsize += convertToFloat(ded.sizeOfFiles.language);
                if (imageGrande)
                    fsize += convertToFloat(ded.sizeOfFiles.imagesx2);
                else
                    fsize += convertToFloat(ded.sizeOfFiles.imagesx1);
                size = df.format(fsize);
            }
        }
        return size;
    }

    /**
     * A missing file leaves the current rules untouched; a malformed one throws and also leaves
     * them untouched, since the field is assigned only after a successful parse.
     */
    public void loadLcdvPersonalizeRules(File file) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        if (file.exists()) {
            this.lcdvPersonalizeRule = mapper.readValue(file, LcdvRule.class);
        }
    }

    public void loadLcdvRules(File file) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        if (file.exists()) {
            this.lcdvRule = mapper.readValue(file, LcdvRule.class);
        }
    }

    /**
     * No existence check: a missing file throws, which loadRepositoryFromManifest catches and
     * prints.
     */
    public void loadRepository(File File) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        this.repository = mapper.readValue(File, VehicleRepository.class);
    }

    /**
     * Same replacement rule as the File variant, but the next getVehicle call rereads the manifest
     * and replaces this repository if that read succeeds.
     */
    public void loadRepository(InputStream is) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        this.repository = mapper.readValue(is, VehicleRepository.class);
    }

    /**
     * Always replaces the personalized rules once parsing succeeds; there is no missing-file case
     * to skip.
     */
    public void loadLcdvPersonalizeRules(InputStream is) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        this.lcdvPersonalizeRule = mapper.readValue(is, LcdvRule.class);
    }

    /**
     * Always replaces the configured rules once parsing succeeds; there is no missing-file case to
     * skip.
     */
    public void loadLcdvRules(InputStream is) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        this.lcdvRule = mapper.readValue(is, LcdvRule.class);
    }
}
