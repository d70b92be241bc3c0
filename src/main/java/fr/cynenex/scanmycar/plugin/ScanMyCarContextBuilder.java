package fr.cynenex.scanmycar.plugin;

import fr.cynenex.scanmycar.contextInjector.ContextInjector;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ScanMyCarContextBuilder {

    /**
     * Le pays par défaut de l'application.
     */
    public static final String DEFAULT_COUNTRY = "FR";
    /**
     * La langue par défaut de l'application.
     */
    public static final String DEFAULT_LANGUAGE = "en";
    /**
     * Le temps en seconde ou l'application va vérifier si la version a téléchargé est à jour.
     */
    private static final int CHECK_TIMER_SECONDS = 7200;

    private String country;
    /**
     * -1 means "not set". build replaces any negative value with CHECK_TIMER_SECONDS (7200 s, two
     * hours), so an explicit 0 is kept and a negative value falls back to the default.
     */
    private int checkTimer = -1;
    /**
     * withConsents stores the caller's map as is, so a null passed there reaches
     * ScanMyCarParameters as null.
     */
    private Map<String, Boolean> consents = new HashMap<>();
    private String language;
    private String url;
    private boolean activateCgu = true;


    /**
     * Private, so newInstance is the only way to create a builder.
     */
    private ScanMyCarContextBuilder() {

    }

    public static ScanMyCarContextBuilder newInstance() {
        return new ScanMyCarContextBuilder();
    }

    /**
     * Générer les paramètres de l'application après avoir définit tous les paramètres obligatoires.
     *
     * @return les paramètres par défaut de l'application.
     */
    public ScanMyCarContext build() {
        // Defaults are applied here, not in the setters, so the order of the with calls does not
        // matter. The defaults are written back into the builder's fields, and a second build
        // reuses them.
        if (language == null) language = DEFAULT_LANGUAGE;
        if (country == null) country = DEFAULT_COUNTRY;
        if (url == null) url = "https://repository.example/prod";
        if (checkTimer < 0) checkTimer = CHECK_TIMER_SECONDS;
        return new ScanMyCarContext(new ScanMyCarParameters(url, language, country, checkTimer, consents, activateCgu));
    }

    /**
     * Définir si le consentement est activé ou pas.
     * <p>
     * Par défaut, l'application est consentante.
     *
     * @param activateCgu : true pour être activé, false sinon.
     * @return les paramètres de l'application après la modification de l'attribut CGU.
     */
    public ScanMyCarContextBuilder withActivateCGU(boolean activateCgu) {
        this.activateCgu = activateCgu;
        return this;
    }

    /**
     * Le temps en seconde ou l'application va vérifier si la version a téléchargé est à jour.
     *
     * @return les paramètres de l'application après la modification du checkTimer.
     */
    public ScanMyCarContextBuilder withCheckTimer(int checkTimer) {
        this.checkTimer = checkTimer;
        return this;
    }

    /**
     * Ajouter la liste des consentements de l'utilisateur.
     *
     * @param consents : La liste des consentements de l'utilisateur.
     * @return les paramètres de l'application après la modification de la liste de consentements.
     */
    public ScanMyCarContextBuilder withConsents(Map<String, Boolean> consents) {
        this.consents = consents;
        return this;
    }

    /**
     * Ajouter le pays de l'utilisateur et ce paramètre est obligatoire.
     * <p>
     * Par défaut, le pays est 'FR'.
     *
     * @param country : Le pays de l'utilisateur.
     * @return les paramètres de l'application après la modification du pays de l'utilisateur.
     */
    public ScanMyCarContextBuilder withCountry(String country) {
        if (country != null) {
            // Upper-cased so that "fr" and "FR" give the same country. A null argument is ignored,
            // so the earlier value or the default stays.
            this.country = country.toUpperCase();
        }
        return this;
    }

    /**
     * Ajouter la langue de l'utilisateur et ce paramètre est obligatoire.
     * <p>
     * Par défaut, la langue est 'en'.
     *
     * @param language : La langue de l'utilisateur.
     * @return les paramètres de l'application après la modification de la langue de l'utilisateur.
     */
    public ScanMyCarContextBuilder withLanguage(String language) {
        if (language != null) {
            // Lower-cased before the comparisons below, so "NB" or "IW" also match. Only when the
            // ContextInjector flag is true, "nb" and "nn" become "no" and "iw" becomes "he".
            // Otherwise the code is kept as lower-cased.
            this.language = language.toLowerCase();
            if (ContextInjector.IS_RENAULT_GROUP) {
                if (Objects.equals(this.language, "nb") || Objects.equals(this.language, "nn"))
                    this.language = "no";
                else if (Objects.equals(this.language, "iw"))
                    this.language = "he";
            }
        }
        return this;
    }

    /**
     * Ajouter l'url du référentiel des véhicules et ce paramètre est obligatoire.
     * <p>
     * Par défaut, l'url du référentiel de production est utilisée.
     *
     * @param url : l'url du référentiel des véhicules.
     * @return les paramètres de l'application après la modification de l'url du référentiel des véhicules.
     */
    public ScanMyCarContextBuilder withUrl(String url) {
        // Unlike withCountry and withLanguage, null is stored here. build then replaces it with
        // its default URL.
        this.url = url;
        return this;
    }
}
