package fr.cynenex.scanmycar.workers;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * State shared by the observers of one vehicle download: set once a step failed for lack of disk
 * space, so the later failures of the same download are handled the same way.
 */
public class WorkerInfoState {

    public final AtomicBoolean isInsufficientSpaceFound = new AtomicBoolean(false);
}
