package unnamed

import androidx.work.Data

/**
 * Abstract class to wrap expected behavior to merge a list of [Data] inputs
 * into one single [Data] blob.
 */
abstract class DataMerger {

    /**
     * Combines every input into one Data. Each subclass decides what happens when keys collide.
     */
    abstract fun merge(inputs: List<Data>): Data
}
