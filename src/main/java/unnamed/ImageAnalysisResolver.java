/*
 * Captures everything one image analysis needs. When the future adapter attaches its completer, it
 * runs an ImageAnalysisTask on the given executor and hands that task the completer so it can
 * settle the future.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class ImageAnalysisResolver implements CallbackToFutureAdapter.Resolver {
    public final androidx.camera.core.i.a_2 analyzer;
    public final Rect cropRect;
    public final Executor executor;
    public final androidx.camera.core.p inputImage;
    public final androidx.camera.core.j imageSource;
    public final androidx.camera.core.p outputImage;
    public final Matrix transformMatrix;

    public ImageAnalysisResolver(androidx.camera.core.j source, Executor analysisExecutor, androidx.camera.core.p input, Matrix matrix, androidx.camera.core.p output, Rect rect, androidx.camera.core.i.a_2 imageAnalyzer) {
        imageSource = source;
        executor = analysisExecutor;
        inputImage = input;
        transformMatrix = matrix;
        outputImage = output;
        cropRect = rect;
        analyzer = imageAnalyzer;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // The work is only queued here, so attachCompleter returns at once, and the future stays
        // pending until the task uses the completer.
        executor.execute(new ImageAnalysisTask(
                this.imageSource,
                this.inputImage,
                this.transformMatrix,
                this.outputImage,
                this.cropRect,
                this.analyzer,
                completer
        ));
        // CallbackToFutureAdapter uses this returned object only as a label in the future's string
        // form.
        return "analyzeImage";
    }
}
