/*
 * Builds a new YoutubeVideoPlayerInjectorFactory from the component's dispatcher helper on every
 * get call, caching nothing.
 */
package unnamed;

public final class ComponentFactoryProvider implements Provider4<Object> {
    public final AppComponent component;

    public ComponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new YoutubeVideoPlayerInjectorFactory(this.component.providesDispatcherHelper);
    }
}
