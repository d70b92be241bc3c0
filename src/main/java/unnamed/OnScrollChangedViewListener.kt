package unnamed

/** Told of each scroll of a CustomScrollView, with the new and the previous scroll offsets. */
interface OnScrollChangedViewListener {
    fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int)
}
