package fr.cynenex.scanmycar.plugin;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import fr.cynenex.scanmycar.core.ScanMyCarManager;
import fr.cynenex.scanmycar.helper.RulesHelper;
import fr.cynenex.scanmycar.model.UserVehicle;
import fr.cynenex.scanmycar.model.VehicleAttributes;
import fr.cynenex.scanmycar.model.VehicleLCDV;

import java.util.List;
import java.util.Map;

import unnamed.BaseActivity;

/**
 * Public entry point of the plugin. It holds no state of its own, and every call is forwarded to
 * ScanMyCarManager.getInstance(). The overloads that take a Map first convert it with
 * RulesHelper.convertVehicleAttributes, so the manager only ever receives VehicleAttributes,
 * VehicleLCDV or the idModel/idEdition form.
 */
public class ScanMyCar {

    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static ScanMyCar instance;

    /**
     * Static so that deleteAllVehicles can pass it as a method reference. It deletes by uuid
     * through the same manager call as deleteVehicle.
     */
    private static void removeUserVehicle(UserVehicle vehicle) {
        ScanMyCarManager.getInstance().deleteVehicle(vehicle.uuid);
    }

    /**
     * The instance is created lazily. Since this class has no fields besides the instance, any
     * instance forwards to the same manager.
     */
    public static ScanMyCar getInstance() {
        if (instance == null) {
            instance = new ScanMyCar();
        }
        return instance;
    }

    /**
     * Activer le CGU pour chaque utilisateur
     *
     * @param activateCgu : boolean
     */
    public void activateCGU(boolean activateCgu) {
        ScanMyCarManager.getInstance().activateCGU(activateCgu);
    }

    /**
     * Ajouter un véhicule dans la liste des véhicules de l'utilisateur et le sélectionner automatiquement.
     *
     * @param plateNumber    : Numéro de plaque d'immatriculation
     * @param idModel        : Modèle du véhicule (optionnel)
     * @param idEdition      : Version du modèle du véhicule (optionnel)
     * @param vehicleOptions une instance de VehicleDirection
     */
    public void addAndSelectVehicle(String plateNumber, String idModel, String idEdition, VehicleDirection vehicleOptions) {
        // The idModel and idEdition form of addAndSelectVehicle. The Map overload further down
        // converts attributes first and then takes a separate manager path.
        ScanMyCarManager.getInstance().addAndSelectVehicle(plateNumber, idModel, idEdition, vehicleOptions);
    }

    /**
     * Ajouter un véhicule dans la liste des véhicules de l'utilisateur ou le mettre à jour.
     *
     * @param plateNumber    : Numéro de plaque d'immatriculation
     * @param idModel        : Modèle du véhicule (optionnel)
     * @param idEdition      : Version du modèle du véhicule (optionnel)
     * @param vehicleOptions une instance de VehicleDirection
     */
    public void addVehicle(String plateNumber, String idModel, String idEdition, VehicleDirection vehicleOptions) {
        // This overload, the Map overload and the VehicleLCDV overload each reach a different
        // manager method. Choose the one that matches the kind of identification you have.
        ScanMyCarManager.getInstance().addVehicle(plateNumber, idModel, idEdition, vehicleOptions);
    }


    /**
     * Pour gérer la navigation lorsque l'utilisateur clique sur le icône Back du téléphone.
     */
    public boolean backHistory() {
        return ScanMyCarManager.getInstance().backHistory();
    }

    /**
     * Revenir en arrière dans la navigation dans une consultation
     */
    public void backHistoryJs() {
        ScanMyCarManager.getInstance().backHistoryJs();
    }

    /**
     * Appliquer les changements de consentements de l'utilisateur.
     *
     * @param consents la nouvelle liste de consentements de l'utilisateur.
     */
    public void changeConsents(Map<String, Boolean> consents) {
        ScanMyCarManager.getInstance().changeConsents(consents);
    }

    /**
     * Supprimer tous les véhicules de l'utilisateur
     */
    public void deleteAllVehicles() {
        // Deletes vehicles one at a time, by uuid, over the list returned by getAllVehicles. There
        // is no single bulk delete call, and an empty list does nothing.
        getAllVehicles().forEach(ScanMyCar::removeUserVehicle);
    }

    /**
     * Supprimer un véhicule de la liste des véhicules de l'utilisateur
     *
     * @param vehicleId : Identifiant du véhicule
     */
    public void deleteVehicle(String vehicleId) {
        ScanMyCarManager.getInstance().deleteVehicle(vehicleId);
    }

    /**
     * Détruire la vue de consultation du véhicule.
     * Pensez a appeler cette méthode avant de fermer la consultation
     */
    public void destroyConsultation() {
        ScanMyCarManager.getInstance().destroyConsultation();
    }

    /**
     * Vérifier si le véhicule existe dans le référentiel.
     *
     * @param vehicleAttributes les attributs du véhicule.
     * @return vrai si le véhicule existe sinon faux.
     */
    public boolean doVehicleExist(Map<String, String> vehicleAttributes) {
        // The Map is converted before the lookup, so whatever keys RulesHelper reads decide which
        // vehicle is checked.
        VehicleAttributes attributes = RulesHelper.convertVehicleAttributes(vehicleAttributes);
        return ScanMyCarManager.getInstance().doVehicleExist(attributes);
    }

