/*
 * Both methods cast this to OkHttpChannelBuilder and use its field a: a() returns a.a() and
 * toString() labels it "delegate", so other subclasses throw ClassCastException.
 */
package unnamed;

import io.grpc.okhttp.OkHttpChannelBuilder;

public abstract class ForwardingChannelBuilder<T extends io.grpc.o<T>> extends io.grpc.o<T> {
  @Override
  public final AbstractBaseStub a() {
    return ((OkHttpChannelBuilder) this).a.a();
  }

  @Override
  public final String toString() {
    ToStringHelper.Builder b = ToStringHelper.toStringHelper(this);
    b.add(((OkHttpChannelBuilder) this).a, "delegate");
    return b.toString();
  }
}
