package fr.cynenex.scanmycar.plugin;

/**
 * Events sent to the plugin's listeners or handled by ScanMyCarManager. Several come in outcome
 * pairs, and the naming differs between pairs: DOWNLOAD_COMPLETE and DOWNLOAD_FAILED,
 * REPOSITORY_READY and LOAD_REPOSITORY_FAILED, SUCCESS_ADD_VEHICLE and FAIL_ADD_VEHICLE,
 * SUCCESS_LOAD_LCDV_RULES and LOAD_LCDV_RULES_FAILED, and VEHICLE_SELECTED and
 * VEHICLE_SELECTED_NOT_FOUND. ScanMyCarMigrationService sends NEED_UPDATE_VEHICLE_ATTRIBUTES and
 * NEED_UPDATE_VEHICLE_LCDV_ATTRIBUTES with a DataEventVehicle that carries the vehicle uuid.
 * Inserting a constant shifts the ordinal of every constant after it, and renaming one changes its
 * name().
 */
public enum Event {

    /**
     * Evènement défini lors d'un téléchargement d'un fichier complet.
     */
    DOWNLOAD_COMPLETE,
    /**
     * Evènement défini lorsque le téléchargement d'un fichier est échoué.
     */
    DOWNLOAD_FAILED,
    /**
     * Evènement défini lors d'un téléchargement d'un fichier est en cours.
     */
    DOWNLOAD_IN_PROGRESS,
    /**
     * Evènement défini lors d'un téléchargement d'une version portant sur un véhicule spécifique est complet.
     */
    DOWNLOAD_VEHICLE_COMPLETE,
    /**
     * Evènement défini lorsque le téléchargement d'un véhicule spécifique est échoué.
     */
    DOWNLOAD_VEHICLE_FAILED,
    /**
     * Si le chargement de la version est terminé.
     */
    REPOSITORY_READY,
    /**
     * Si le chargement de la version a échoué.
     */
    LOAD_REPOSITORY_FAILED,
    /**
     * Evènement défini lorsqu'un véhicule est identifié dans le magasin de véhicules utilisateurs.
     */
    USER_VEHICLE_REPOSITORY_READY,
    /**
     * Evènement défini lorsque la requête au magasin de véhicules utilisateurs est échouée.
     */
    LOAD_USER_VEHICLE_REPOSITORY_FAILED,
    /**
     * Evènement défini lors du nettoyage des données du véhicule a réussi.
     */
    SUCCESS_CLEAN_DATA,

    /**
     * Evènement défini lors d'un téléchargement d'une version portant sur un véhicule spécifique.
     */
    START_DOWNLOAD_VEHICLE,

    /**
     * Evènement défini lorsque l'initialisation du plugin a réussi.
     */
    SUCCESS_INITIALIZE,

    /**
     * Evènement défini lors d'une requête qui intervient sur un véhicule qui n'a pas été validé par la synchronisation.
     */
    VEHICLE_SELECTED_NOT_FOUND,

    /**
     * Evènement défini lors d'une requête qui intervient sur un véhicule qui a été validé par la synchronisation.
     */
    VEHICLE_SELECTED,
    /**
     * Evènement défini lorsque le module de consultation est prêt.
     */
    CONSULTATION_IS_READY,
    /**
     * Evènement défini lorsqu'un véhicule n'est pas trouvé.
     */
    VEHICLE_NOT_FOUND,
    /**
     * Evènement défini lorsque l'ajout du véhicule dans le magasin de véhicules utilisateurs a réussi.
     */
    SUCCESS_ADD_VEHICLE,
    /**
     * Evènement défini lorsque la suppression du véhicule dans le magasin de véhicules utilisateurs a réussi.
     */
    SUCCESS_DELETE_VEHICLE,
    /**
     * Evènement défini lorsque l'ajout du véhicule dans le magasin de véhicules utilisateurs a échoué.
     */
    FAIL_ADD_VEHICLE,
    /**
     * Evènement défini lorsqu'on quitte la consultation.
     */
    CLOSE_CONSULTATION,

    /**
     * Evènement défini lorsqu'on quitte la consultation en annulant le téléchargement.
     */
    CLOSE_CONSULTATION_CANCEL_DOWNLOAD,
    /**
     * Evènement défini lorsqu'on annule le téléchargement.
     */
    STOP_DOWNLOAD,

    /**
     * Evènement défini lorsqu'on annule le téléchargement d'un véhicule.
     */
    STOP_DOWNLOAD_VEHICLE,
    /**
     * Evènement défini lorsqu'une nouvelle version portant sur un véhicule est détectée.
     */
    VEHICLE_UPDATE_DETECTED,
    /**
     * Evenement permettant de déclencher l'envoie d'une notification de niveau d'erreur.
     */
    INSUFFICIENT_SPACE_ERROR,
    /**
     * Evenement permettant de déclencher l'envoie d'une notification de succès au téléchargement des configurations LCDV.
     */
    SUCCESS_LOAD_LCDV_RULES,
    /**
     * Evenement permettant de déclencher l'envoie d'une notification d'échec au téléchargement des configurations LCDV.
     */
    LOAD_LCDV_RULES_FAILED,
    /**
     * Evenement permettant de déclencher la mise à jour des attributs LCDV d'un véhicule.
     */
    NEED_UPDATE_VEHICLE_LCDV_ATTRIBUTES,
    /**
     * Evenement permettant de déclencher la mise à jour des attributs d'un véhicule
     */
    NEED_UPDATE_VEHICLE_ATTRIBUTES,
    /**
     * Evenement permettant d'afficher la bannière de consentement OneTrust.
     */
    DISPLAY_ONE_TRUST_BANNER,
    /**
     * Evenement permettant d'afficher la page des préférences de consentement OneTrust.
     */
    SHOW_ONE_TRUST_CONSENT_PREFERENCES
}
