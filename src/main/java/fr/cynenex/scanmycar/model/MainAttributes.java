package fr.cynenex.scanmycar.model;

/**
 * Interface pour identifier un véhicule à partir de ses attributs.
 */
public interface MainAttributes {

    /**
     * Convertir les attributs en chaine de caractères.
     *
     * @return la chaine de caractères des attributs.
     */
    String convertToString();
}
