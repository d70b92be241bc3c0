package unnamed;

import com.pelderio.maintenancerepo.contracts.models.db.Contract;

import java.util.List;

import io.reactivex.Maybe;

/**
 * The contracts table as its generated {@link ContractDao} implements it: read by vin, insert,
 * delete by vin, and a refresh that replaces a vehicle's contracts.
 */
public interface ContractDaoBase {
    long insert(Contract contract);

    List<Long> insertAll(List<Contract> contracts);

    int deleteAll(String vin);

    Maybe<List<Contract>> findAll(String vin);

    /**
     * Replaces the stored contracts of the vehicle the list belongs to (the vin of its first
     * contract) by the list, and returns the new row ids.
     */
    default List<Long> refresh(List<Contract> contracts) {
        if (!contracts.isEmpty()) {
            deleteAll(contracts.get(0).getVin());
        }
        return insertAll(contracts);
    }
}
