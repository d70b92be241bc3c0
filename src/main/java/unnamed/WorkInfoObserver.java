/*
 * Observer that casts each change to WorkInfo and passes it to a static DataWorkerManager handler.
 * Any other value throws ClassCastException.
 */
package unnamed;

import androidx.work.WorkInfo;

import fr.cynenex.scanmycar.workers.DataWorkerManager;

public final class WorkInfoObserver implements Observer3 {
    @Override
    public final void onChanged(Object obj) {
        DataWorkerManager.mLocalLabelsWorkInfoLiveData$lambda$0((WorkInfo) obj);
    }
}
