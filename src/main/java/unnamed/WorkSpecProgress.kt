/*
 * Pairs a work spec ID with its progress Data.
 */
package unnamed

import androidx.work.Data

internal class WorkSpecProgress(val workSpecId: String, val progress: Data)
