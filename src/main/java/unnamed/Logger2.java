/*
 * Writes debug log lines under a fixed tag, prefixing each message with a bracketed list of
 * context parts. The constructor computes the prefix and the tag's lowest loggable level once, and
 * logDebug checks that cached level before calling log.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class Logger2 {
    public final String prefix;
    public final String tag;
    public final int logLevel;

	/**
	 * Drops the message unless the level cached at construction is DEBUG or lower.
	 */
	public final void logDebug(String message, Object ...o) {
		if(this.logLevel <= Log.DEBUG) {
			this.log(message, o);
		}
	}

	public final void log(String method, Object ...params) {
		String message;
		// Formats with Locale.US only when arguments are given, so a message with no arguments is
		// logged unchanged even if it contains a percent sign.
		if(params.length > 0) {
			message = String.format(Locale.US, method, params);
		} else {
			message = method;
		}

		Log.d(this.tag, this.prefix.concat(message));
	}

	public Logger2(String tag, String ...parts) {
		int count = parts.length;
		String prefix;
		if(count == 0) {
			prefix = "";
		} else {
			StringBuilder builder = new StringBuilder();
			builder.append('[');
			for(int i = 0; i < count; i++) {
				String part = parts[i];
				// Adds a comma before each part after the first, so parts "a" and "b" give the
				// prefix "[a,b] ".
				if(builder.length() > 1) {
					builder.append(",");
				}

				builder.append(part);
			}

			builder.append("] ");
			prefix = builder.toString();
		}

		this.prefix = prefix;
		this.tag = tag;
		new LoggerTag(tag, null);
		// Lowest level loggable for the tag, or ASSERT + 1 when none is.
		int logLevel = Log.VERBOSE;
		while(logLevel <= Log.ASSERT && !Log.isLoggable(this.tag, logLevel)) {
			logLevel++;
		}
		this.logLevel = logLevel;
	}
}
