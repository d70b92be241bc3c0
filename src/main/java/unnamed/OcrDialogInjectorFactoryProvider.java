/*
 * Each get call builds a new OcrDialogInjectorFactory from the module's appComponent and self
 * fields, so no instance is reused.
 */
package unnamed;

public final class OcrDialogInjectorFactoryProvider implements Provider4<Object> {
    public final ActivityModule module;

    public OcrDialogInjectorFactoryProvider(ActivityModule activityModule) {
        this.module = activityModule;
    }

    @Override
    public final Object get() {
        ActivityModule activityModule = this.module;
        return new OcrDialogInjectorFactory(activityModule.appComponent, activityModule.self);
    }
}
