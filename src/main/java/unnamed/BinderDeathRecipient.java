/*
 * Tears down a bound-service link on release: it unlinks the manager's death recipient from the
 * service binder, then clears the service and the bound flag.
 */
package unnamed;

public final class BinderDeathRecipient extends ServiceTask {

    public final ServiceConnectionImpl connection;

    public BinderDeathRecipient(ServiceConnectionImpl serviceConnectionImpl) {
        this.connection = serviceConnectionImpl;
    }

    @Override
    public final void release() {
        ServiceConnectionImpl serviceConnectionImpl = this.connection;
        BoundServiceManager manager = serviceConnectionImpl.manager;
        manager.logger.debug("unlinkToDeath");
        // This must come before the service is nulled below, since it goes through that reference.
        manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
        BoundServiceManager manager2 = serviceConnectionImpl.manager;
        manager2.service = null;
        manager2.bound = false;
    }
}