    /**
     * Télécharger les données du véhicule
     *
     * @param vehicleId         : Identifiant du véhicule
     * @param vehicleAttributes : Les attributs du véhicule
     */
    public void downloadVehicle(String vehicleId, Map<String, String> vehicleAttributes) {
        // Same conversion as doVehicleExist, so the same map yields the same VehicleAttributes for
        // the download.
        VehicleAttributes attributes = RulesHelper.convertVehicleAttributes(vehicleAttributes);
        ScanMyCarManager.getInstance().downloadVehicle(vehicleId, attributes);
    }

    public List<UserVehicle> getAllDownloadedVehicles() {
        return ScanMyCarManager.getInstance().getAllDownloadedVehicles();
    }

    /**
     * Récupérer tous les véhicules
     *
     * @param context : Contexte de l'application
     * @return Liste des véhicules de l'utilisateur
     */
    @Deprecated
    public List<UserVehicle> getAllVehicles(Context context) {
        // The context argument is ignored. The result is the same as the no-argument
        // getAllVehicles().
        return ScanMyCarManager.getInstance().getAllVehicles();
    }

    /**
     * Récupérer les configurations du véhicule.
     *
     * @param vehicleAttributes les attributs du véhicule
     * @return Les configurations du véhicule
     */
    public Map<String, String> getConfiguration(Map<String, String> vehicleAttributes) {
        // Configuration is looked up from the converted attributes, not from a stored vehicle id.
        VehicleAttributes attributes = RulesHelper.convertVehicleAttributes(vehicleAttributes);
        return ScanMyCarManager.getInstance().getConfiguration(attributes);
    }

    /**
     * Récupérer un véhicule de la liste des véhicules téléchargés
     *
     * @param vehicleId : Identifiant du véhicule
     * @return Les informations du véhicule
     */
    public UserVehicle getDownloadedVehicle(String vehicleId) {
        return ScanMyCarManager.getInstance().getDownloadedVehicle(vehicleId);
    }

    /**
     * Récupérer la langue utilisée dans la consultation
     */
    public String getLanguageConsultation() {
        return ScanMyCarManager.getInstance().getLanguageConsultation();
    }

    /**
     * Récupérer un véhicule de la liste des véhicules de l'utilisateur
     *
     * @param vehicleId : Identifiant du véhicule
     * @return Les informations du véhicule
     */
    public UserVehicle getVehicle(String vehicleId) {
        return ScanMyCarManager.getInstance().getVehicle(vehicleId);
    }

    /**
     * Récupérer le véhicule sélectionné
     *
     * @return Les informations du véhicule sélectionné
     */
    public UserVehicle getVehicleSelected() {
        return ScanMyCarManager.getInstance().getVehicleSelected();
    }

    /**
     * Initialiser le plugin
     *
     * @param context           : Contexte de l'application
     * @param scanMyCarContext: L'application qui contient tous les paramètres de configuration du framework
     */
    public void init(Context context, ScanMyCarContext scanMyCarContext) {
        ScanMyCarManager.getInstance().init(context, scanMyCarContext);
    }

    /**
     * Mettre en pause l'animation et le son
     */
    public void pauseConsultation() {
        ScanMyCarManager.getInstance().pauseConsultation();
    }

    /**
     * Relancer l'animation et le son
     */
    public void resumeConsultation() {
        ScanMyCarManager.getInstance().resumeConsultation();
    }

    /**
     * Sélectionner un véhicule, si le véhicule n'est pas téléchargé alors il sera téléchargé.
     * Deux évènements sont envoyés :
     * VEHICLE_SELECTED si la sélection a succès
     * VEHICLE_SELECTED_NOT_FOUND sinon
     *
     * @param activity Activité d'appel puisque le téléchargement peut être arrêter en cours de route
     * @param vehicleId  Identifiant du véhicule
     */
    @Deprecated
    public void selectVehicle(Context activity, String vehicleId) {
        // Deprecated form that still passes a Context to the manager. The overload taking only
        // vehicleId goes through a different manager method.
        ScanMyCarManager.getInstance().selectVehicle(activity, vehicleId);
    }

    /**
     * Définir la langue utilisée dans la consultation
     */
    public void setLanguageConsultation(String language) {
        ScanMyCarManager.getInstance().setLanguageConsultation(language);
    }

    /**
     * Affecter un écouteur pour des informations relatives au référentiel des véhicules
     *
     * @param scanMyCarAnalyticsListener : L'écouteur qui envoie des informations relatives au référentiel des véhicules
     */
    public void setScanMyCarAnalyticsListener(ScanMyCarAnalyticsListener scanMyCarAnalyticsListener) {
        ScanMyCarManager.getInstance().setScanMyCarAnalyticsListener(scanMyCarAnalyticsListener);
    }

