package fr.cynenex.scanmycar.model;

/**
 * The first three attributes are final and set by every constructor. The five optional ones stay
 * null unless a longer constructor supplies them.
 */
public class VehicleAttributes implements MainAttributes {


    /**
     * Code famille du véhicule
     */
    private final String codeFamille;
    /**
     * Type de caisse du véhicule
     */
    private final String typeCaisse;
    /**
     * Année modèle du véhicule
     */
    private final String anneeModele;
    /**
     * Date de fabrication du véhicule
     */
    private String dateFabrication;
    /**
     * Côté de conduite du véhicule
     */
    private String coteConduite;
    /**
     * Système multimedia du véhicule
     */
    private String systemeMultimedia;
    /**
     * Type de radio du véhicule
     */
    private String typeRadio;
    /**
     * Type de navigation du véhicule
     */
    private String typeNavigation;

    /**
     * Each longer constructor chains to the one with one fewer argument, so every field set by a
     * shorter constructor is kept.
     */
    public VehicleAttributes(String codeFamille, String typeCaisse, String anneeModele) {
        this.codeFamille = codeFamille;
        this.typeCaisse = typeCaisse;
        this.anneeModele = anneeModele;
    }

    public VehicleAttributes(String codeFamille, String typeCaisse, String anneeModele, String dateFabrication) {
        this(codeFamille, typeCaisse, anneeModele);
        this.dateFabrication = dateFabrication;
    }

    public VehicleAttributes(String codeFamille, String typeCaisse, String anneeModele, String dateFabrication, String coteConduite) {
        this(codeFamille, typeCaisse, anneeModele, dateFabrication);
        this.coteConduite = coteConduite;
    }

    public VehicleAttributes(String codeFamille, String typeCaisse, String anneeModele, String dateFabrication, String coteConduite, String systemeMultimedia) {
        this(codeFamille, typeCaisse, anneeModele, dateFabrication, coteConduite);
        this.systemeMultimedia = systemeMultimedia;
    }

    public VehicleAttributes(String codeFamille, String typeCaisse, String anneeModele, String dateFabrication, String coteConduite, String systemeMultimedia, String typeRadio) {
        this(codeFamille, typeCaisse, anneeModele, dateFabrication, coteConduite, systemeMultimedia);
        this.typeRadio = typeRadio;
    }

    public VehicleAttributes(String codeFamille, String typeCaisse, String anneeModele, String dateFabrication, String coteConduite, String systemeMultimedia, String typeRadio, String typeNavigation) {
        this(codeFamille, typeCaisse, anneeModele, dateFabrication, coteConduite, systemeMultimedia, typeRadio);
        this.typeNavigation = typeNavigation;
    }


    /**
     * Récupérer le code famille du véhicule
     *
     * @return le code famille du véhicule
     */
    public String getCodeFamille() {
        return codeFamille;
    }

    /**
     * Récupérer le type de caisse du véhicule
     *
     * @return le type de caisse du véhicule
     */
    public String getTypeCaisse() {
        return typeCaisse;
    }

    /**
     * Récupérer l'année modèle du véhicule
     *
     * @return l'année modèle du véhicule
     */
    public String getAnneeModele() {
        return anneeModele;
    }

    /**
     * Récupérer la date de fabrication du véhicule
     *
     * @return la date de fabrication du véhicule
     */
    public String getDateFabrication() {
        return dateFabrication;
    }

    /**
     * Récupérer le côté de conduite du véhicule
     *
     * @return le côté de conduite du véhicule
     */
    public String getCoteConduite() {
        return coteConduite;
    }

    /**
     * Récupérer le système multimedia du véhicule
     *
     * @return le système multimedia du véhicule
     */
    public String getSystemeMultimedia() {
        return systemeMultimedia;
    }

    /**
     * Récupérer le type de radio du véhicule
     *
     * @return le type de radio du véhicule
     */
    public String getTypeRadio() {
        return typeRadio;
    }

    /**
     * Récupérer le type de navigation du véhicule
     *
     * @return le type de navigation du véhicule
     */
    public String getTypeNavigation() {
        return typeNavigation;
    }

    /**
     * Concaténer les attributs en chaîne de caractères
     *
     * @return la chaine de caractères des attributs du véhicule
     */
    @Override
    public String convertToString() {
        // The three required values are always written. A null codeFamille makes this
        // StringBuilder constructor throw NullPointerException, while a null typeCaisse or
        // anneeModele is written as "null". Optional values are appended only when non-null and
        // non-empty, so positions in the result are not fixed. For example, ("A1", "B2", "2020",
        // "", "L") gives "A1, B2, 2020, L", and "L" takes the slot where the date would have been.
        StringBuilder builder = new StringBuilder(getCodeFamille());
        builder.append(", ");
        builder.append(getTypeCaisse());
        builder.append(", ");
        builder.append(getAnneeModele());
        if (getDateFabrication() != null && !getDateFabrication().isEmpty()) {
            builder.append(", ");
            builder.append(getDateFabrication());
        }
        if (getCoteConduite() != null && !getCoteConduite().isEmpty()) {
            builder.append(", ");
            builder.append(getCoteConduite());
        }
        if (getSystemeMultimedia() != null && !getSystemeMultimedia().isEmpty()) {
            builder.append(", ");
            builder.append(getSystemeMultimedia());
        }
        if (getTypeRadio() != null && !getTypeRadio().isEmpty()) {
            builder.append(", ");
            builder.append(getTypeRadio());
        }
        if (getTypeNavigation() != null && !getTypeNavigation().isEmpty()) {
            builder.append(", ");
            builder.append(getTypeNavigation());
        }
        return builder.toString();
    }
    @Override
    public String toString() {
        // Unlike convertToString, this lists every field with its name and prints null values as
        // "null".
        return "codeFamille=" + getCodeFamille()
                + "; typeCaisse=" + getTypeCaisse()
                + "; anneeModele=" + getAnneeModele()
                + "; dateFabrication=" + getDateFabrication()
                + "; coteConduite=" + getCoteConduite()
                + "; systemeMultimedia=" + getSystemeMultimedia()
                + "; typeRadio=" + getTypeRadio()
                + "; typeNavigation=" + getTypeNavigation();
    }
}
