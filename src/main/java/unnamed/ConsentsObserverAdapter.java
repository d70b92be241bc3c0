/*
 * Observer whose behaviour is fixed by kind at construction. Kind 0 forwards a consent map to the
 * ScanMyCar plugin, and any other kind passes its target string and a WorkInfo update to
 * DataWorkerManager.
 */
package unnamed;

import androidx.work.WorkInfo;

import fr.cynenex.scanmycar.plugin.ScanMyCar;
import fr.cynenex.scanmycar.workers.DataWorkerManager;

import java.util.Map;

public final class ConsentsObserverAdapter implements Observer3 {
    public final int kind;
    public final Object target;

    public ConsentsObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // For kind 0 the target must be a ConsentFragment and the value a Map, or the
                // casts throw ClassCastException.
                ConsentFragment consentFragment = (ConsentFragment) target;
                Map consents = (Map) obj;
                int stateId = ConsentFragment.STATE_ID;
                consentFragment.getClass();
                ScanMyCar.getInstance().changeConsents(consents);
                break;
            default:
                DataWorkerManager.a((String) target, (WorkInfo) obj);
                break;
        }
    }
}
