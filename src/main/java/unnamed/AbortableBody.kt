package unnamed

interface AbortableBody {
    fun body(): Sink

    fun abort()
}
