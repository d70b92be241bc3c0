/*
 * Holds static settings shared across the app: a backend base address and feature flags, of which
 * only CONFIGURATION_ENABLED and the address are final.
 */
package fr.cynenex.scanmycar.contextInjector;

public class ContextInjector {

    public static final String SCANMY_BASE_URL = "https://backend.example/prod";

    public static final boolean CONFIGURATION_ENABLED = false;
    public static boolean IS_STANDALONE = false;
    public static boolean IS_RENAULT_GROUP = true;

    public static boolean MANIFEST_COUNTRY_ENABLED = false;
    public static boolean USE_MANIFEST_MYMARQUE = false;
}
