/*
 * Starts an asynchronous GET to the resolve_ip endpoint through a shared network manager, tagged
 * for surveys, and returns at once. The result reaches a handler built around this resolver.
 */
package unnamed;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;

public final class IpCountryResolver {
    public ResolveCallback callback;

    public final void resolveCountry() {
        NetworkManagerHolder holder = NetworkManagerHolder.getInstance();
        CountryResolveHandler handler = new CountryResolveHandler(this);
        // Throws NullPointerException here, before logging or sending anything, if getInstance
        // returned null.
        holder.getClass();
        InstabugSDKLogger.d("IBG-Surveys", "Resolving the IP to get country information");
        Request request = new Request.Builder().method("GET").endpoint("/resolve_ip").build();
        ResolveIpCallbacks callbacks = new ResolveIpCallbacks(handler);
        holder.networkManager.doRequest("SURVEYS", 1, request, callbacks);
    }

    public interface ResolveCallback {}
}
