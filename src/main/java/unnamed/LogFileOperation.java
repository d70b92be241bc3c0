/*
 * Disk operation that appends a fixed string to a log file and reports the file as a Uri. execute
 * runs the write on the calling thread and treats its input as the Context. executeAsync hands the
 * same operation, the Context and the callback to a worker thread action through
 * ActionsOrchestrator. The write goes through a MemoryGuard before the content reaches the stream.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.internal.orchestrator.ActionsOrchestrator;
import com.instabug.library.internal.storage.operation.DiskOperation;
import com.instabug.library.internal.storage.operation.DiskOperationCallback;
import com.instabug.library.util.memory.MemoryGuard;
import com.instabug.library.util.memory.MemoryUtils;
import com.instabug.library.util.memory.predicate.MemoryNotLowPredicate;
import com.instabug.library.util.memory.predicate.StringMemoryAvailablePredicate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class LogFileOperation implements DiskOperation {
    public final String content;
    public final File logFile;
    public LogFileOperation(File file, String content){
        this.logFile = file;
        this.content = content;
    }

    public final void writeLogs(Context applicationContext, final String content) throws IOException {
        if (applicationContext == null || MemoryUtils.isLowMemory(applicationContext)) {
            // Nothing is written without a context or when memory is low.
            return;
        }
        // Opened in append mode, so each run adds to the existing file instead of replacing it.
        // The stream is opened before the guard decides anything.
        final FileOutputStream outputStream = new FileOutputStream(logFile, true);

        try {
            // The content and the open stream go to the b9d action. Whether that action runs is
            // left to the guard and its two memory predicates.
            MemoryGuard.from(applicationContext)
                    .withPredicates(new MemoryNotLowPredicate(), new StringMemoryAvailablePredicate(content))
                    .forOperation("writing logs file")
                    .doAction(new b9d(content, outputStream));
        } finally {
            // Closed even if the guard or the write throws, so the file handle is released on
            // every path.
            outputStream.close();
        }
    }
    @Override
    public final Object execute(Object input) {
        try {
            // The input must be a Context. Any other type throws ClassCastException here, and that
            // exception is not caught.
            writeLogs((Context)input, content);
        } catch (IOException e) {
            // Write failures are ignored; the file URI is returned either way.
        }
        return Uri.fromFile(logFile);
    }

    @Override
    public final void executeAsync(Object input, DiskOperationCallback callback) {
        ActionsOrchestrator.obtainOrchestrator().addWorkerThreadAction(new v8d(this, (Context)input, callback)).orchestrate();
    }
}
