/*
 * Maps numeric remote engine status codes to named states. fromLong scans the entries in order and
 * returns ERROR_CODE, whose code is Long.MAX_VALUE, for any code it does not know.
 */
package renault.glue.kamareon.data.models.enginestatus

enum class RemoteEngineStatus(val code: Long) {
    CAR_OPEN_READY_FOR_KEY(11),
    CAR_CLOSE_READY_FOR_RES(10),
    RUNNING_BY_RES(42),
    NOT_AVAILABLE(1),
    INTERNAL_ERROR(0),
    NOT_ENABLED(2),
    NOT_YET_READY(3),
    ERROR_CODE(Long.MAX_VALUE);

    companion object {
        fun fromLong(code: Long): RemoteEngineStatus {
            for (i in values()) {
                if (i.code == code) {
                    return i
                }
            }

            return ERROR_CODE
        }
    }
}
