/*
 * Builds a new ChargeHistoryInjectorFactory2 on every get() from the component and dependency of
 * the held ChargeHistoryDependencies, read at call time.
 */
package unnamed;

public final class DependencyProvider4 implements Provider4<Object> {
    public final ChargeHistoryDependencies dependencies;

    public DependencyProvider4(ChargeHistoryDependencies chargeHistoryDependencies) {
        this.dependencies = chargeHistoryDependencies;
    }

    @Override
    public final Object get() {
        ChargeHistoryDependencies chargeHistoryDependencies = this.dependencies;
        return new ChargeHistoryInjectorFactory2(chargeHistoryDependencies.component, chargeHistoryDependencies.dependency);
    }
}
