/*
 * Builds and formats the selectable durations, in minutes, for a picker that starts at a chosen
 * time. setMaxDuration derives the cap from the start time, and fillDurations must be called
 * afterwards to rebuild the list in 15-minute steps. The index helpers then map a duration or a
 * stale index onto a position in that list.
 */
package unnamed

class DurationPicker constructor() {
    var durations: MutableList<String> = mutableListOf()
    var maxDuration: Int = 1920

    fun fillDurations(){
        durations.clear()
        // The cap is clamped to 1440 minutes, so the list holds at most 96 entries, from 15 to
        // 1440.
        for (value in 15 .. maxDuration.let { if(maxDuration > 24*60) 24*60 else maxDuration }) {
            if (value > 0 && value % 15 == 0) {
                durations.add(value.toString())
            }
        }
    }

    fun setMaxDuration( startHour: Int, startMinute: Int){
        // For a 10:30 start, 1920 - 630 = 1290 minutes; a start later than 1920 minutes gives a
        // negative cap and an empty list.
        this.maxDuration = 1920 - ((startHour*60)+startMinute)
    }

    val timePickerMaxValue: Int get() {
        return 59
    }

    fun formatDuration(index: Int, separator: String = "h"): String {
        if(index < durations.size) {
            // A non-numeric entry formats as 0. For 90 the result is " 1h30", with the hours
            // padded to width 2.
            return durations[index].toIntOrNull().let{
                val duration = it ?: 0
                val hours = duration / 60
                val minutes = duration % 60
                ("%2d"+separator+"%02d").format(hours, minutes)
            }
        }
        return ""
    }

    fun getStartTime(startHour: Int, startMinute: Int): String{
        return DateUtils.dateFromTzToTz("%02d%02d".format(startHour, startMinute), null, null)
    }

    fun getTimePickerValues(): ArrayList<String> {
        val result = arrayListOf<String>()
        for (i in 0 .. timePickerMaxValue) {
            result.add("%02d".format(i))
        }
        return result
    }

    fun getFirstIndexDuration(currentDuration: Int?): Int{
        val duration = currentDuration ?: 15
        // Off-grid values round down, e.g. 50 becomes 45. If that value is missing, the second
        // entry is used, or the only entry, or -1 when the list is empty.
        val index = durations.indexOf(duration.let{ if(duration % 15 != 0) (duration / 15 * 15) else duration }.toString())
        return when {
            index != -1 -> {
                index
            }
            durations.size == 1 -> {
                0
            }
            durations.size > 1 -> {
                1
            }
            else -> {
                index
            }
        }
    }

    fun getUpdatedIndexDuration(index: Int): Int{
        return when {
            index < durations.size -> {
                index
            }
            else -> {
                // Clamps to the last index after the list shrank; gives -1 when the list is empty.
                durations.size-1
            }
        }
    }


    companion object {
    }
}
