package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Checks Installation ID Token expiry.
 */
public final class InstallationTokenValidator {
  /**
   * One hour in seconds, 3600. A token that expires within this margin is reported as expired.
   */
  public static final long EXPIRY_BUFFER_SECONDS = TimeUnit.HOURS.toSeconds(1);

  /**
   * Matches an A followed by exactly 38 word or hyphen characters, 39 in all. \A and \z anchor the
   * whole input.
   */
  public static final Pattern AUTH_TOKEN_PATTERN =
      Pattern.compile("\\AA[\\w-]{38}\\z");
  public static InstallationTokenValidator instance = null;

  public final FragmentInjector store;

  public InstallationTokenValidator(FragmentInjector store) {
    this.store = store;
  }

  /**
   * @return true if the entry has no token yet or its token expires within the next hour.
   */
  public final boolean isTokenValid(
      com.google.firebase.installations.local.a_2 persistedInstallationEntry) {
    // An entry without a token counts as expired.
    if (TextUtils.isEmpty(persistedInstallationEntry.d)) {
      return true;
    }

    long expiresInSecs = persistedInstallationEntry.f
        + persistedInstallationEntry.g;
    TimeUnit unit = TimeUnit.MILLISECONDS;
    // Example: f + g = 10,000 and now = 7,000 s gives 10,000 < 10,600, so the result is true.
    return expiresInSecs < unit.toSeconds(System.currentTimeMillis()) + EXPIRY_BUFFER_SECONDS;
  }

}
