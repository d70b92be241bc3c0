/*
 * Groups three executors, told apart by the IoExecutor, CpuExecutor and MainExecutor qualifier
 * annotations, so that one injected object carries all three.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorsHolder {
  public final Executor ioExecutor;
  public final Executor cpuExecutor;
  public final Executor mainExecutor;

  public ExecutorsHolder(@IoExecutor Executor ioExecutor,
                  @CpuExecutor Executor cpuExecutor,
                  @MainExecutor Executor mainExecutor) {
    this.ioExecutor = ioExecutor;
    this.cpuExecutor = cpuExecutor;
    this.mainExecutor = mainExecutor;
  }
}
