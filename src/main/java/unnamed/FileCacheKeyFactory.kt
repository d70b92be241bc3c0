package unnamed

import java.io.File

/**
 * A [CacheKey.Factory] that builds cache keys for [File] data from the file's path.
 *
 * @param includeLastModified if true, [File.lastModified] is appended to the key, so that a
 * modified file gets a new cache key.
 */
class FileCacheKeyFactory(private val includeLastModified: Boolean) : CacheKey.Factory<File> {
  override fun key(data: File, request: ImageRequest2): String? {
    // /a.png last modified at 1000 gives "/a.png:1000"; a missing file reports 0.
    return if (includeLastModified) data.path + ":" + data.lastModified()
    else data.path
  }
}
