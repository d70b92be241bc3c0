/*
 * Part of the servers' stand-in (AppServers): the sign-in service's calls (accounts.*).
 */
package app.servers;

final class SignInService {
    private final AppServers servers;

    SignInService(AppServers servers) {
        this.servers = servers;
    }

    /** Whether a request (host + path) is a call of the sign-in service. */
    static boolean handles(String key) {
        return false;
    }

    AppServers.Answer answer(String key, byte[] body) {
        return AppServers.Answer.of(servers.find(key));
    }
}
