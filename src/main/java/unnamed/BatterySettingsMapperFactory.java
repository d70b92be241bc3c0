/*
 * Provider whose get builds a new BatterySettingsMapper2 on every call; SingletonHolder keeps one
 * shared factory.
 */
package unnamed;

public final class BatterySettingsMapperFactory implements Provider2 {
    
    @Override
    public Object get() {
        return new BatterySettingsMapper2();
    }

    public static final class SingletonHolder {
        public static final BatterySettingsMapperFactory INSTANCE = new BatterySettingsMapperFactory();
    }
}
