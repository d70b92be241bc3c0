/*
 * Compiled regex for a screenshot, screenshots or "screenshot " path segment followed by a slash.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ScreenshotPathPattern {
  public static final Pattern SCREENSHOT_PATTERN = Pattern.compile("screenshot(s?| |$)\\/");
}
