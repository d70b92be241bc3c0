/*
 * Three possible tyre pressure states: correct, warning or error.
 */
package renault.glue.kamareon.domain.tyrepressure

enum class TyrePressureStatus {
    CORRECT,
    ERROR,
    WARNING
}
