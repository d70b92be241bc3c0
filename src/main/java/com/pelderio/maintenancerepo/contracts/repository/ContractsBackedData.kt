/*
 * Loads the contracts of one vehicle for the shared BackedData cache. Server fetches return
 * ContractDto lists, and database reads and writes use Contract entities scoped to the vin given
 * at construction. Apart from vin and the second brand, every request value is read from the
 * repository's request config.
 */
package com.pelderio.maintenancerepo.contracts.repository

import com.pelderio.maintenancerepo.contracts.models.contactdto.ContractDto
import com.pelderio.maintenancerepo.contracts.models.db.Contract
import com.pelderio.shared.repository.cache.BackedData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

internal class ContractsBackedData(private val vin: String, private val contractsRepository: ContractsRepository, private val brand: String) : BackedData<Contract, ContractDto> {
    /**
     * Two brands are sent: first the config's brand, then the one given to this instance. The
     * result is observed on the IO scheduler.
     */
    override fun findAllFromServer(): Single<List<ContractDto>> =
        contractsRepository.dynamicContractsApiService.endPoint
            .getContracts(
                contractsRepository.dynamicContractsApiService.target.apikey,
                contractsRepository.dynamicContractsApiService.sessionData.wiredToken,
                contractsRepository.dynamicContractsApiService.sessionData.wiredAccountId,
                vin,
                contractsRepository.dynamicContractsApiService.brand,
                contractsRepository.dynamicContractsApiService.locale,
                brand
            )
            .observeOn(Schedulers.io())

    /**
     * Reads only rows stored for this instance's vin.
     */
    override fun findAllFromDB() = contractsRepository.getContractDao().findAll(vin)

    // Cached contracts stay valid for one day
    override fun getMaxDelta() = 24 * 60 * 60 * 1000L

    override fun insertAllinDB(data: List<Contract>): List<Long> {
        data.toString()
        // Every row is stamped with this instance's vin before the DAO refresh, so rows carry the
        // vin that findAllFromDB queries by. The refresh result is returned unchanged.
        data.forEach {
            it.vin = this.vin

        }
        return contractsRepository.getContractDao().refresh(data)
    }

    /**
     * Never asks for a forced refresh, whatever data is cached.
     */
    override fun forceRefresh(data: List<Contract>): Boolean = false

}
