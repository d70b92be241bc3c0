package fr.cynenex.scanmycar.helper;

import fr.cynenex.scanmycar.contextInjector.ContextInjector;

/**
 * Name of the vehicle repository's manifest, on the repository server and under the app's data
 * directory.
 */
public class ManifestHelper {

    public static final String MANIFEST = "manifest.json";
    public static final String MANIFEST_MYMARQUE = "manifest_mymarque.json";

    public static String getManifest() {
        return ContextInjector.USE_MANIFEST_MYMARQUE ? MANIFEST_MYMARQUE : MANIFEST;
    }
}
