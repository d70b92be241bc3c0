/*
 * Deprecated holder that pairs a string config value with a long timestamp config value.
 */
package unnamed;

@Deprecated
public final class LabeledTimestamp {
    public final ConfigValue<String> name;
    public final ConfigValue<Long> timestamp;

    public LabeledTimestamp(ConfigValue<String> configValue, ConfigValue<Long> configValue2) {
        this.name = configValue;
        this.timestamp = configValue2;
    }
}
