package unnamed;

/**
 * Creates a new FragmentInjectorFactory5 on each call from the profile module's appComponent and
 * self fields.
 */
public final class ProfileClientFactory implements Provider4<Object> {
    public final ProfileModule module;

    public ProfileClientFactory(ProfileModule profileModule) {
        this.module = profileModule;
    }

    @Override
    public final Object get() {
        ProfileModule profileModule = this.module;
        return new FragmentInjectorFactory5(profileModule.appComponent, profileModule.self);
    }
}
