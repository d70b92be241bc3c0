package unnamed;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

/**
 * Configuration containing an option for the {@link Executor} used for I/O operations.
 */
public interface CameraIoExecutorConfig extends androidx.camera.core.impl.p {
  /** Option for io executor that can be used by CameraX to do I/O operations. */
  androidx.camera.core.impl.a_2 IO_EXECUTOR_OPTION =
      Config.a_2.a(Executor.class, "camerax.core.io.ioExecutor");
}
