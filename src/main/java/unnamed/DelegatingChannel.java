/*
 * Wraps another io.grpc.l.c and forwards each overridden method, with its arguments, to the
 * instance returned by delegate(). Subclasses supply delegate() and can override only a, since the
 * other forwarding methods and toString are final.
 */
package unnamed;

import io.grpc.ChannelLogger;

import java.util.concurrent.ScheduledExecutorService;

public abstract class DelegatingChannel extends io.grpc.l.c {
    public abstract io.grpc.l.c delegate();

    @Override
    public io.grpc.l.g a(io.grpc.l.a_2 args) {
        return delegate().a(args);
    }

    @Override
    public final ChannelLogger b() {
        return delegate().b();
    }

    @Override
    public final ScheduledExecutorService c() {
        return delegate().c();
    }

    @Override
    public final TransportFactory d() {
        return delegate().d();
    }

    @Override
    public final void e() {
        delegate().e();
    }

    @Override
    public final String toString() {
        ToStringHelper.Builder stringHelper = ToStringHelper.toStringHelper(this);
        stringHelper.add(delegate(), "delegate");
        return stringHelper.toString();
    }
}
