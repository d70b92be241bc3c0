package unnamed;

import fr.pelderio.sop.vk.internal.SessionIterator;
import fr.pelderio.sop.vk.internal.VirtualKeyRepo;

import java.util.Iterator;

/**
 * The repo's current session handles, one per car, as an Iterable (VirtualKeyRepo.sessionLock).
 */
public final class SessionLock implements Iterable<Object> {
    public final VirtualKeyRepo repo;

    public SessionLock(VirtualKeyRepo repo) {
        this.repo = repo;
    }

    @Override
    public Iterator<Object> iterator() {
        return new SessionIterator(repo);
    }
}
