/*
 * Holds the directory provider and the current LogStore for user logs, starting with the shared
 * no-op StandardLogger. The two-argument constructor switches to a FileLogStore on a file named
 * userlog in the given directory. If the directory name is null, it keeps the no-op store.
 */
package unnamed;

import java.io.File;

public final class UserLogger {

  public static final StandardLogger NO_OP = new StandardLogger();

  public final FileStore directoryProvider;

  public LogStore logger;

  public UserLogger(final FileStore directoryProvider, final String logFileDirectory) {
    this(directoryProvider);
    NO_OP.close();
    logger = NO_OP;

    if (logFileDirectory != null) {
      final File logFile = directoryProvider.getFile(logFileDirectory, "userlog");
      logger = new FileLogStore(logFile);
    }
  }

  public UserLogger(final FileStore directoryProvider) {
    this.directoryProvider = directoryProvider;
    this.logger = NO_OP;
  }

  /**
   * Writes and closes do nothing, and readContents returns null, so one shared instance can be
   * closed repeatedly without effect.
   */
  public static final class StandardLogger implements LogStore {

    @Override
    public void close() {}

    @Override
    public String readContents() {
      return null;
    }

    @Override
    public void write(final long timeNanos, final String text) {}
  }
}
