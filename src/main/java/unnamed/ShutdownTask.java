/*
 * Task whose execute() only calls run() on the channel object it was built with; the context goes
 * to the base class.
 */
package unnamed;

import io.grpc.internal.ManagedChannelImpl;

public final class ShutdownTask extends AbstractTask {
    public final ChannelHolder channel;

    public ShutdownTask(ManagedChannelImpl.l.e eVar, TaskContext taskContext) {
        this.channel = eVar;
        super(taskContext);
    }

    @Override
    public final void execute() {
        this.channel.run();
    }
}
