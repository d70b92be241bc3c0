/*
 * Builds an immutable account request. A null scope set becomes an empty set, and any other set is
 * wrapped read-only. Extras start empty and the policy is fixed to wz9.a. allScopes is computed
 * once in the constructor. Builder carries the same four inputs the constructor takes, for callers
 * that gather them before constructing.
 */
package unnamed;

import android.accounts.Account;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AccountRequest {
    public final Account account;
    public final Set allScopes;
    public final Map extras;
    public final String packageName;
    public final String tokenType;
    /**
     * This is the only non-final field and the constructor never sets it, so it stays null until a
     * caller assigns it.
     */
    public Integer requestCode;
    public final Set scopes;
    public final wz9 policy;

    public AccountRequest(Account account, wo scopes, String packageName, String token) {
        wz9 policy= wz9.a;
        this.account=account;
        if(scopes==null) {
            this.scopes=Collections.emptySet();
        } else {
            // The wrapper is a read-only view, so later changes to the caller's set still show
            // through scopes.
            this.scopes=Collections.unmodifiableSet(scopes);
        }

        this.extras=Collections.emptyMap();
        this.packageName=packageName;
        this.tokenType=token;
        this.policy=policy;
        // allScopes gets its own HashSet copy, so it is not affected by later changes to the
        // caller's set.
        Set set=new HashSet<>(this.scopes);
        for(hmd entry : (Collection<hmd>) this.extras.values()) {
            entry.getClass();
            set.addAll(null);
        }

        this.allScopes=Collections.unmodifiableSet(set);
    }


    public static final class Builder {
        public Account account;
        public wo scopes;
        public String packageName;
        public String tokenType;
    }
}
