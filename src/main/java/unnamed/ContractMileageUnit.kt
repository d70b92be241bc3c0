package unnamed

import com.pelderio.maintenancerepo.contracts.models.db.Contract

/** The mileage unit of a contract: the one of its first condition, the one whose maximum mileage is shown. */
fun getContractMileageUnit(contract: Contract): String? = contract.conditions?.firstOrNull()?.mileageUnit
