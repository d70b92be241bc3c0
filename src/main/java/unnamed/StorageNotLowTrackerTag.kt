package unnamed

/**
 * Log tag for the storage-not-low tracker, built once with the shared LogTags prefix.
 */
internal object StorageNotLowTrackerTag {
    internal val TAG: String =
        LogTags.tagWithPrefix("StorageNotLowTracker");
}
