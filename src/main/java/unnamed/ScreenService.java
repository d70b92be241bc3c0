/*
 * Binder interface with 18 calls covering app info, events, user properties, conditional
 * properties, consent and session data. Fourteen of them take a zzo as the last argument.
 * getEventBytes, recordLifecycleEvent, getConditionalUserProperties and getUserProperties take
 * strings or an event instead.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzad;
import com.google.android.gms.measurement.internal.zzam;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zzo;

import java.util.ArrayList;
import java.util.List;

public interface ScreenService extends IInterface {
    String getAppInstanceId(zzo appInfo);

    void setUserPropertyValue(zznc userAttribute, zzo appInfo);

    void addConditionalUserProperty(zzad conditionalProperty, zzo appInfo);

    zzam getAppInstanceIdentity(zzo appInfo);

    /**
     * The two user property queries differ only in the last argument: this one takes a zzo, while
     * getUserProperties takes a third string. The conditional property queries split the same way.
     */
    List<zznc> getUserPropertiesForApp(String str, String str2, boolean z, zzo appInfo);

    void onAppBackground(zzo appInfo);

    void logEvent(zzbg event, zzo appInfo);

    void resetAnalyticsData(zzo appInfo);

    List<zzad> getConditionalUserPropertiesForApp(String str, String str2, zzo appInfo);

    void disconnectApp(zzo appInfo);

    void registerApp(zzo appInfo);

    void setConsent(Bundle bundle, zzo appInfo);

    byte[] getEventBytes(zzbg event, String str);

    List getEventParams(Bundle bundle, zzo appInfo);

    void recordLifecycleEvent(String str, String str2, String str3, long j);

    ArrayList getSessionData(zzo appInfo, boolean z);

    List<zzad> getConditionalUserProperties(String str, String str2, String str3);

    List<zznc> getUserProperties(String str, String str2, String str3, boolean z);
}
