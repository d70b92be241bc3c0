package unnamed;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.PluginResult;
import org.apache.cordova.Zip;

/**
 * Unzips arguments[0] into directory arguments[1] and reports progress and a final result through
 * the callback. Cancellation sends a bare ERROR and leaves any files already written.
 */
public final class ZipExtractTask implements Runnable {
    public final JsonArrayHolder arguments;
    public final CallbackContext callbackContext;
    public final Zip zipPlugin;

    public ZipExtractTask(Zip zip, JsonArrayHolder jsonArrayHolder, CallbackContext callbackContext) {
        this.zipPlugin = zip;
        this.arguments = jsonArrayHolder;
        this.callbackContext = callbackContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean cancelled = this.zipPlugin.a;
        CallbackContext callbackContext = this.callbackContext;
        if (cancelled) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
            return;
        }
        FilterInputStream openStream = null;
        try {
            String sourcePath = this.arguments.array.getString(0);
            String targetPath = this.arguments.array.getString(1);
            CordovaResourceApi resourceApi = this.zipPlugin.webView.getResourceApi();
            Uri parse = Uri.parse(sourcePath);
            // A path without a scheme is treated as a local file path. One with a scheme is
            // remapped as given.
            Uri uri = resourceApi.remapUri(parse.getScheme() == null ? Uri.fromFile(new File(sourcePath)) : parse);
            CordovaResourceApi resourceApi2 = this.zipPlugin.webView.getResourceApi();
            Uri parse2 = Uri.parse(targetPath);
            Uri uri2 = resourceApi2.remapUri(parse2.getScheme() == null ? Uri.fromFile(new File(targetPath)) : parse2);
            CordovaResourceApi resourceApi3 = this.zipPlugin.webView.getResourceApi();
            File sourceFile = resourceApi3.mapUriToFile(uri);
            if (sourceFile != null && sourceFile.exists()) {
                File outputDir = resourceApi3.mapUriToFile(uri2);
                // outputPath always ends with a separator, so entry names can be appended
                // directly.
                String absolutePath = outputDir.getAbsolutePath();
                StringBuilder builder = new StringBuilder().append(absolutePath);
                builder.append(absolutePath.endsWith(File.separator) ? "" : File.separator);
                String outputPath = builder.toString();
                // The output directory must already exist or be creatable. Otherwise nothing is
                // read.
                if (!outputDir.exists() && !outputDir.mkdirs()) {
                    callbackContext.error("Could not create output directory");
                    return;
                }
                // The trailing separator keeps the prefix check below from accepting a sibling
                // such as "/data/out2" for "/data/out".
                String canonicalOutputPath = outputDir.getCanonicalPath();
                if (!canonicalOutputPath.endsWith(File.separator)) {
                    canonicalOutputPath += File.separator;
                }
                CordovaResourceApi.OpenForReadResult readResult = resourceApi3.openForRead(uri, false);
                Zip.a_2 headerProgress = new Zip.a_2();
                headerProgress.b = readResult.length;
                BufferedInputStream bufferedInputStream = new BufferedInputStream(readResult.inputStream);
                openStream = bufferedInputStream;
                // Any leading value other than the header marker rewinds to this mark, so
                // ZipInputStream reads from the first byte.
                bufferedInputStream.mark(10);
                int magic = Zip.b(bufferedInputStream);
                if (magic != 875721283) {
                    bufferedInputStream.reset();
                } else {
                    // Skip the extra header that precedes the zip data
                    Zip.b(bufferedInputStream);
                    int firstLength = Zip.b(bufferedInputStream);
                    int secondLength = Zip.b(bufferedInputStream);
                    // firstLength plus secondLength bytes are skipped, and headerProgress.a
                    // becomes their sum plus 16. Example: 100 and 200 give 316.
                    bufferedInputStream.skip(firstLength + secondLength);
                    headerProgress.a = firstLength + 16 + secondLength;
                }
                Zip.a_2 progress = this.zipPlugin.a(uri);
                ZipInputStream zipInputStream = new ZipInputStream(bufferedInputStream);
                openStream = zipInputStream;
                byte[] buffer = new byte[32768];
                if (this.zipPlugin.a) {
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
                    return;
                }
                boolean anyEntry = false;
                int entryCount = 0;
                while (true) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        break;
                    }
                    if (this.zipPlugin.a) {
                        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
                        return;
                    }
                    String name = nextEntry.getName();
                    // Entries whose path resolves outside the output directory are not written
                    if (new File(outputPath + name).getCanonicalPath().startsWith(canonicalOutputPath)) {
                        // A directory entry only creates directories. A file entry creates missing
                        // parents first.
                        if (nextEntry.isDirectory()) {
                            new File(outputPath + name).mkdirs();
                        } else {
                            File file = new File(outputPath + name);
                            file.getParentFile().mkdirs();
                            // An existing file is overwritten, since FileOutputStream truncates
                            // it.
                            if (file.exists() || file.createNewFile()) {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                while (true) {
                                    int read = zipInputStream.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                }
                                fileOutputStream.close();
                            }
                        }
                    }
                    // Every entry read is counted, including ones skipped for resolving outside
                    // the directory, so progress tracks entries rather than files written.
                    entryCount++;
                    progress.a = entryCount;
                    Zip.c(callbackContext, progress);
                    zipInputStream.closeEntry();
                    // Set by any entry read, even a skipped one. Only an archive with no entries
                    // at all ends with "Bad zip file".
                    anyEntry = true;
                }
                if (this.zipPlugin.a) {
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR));
                    return;
                }
                // Progress is set to its total before the final report.
                progress.a = progress.b;
                Zip.c(callbackContext, progress);
                if (anyEntry) {
                    callbackContext.success();
                } else {
                    callbackContext.error("Bad zip file");
                }
                return;
            }
            callbackContext.error("Zip file does not exist");
        } catch (Exception unused) {
            callbackContext.error("An error occurred while unzipping.");
        } finally {
            // openStream always refers to the outermost wrapper opened, so closing it also closes
            // the streams beneath.
            if (openStream != null) {
                try {
                    openStream.close();
                } catch (IOException unused2) {
                }
            }
        }
    }
}
