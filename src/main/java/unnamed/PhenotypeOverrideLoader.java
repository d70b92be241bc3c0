/*
 * Reads flag overrides from overrides.txt in the app's phenotype_hermetic directory and turns them
 * into a UrlParameterResolver keyed by package and flag name. loadOverrides relaxes StrictMode
 * disk checks for the file lookup and restores the caller's policy afterwards. parseOverrides does
 * the line parsing and runs only when the file exists.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;

import com.google.common.base.Optional;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public final class PhenotypeOverrideLoader {
    public static final class OverridesHolder {
        public static volatile Optional<FlagOverrides> overrides;
    }

    public static Optional<FlagOverrides> loadOverrides(Context context) {
        // allowThreadDiskReads returns the previous policy, and saving it here lets the finally
        // block restore it even when lookup or parsing throws.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
        try {
            StrictMode.allowThreadDiskWrites();
            File overridesFile;
            Optional<File> overridesFileOpt;
            try {
                // getDir creates the directory if it is missing, which is why disk writes are
                // allowed above.
                overridesFile = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
            } catch (RuntimeException e) {
                // An unavailable overrides directory is not fatal; no overrides are applied.
                overridesFile = null;
            }
            if (overridesFile != null && overridesFile.exists()) {
                overridesFileOpt = Optional.d(overridesFile);
            } else {
                overridesFileOpt = Optional.a();
            }
            return overridesFileOpt.c() ? Optional.d(parseOverrides(context, overridesFileOpt.b())) : Optional.a();
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    public static UrlParameterResolver parseOverrides(Context context, File file) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            LookupMap<String, LookupMap<String, String>> overrideMaps = new LookupMap<>();
            HashMap<String, String> stringPool = new HashMap<>();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                // The limit of 3 keeps spaces inside the value: "pkg my%20flag a b" gives package
                // "pkg", flag "my flag" and value "a b". Lines with fewer than three fields are
                // skipped.
                String[] elems = line.split(" ", 3);
                if (elems.length != 3) {
                    continue;
                }
                String packageName = new String(elems[0]);
                String flagName = Uri.decode(new String(elems[1]));
                // The pool maps raw encoded values to decoded strings, so repeated values are
                // decoded once and share one instance.
                String flagVal = stringPool.get(elems[2]);
                if (flagVal == null) {
                    String rawVal = new String(elems[2]);
                    flagVal = Uri.decode(rawVal);
                    // Only short decoded values, or values that needed no decoding, are pooled
                    if (flagVal.length() < 1024 || flagVal == rawVal) {
                        stringPool.put(rawVal, flagVal);
                    }
                }
                if (!overrideMaps.containsKey(packageName)) {
                    overrideMaps.put(packageName, new LookupMap<>());
                }
                // A later line for the same package and flag replaces the earlier value.
                overrideMaps.get(packageName).put(flagName, flagVal);
            }
            String valueOf = String.valueOf(file);
            context.getPackageName();
            return new UrlParameterResolver(overrideMaps);
        } catch (IOException e) {
            // Read failures are rethrown unchecked, so they propagate out of loadOverrides to its
            // caller.
            throw new RuntimeException(e);
        }
    }
}
