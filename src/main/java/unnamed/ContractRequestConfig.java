/*
 * Mutable holder that bundles the locale, target API, brand, endpoint, remote config, account id
 * and session preferences for a contract request, with no validation.
 */
package unnamed;

import com.pelderio.core.parsers.models.TargetApi;
import com.pelderio.maintenancerepo.contracts.ContractsEndPointInterface;

public final class ContractRequestConfig {

    public String locale;
    public TargetApi target;
    public String brand;

    public ContractsEndPointInterface endPoint;
    public RemoteConfig vehicleInfo;
    public String accountId;
    public Preferences2 sessionData;

}
