/*
 * Holds the monitoring host lists, an enabled flag and a mode fixed at construction, plus a
 * per-instance session id store and two mutable fields the constructor leaves unset.
 */
package unnamed;

import com.dynatrace.android.agent.conf.AgentMode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AgentConfiguration {
    public final boolean enabled;
    public final Set<String> excludedHosts;
    public HostValidator hostValidator;
    public final Set<String> hosts;
    public final AgentMode mode;
    public HashMap savedAgentCalibrationParams;
    public final SessionIdStore sessionIds = new SessionIdStore();

    /**
     * Stores the given sets as they are, so the caller's later changes show through hosts and
     * excludedHosts.
     */
    public AgentConfiguration(HashSet<String> hosts2, HashSet<String> excludedHosts2, boolean enabled2, AgentMode mode2) {
        this.hosts = hosts2;
        this.excludedHosts = excludedHosts2;
        this.mode = mode2;
        this.enabled = enabled2;
    }
}
