/*
 * Holds the settings handed to the plugin: a URL, a language, a country, a check timer, a map of
 * consent flags and an activateCgu flag, all set by the constructor. Only language and country
 * have setters and can change afterwards; the other four fields are final.
 */
package fr.cynenex.scanmycar.plugin;

import java.util.Map;

public class ScanMyCarParameters {

    private final int checkTimer;
    private final String url;
    private String country;
    private final Map<String, Boolean> consents;
    private final boolean activateCgu;
    private String language;

    public ScanMyCarParameters(String url, String language, String country, int checkTimer, Map<String, Boolean> consents, boolean activateCgu) {
        this.url = url;
        this.country = country;
        this.language = language;
        this.checkTimer = checkTimer;
        this.consents = consents;
        this.activateCgu = activateCgu;
    }

    public int getCheckTimer() {
        return checkTimer;
    }

    /**
     * Returns the same map object the constructor received, so changes made through it are seen by
     * every holder of this instance.
     */
    public Map<String, Boolean> getConsents() {
        return consents;
    }

    public String getCountry() {
        return country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUrl() {
        return url;
    }

    public boolean isActivateCgu() {
        return activateCgu;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
