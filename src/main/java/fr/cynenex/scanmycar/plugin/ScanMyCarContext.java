package fr.cynenex.scanmycar.plugin;

/**
 * The configuration the SDK is initialised with (ScanMyCarContextBuilder.build).
 */
public class ScanMyCarContext {

    private final ScanMyCarParameters parameters;

    public ScanMyCarContext(ScanMyCarParameters parameters) {
        this.parameters = parameters;
    }

    public ScanMyCarParameters getParameters() {
        return parameters;
    }
}
