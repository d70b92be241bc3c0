/*
 * Observer that forwards each changed WorkInfo to DataWorkerManager.onLcdvRulesLoaded, cast from
 * the untyped argument.
 */
package unnamed;

import androidx.work.WorkInfo;

import fr.cynenex.scanmycar.workers.DataWorkerManager;

public final class WorkInfoObserver2 implements Observer3 {

    @Override
    public final void onChanged(Object workInfo) {
        DataWorkerManager.onLcdvRulesLoaded((WorkInfo) workInfo);
    }
}
