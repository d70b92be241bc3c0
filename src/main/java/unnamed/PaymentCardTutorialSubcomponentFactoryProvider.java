/*
 * Provider whose get creates a new PaymentCardTutorialSubcomponentFactory on each call, passing
 * the held module's appComponent and parent.
 */
package unnamed;

public final class PaymentCardTutorialSubcomponentFactoryProvider implements Provider4<Object> {

    public final ParentSubcomponent module;

    public PaymentCardTutorialSubcomponentFactoryProvider(ParentSubcomponent module) {
        this.module = module;
    }


    @Override
    public final Object get() {
        return new PaymentCardTutorialSubcomponentFactory(module.appComponent, module.parent);

    }

}
