/*
 * Gives access to a vehicle's contracts and to the list of group references. Each contracts call
 * builds a fresh ContractsBackedData, which reaches back into this repository for the request
 * config and the DAO. Group references are fetched straight from the endpoint and mapped here.
 */
package com.pelderio.maintenancerepo.contracts.repository

import com.pelderio.maintenancerepo.contracts.models.contactdto.GroupRefValuesSchema
import com.pelderio.maintenancerepo.contracts.models.db.Contract
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.ContractDao
import unnamed.ContractRequestConfig
import unnamed.GroupReference

class ContractsRepository(
    internal val dynamicContractsApiService: ContractRequestConfig,
    private val contractDao: ContractDao,
) {

    /**
     * Returns the contracts of the given vehicle, read from the database or refreshed from the server.
     */
    fun getContracts(vin: String, brand: String): Observable<List<Contract>> =
        ContractsBackedData(vin, this, brand).getDataAsEntity().toObservable()

    /**
     * Exposed so ContractsBackedData can read and refresh rows through the same DAO.
     */
    fun getContractDao() = this.contractDao

    /**
     * Sends the config's API key, token, brand and account id, then maps each returned schema to a
     * GroupReference on the IO scheduler.
     */
    fun getGroupRefList(): Single<List<GroupReference>> {
        return dynamicContractsApiService.endPoint.getGroupReferences(dynamicContractsApiService.target.apikey, dynamicContractsApiService.sessionData.wiredToken, dynamicContractsApiService.brand, dynamicContractsApiService.accountId)
            .observeOn(Schedulers.io())
            .map { it.groupRefListSchemas?.map { group -> group.toGroupReference() } }
    }

    companion object {
        /**
         * A missing value code or display value becomes an empty string, so each schema still
         * yields a GroupReference.
         */
        fun GroupRefValuesSchema.toGroupReference(): GroupReference =
            GroupReference(valueCode ?: "", displayValue ?: "")
    }
}
