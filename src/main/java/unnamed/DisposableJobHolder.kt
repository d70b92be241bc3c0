package unnamed

/**
 * Represents a disposable job holder that can be disposed of and provides access to an ImageLoadState job.
 */
interface DisposableJobHolder {

    /**
     * Disposes of the job holder and any associated resources.
     */
    fun dispose()

    /**
     * The ImageLoadState job.
     */
    val job: pg3<ImageLoadState>

    /**
     * Determines whether the job holder is already disposed.
     *
     * @return `true` if the job holder was disposed, `false` otherwise.
     */
    fun isDisposed(): Boolean
}
