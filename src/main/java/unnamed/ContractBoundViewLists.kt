package unnamed

import com.accenture.bradeza.features.contractwarranty.main.boundview.ContractType

/** The connected services among a car's contracts (the screen's services section). */
fun List<ContractBoundView>.getConnectedServices(): List<ContractBoundView> = filter { it.type == ContractType.CONNECTED }

/** The warranties and maintenance contracts among a car's contracts (the screen's warranty section). */
fun List<ContractBoundView>.getWarranties(): List<ContractBoundView> = filter { it.type != ContractType.CONNECTED }
