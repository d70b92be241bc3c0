package unnamed

/**
 * One of the charge program sources read with the dashboard (legacy charge mode and schedule, charge
 * schedule, EV settings), from which ChargeProgramInfoCreator makes the dashboard's charge info.
 */
interface ChargeProgramItem
