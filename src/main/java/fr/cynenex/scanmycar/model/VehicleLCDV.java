package fr.cynenex.scanmycar.model;

import java.util.List;

import unnamed.StringHelper;

public class VehicleLCDV implements MainAttributes {

    /**
     * Code base de données utilisée
     */
    private String base;
    /**
     * Liste des attributs
     */
    private List<String> attributes;

    public VehicleLCDV(String base, List<String> attributes) {
        this.base = base;
        this.attributes = attributes;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public String getBase() {
        return base;
    }

    /**
     * Concaténer la base de données avec les attributs en chaine de caractères.
     *
     * @return la chaine de caractères des attributs et la base de données utilisée.
     */
    public String getLcdvData() {
        // Every attribute is followed by a comma, so a non-empty list leaves a trailing comma. For
        // example, ["X1", "X2"] ends in "X1,X2,". An empty list adds nothing after the base part,
        // and a null list throws NullPointerException in the loop.
        StringBuilder builder = new StringBuilder(StringHelper.appendToString(new StringBuilder(), base, ";"));
        for (String attribute : attributes) {
            builder.append(attribute);
            builder.append(",");
        }
        return builder.toString();
    }

    /**
     * Concaténer la base de données avec les attributs et récupérer la chaine de caractères.
     *
     * @return la chaine de caractères des attributs et la base de données utilisée.
     */
    @Override
    public String convertToString() {
        return getLcdvData();
    }
}
