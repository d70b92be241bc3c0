/*
 * Wraps two kinds of deferred work in one small class whose kind, owner and argument fields select
 * the behaviour. Its run method loads the experiments stored for one session from a local database
 * table and decodes the stored blob through the data source's mapper. Any failure in that read is
 * logged, reported and turned into an empty result. Its attachCompleter method starts camera work
 * and hands the completer to it: either it schedules focus-and-metering on a camera state's
 * executor, or it chains camera provider initialization onto a shared provider future.
 */
package unnamed;

import android.database.Cursor;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.instabug.library.apichecker.ReturnableRunnable;
import com.instabug.library.diagnostics.nonfatals.NonFatals;
import com.instabug.library.map.TwoWayMapper;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

public final class CompletableTask implements CallbackToFutureAdapter.Resolver, ReturnableRunnable {
    public final Object argument;
    public final int kind;
    public final Object owner;

    public CompletableTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object run() {
        // run ignores kind and always treats owner as an experiments manager and argument as a
        // session id string.
        final ApmExperimentsManager manager = (ApmExperimentsManager) this.owner;
        // The one-element array doubles as the query's selection arguments, binding the session id
        // to the placeholder.
        String[] selectionArgs = new String[1];
        String sessionId = selectionArgs[0] = (String) this.argument;

        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        ExperimentsDataSource dataSource = manager.dataSource;
        dataSource.getClass();

        List experiments;
        try {
            Cursor cursor = dataSource.databaseHelper.openDatabase()
                    .query("apm_experiment", new String[]{"experiment_array"}, "session_id = ?", selectionArgs,
                            null, null, null);

            if (cursor == null) {
                experiments = CollectionsKt__CollectionsKt.emptyList();
            } else {
                try {
                    // Only the first matching row is read; with no rows the result is an empty
                    // list.
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("experiment_array");
                        byte[] experimentsByteArray = cursor.getBlob(columnIndex);
                        TwoWayMapper mapper = dataSource.mapper;
                        Intrinsics.checkNotNullExpressionValue(experimentsByteArray, "experimentsByteArray");
                        experiments = (List) mapper.mapBackwards(experimentsByteArray);
                    } else {
                        experiments = CollectionsKt__CollectionsKt.emptyList();
                    }
                } catch (Throwable th) {
                    // close the cursor with the failure attached, then rethrow it
                    CloseableUtils.closeFinally(cursor, th);
                    throw th;
                }
                // On success the cursor is closed with no failure; an exception thrown inside the
                // inner block reaches the outer catch after the cursor has been closed.
                CloseableUtils.closeFinally(cursor, null);
            }

        } catch (Exception th) {
            dataSource.logger.error("DB execution a sql failed", th);
            NonFatals.reportNonFatal(th, "DB execution a sql failed");
            experiments = CollectionsKt__CollectionsKt.emptyList();
        }
        // Callers get null, not an empty list, when nothing was stored or the read failed.
        return !experiments.isEmpty() ? experiments : null;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0: {
                ActiveCameraState activeCameraState = (ActiveCameraState) this.owner;
                // Kind 0 expects no argument; the returned string serves as the future's debug
                // tag.
                MiscUtils.requireNull(this.argument);
                activeCameraState.getClass();
                TaskRunner4 taskRunner = new TaskRunner4(0, activeCameraState, completer, null);
                activeCameraState.executor.execute(taskRunner);
                return "startFocusAndMetering";
            }
            default: {
                CameraProviderHolder cameraProviderHolder = (CameraProviderHolder) this.owner;
                CameraX cameraX = (CameraX) this.argument;
                // The lock guards the shared provider future while the transform and its
                // completing callback are attached.
                synchronized (cameraProviderHolder.lock) {
                    ListenableFutureChain chain = ListenableFutureChain.of(cameraProviderHolder.providerFuture);
                    CameraXProviderFunction input = new CameraXProviderFunction(cameraX);
                    Executor2 executor = ByteCodec.getExecutor();
                    chain.getClass();
                    FutureUtils.addCallback(FutureUtils.transform(chain, input, executor),
                            new CameraXFutureCallback(cameraX, completer), ByteCodec.getExecutor());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
        }
    }
}