    /**
     * Affecter un écouteur qui contient des méthodes sur des évènements spécifiques
     *
     * @param scanMyCarListener : L'écouteur qui envoie des évènements spécifiques aux développeur
     */
    public void setScanMyCarListener(ScanMyCarListener scanMyCarListener) {
        ScanMyCarManager.getInstance().setScanMyCarListener(scanMyCarListener);
    }

    /**
     * Affecter un écouteur pour les logs
     *
     * @param scanMyCarLogEventListener : L'écouteur qui contient les logs
     */
    public void setScanMyCarLogEventListener(ScanMyCarLogEventListener scanMyCarLogEventListener) {
        ScanMyCarManager.getInstance().setScanMyCarLogEventListener(scanMyCarLogEventListener);
    }

    /**
     * Focus is requested on the activity's currently focused view, or on the window's decor view
     * when none has focus, before showSoftInput, because the input method is shown for a view that
     * has focus. SHOW_IMPLICIT marks the request as implicit, so the
     * system may decline to show the keyboard or hide it on its own.
     */
    public void showKeyboard(Activity activity) {
        View currentView = activity.getCurrentFocus();
        if (currentView == null) {
            currentView = activity.getWindow().getDecorView();
        }
        currentView.requestFocus();
        InputMethodManager imm = activity.getSystemService(InputMethodManager.class);
        imm.showSoftInput(currentView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * mettre à jour un véhicule de la liste des véhicules de l'utilisateur.
     *
     * @param vehicleId         : L'identifiant du véhicule.
     * @param vehicleAttributes : les nouveaux attributs du véhicule.
     * @throws Exception : une exception est levée si le traitement se passe mal.
     */
    public void updateVehicleAttributes(String vehicleId, Map<String, String> vehicleAttributes) throws Exception {
        // The attributes are converted before the manager call. Any exception from the manager
        // propagates to the caller, as the declared throws Exception allows.
        VehicleAttributes attributes = RulesHelper.convertVehicleAttributes(vehicleAttributes);
        ScanMyCarManager.getInstance().updateVehicleAttributes(vehicleId, attributes);
    }

    /**
     * Mettre à jour les attributs LCDV d'un véhicule de la liste des véhicules de l'utilisateur.
     *
     * @param vehicleId  : L'identifiant du véhicule.
     * @param attributes : Les nouveaux attributs LCDV du véhicule.
     * @throws Exception : Une exception est levée si le traitement se passe mal.
     */
    public void updateVehicleLcdvAttributes(String vehicleId, List<String> attributes) throws Exception {
        // The list is passed as given, with no conversion, unlike updateVehicleAttributes.
        ScanMyCarManager.getInstance().updateVehicleLcdvAttributes(vehicleId, attributes);
    }

    /**
     * Ajouter un véhicule dans la liste des véhicules de l'utilisateur et le sélectionner automatiquement.
     *
     * @param plateNumber       : Numéro de plaque d'immatriculation
     * @param vehicleAttributes : Les attributs du véhicule
     */
    public void addAndSelectVehicle(String plateNumber, Map<String, String> vehicleAttributes) {
        // Map form of addAndSelectVehicle. The attributes are converted before the vehicle is
        // added and selected.
        VehicleAttributes attributes = RulesHelper.convertVehicleAttributes(vehicleAttributes);
        ScanMyCarManager.getInstance().addAndSelectVehicle(plateNumber, attributes);
    }

    /**
     * Ajouter un véhicule dans la liste des véhicules de l'utilisateur ou le mettre à jour.
     *
     * @param plateNumber      : Numéro de plaque d'immatriculation
     * @param attributesMap    : Les attributs du véhicule
     */
    public void addVehicle(String plateNumber, Map<String, String> attributesMap) {
        VehicleAttributes attributes = RulesHelper.convertVehicleAttributes(attributesMap);
        ScanMyCarManager.getInstance().addVehicle(plateNumber, attributes);
    }

    /**
     * Récupérer la liste des véhicules de l'utilisateur
     *
     * @return Liste des véhicules de l'utilisateur
     */
    public List<UserVehicle> getAllVehicles() {
        return ScanMyCarManager.getInstance().getAllVehicles();
    }

    /**
     * Sélectionner un véhicule de la liste des véhicules de l'utilisateur
     *
     * @param vehicleId L'identifiant d'un véhicule
     */
    public void selectVehicle(String vehicleId) {
        // Takes only the id. The deprecated overload above also takes a Context.
        ScanMyCarManager.getInstance().selectVehicle(vehicleId);
    }

    /**
     * Ajouter un véhicule dans la liste des véhicules de l'utilisateur
     *
     * @param plateNumber       : Numéro de plaque d'immatriculation.
     * @param vehicleAttributes : Les attributs LCDV du véhicule.
     */
    public void addVehicle(String plateNumber, VehicleLCDV vehicleAttributes) {
        // Overload for LCDV identification. The VehicleLCDV is passed through without conversion.
        ScanMyCarManager.getInstance().addVehicle(plateNumber, vehicleAttributes);
    }
}
