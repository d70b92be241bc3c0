/*
 * Script function that takes no arguments and returns the level reported by batteryProvider as a
 * number value.
 */
package unnamed;

public final class BatteryLevelFunction implements Function2 {
    public BatteryProvider batteryProvider;

    @Override
    public final ScriptValue evaluate(Context context, ScriptValue... arguments) {
        Preconditions2.checkArgument(arguments != null);
        Preconditions2.checkArgument(arguments.length == 0);
        // The level is cast to double for NumberValue; batteryProvider must be set before evaluate
        // is called.
        return new NumberValue((double) this.batteryProvider.getBatteryLevel());
    }
}
