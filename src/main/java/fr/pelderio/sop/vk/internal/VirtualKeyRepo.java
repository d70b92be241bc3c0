/*
 * Holds in-memory virtual key state. It keeps one entry per VIN with that car's secure-session
 * handles and an optional car session object, a key-id index of handles, and pending key ids
 * resolved through the SessionRegistry store. Lookups go through each entry's current handle,
 * which selectCurrent picks among the entry's handles. setSession attaches or detaches a car
 * session and moves one unit between idleCount and busyCount when an entry flips between having
 * and lacking one. store must be set before getKeyById, and so before getAllKeys with pending ids,
 * is called.
 */
package fr.pelderio.sop.vk.internal;

import android.util.Pair;

import fr.pelderio.sop.vk.VirtualKey;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.SecureSession;
import unnamed.SecureSessionApi;
import unnamed.SessionLock;
import unnamed.SessionRegistry;

public final class VirtualKeyRepo<TCarSession>
{

    public interface SessionFactory
    {
    }

    public static final class SessionEntry
    {
        /**
         * A new entry starts with its only handle as current.
         */
        public SessionEntry(SecureSession handle)
        {
            handles.add(handle);
            current = handle;
        }

        // Prefers a confirmed handle over an unconfirmed one.
        public final void selectCurrent()
        {
            // Keeps the first handle unless it is unconfirmed, then takes the first confirmed one:
            // [unconfirmed A, confirmed B, confirmed C] gives B. An empty list sets current to
            // null.
            SecureSessionApi maxHandle = null;
            for (SecureSessionApi h : handles)
            {
                if (maxHandle == null || (maxHandle.isConfirmed() == false && h.isConfirmed()))
                {
                    maxHandle = h;
                }
            }
            current = maxHandle;
            handles.size();
        }

        public final ArrayList<SecureSessionApi> handles = new ArrayList<>();

        public Object session;
        public SecureSessionApi current;
    }



    /**
     * Keyed by VIN; setSession and getSession on an unknown VIN do nothing and return null.
     */
    public final ConcurrentHashMap<String, SessionEntry> sessions = new ConcurrentHashMap<>();
    // key id -> session handle
    public final ConcurrentHashMap<Long, SecureSessionApi> keys = new ConcurrentHashMap<>();
    /**
     * Only the keys of this map are used, each resolved through getKeyById.
     */
    public final ConcurrentHashMap<Long, Long> pendingKeys = new ConcurrentHashMap<>();

    public int idleCount = 0;
    public int busyCount = 0;



    public final boolean isIdle()
    {
        // True only when idleCount is zero; setSession is what changes it.
        return idleCount == 0;
    }

    public final VirtualKey findKeyByResponse(
            final byte[] challenge, final Pair<Integer, Integer> result)
    {
        // Returns the key of the first entry whose current handle accepts the response; map order
        // is unspecified, so with several matches the winner is arbitrary.
        for (SessionEntry state : sessions.values())
        {
            if (state.current.verifyCode(challenge, result))
            {
                return state.current.getKey();
            }
        }
        return null;
    }

    public final VirtualKey getKeyForVin(String vin)
    {
        SecureSessionApi handle = getHandleForVin(vin);
        return handle != null ? handle.getKey() : null;
    }

    public final SecureSessionApi getHandleForVin(String vin)
    {
        SessionEntry s = sessions.get(vin);
        return s != null ? s.current : null;
    }

    public final ArrayList<VirtualKey> getAllKeys()
    {
        ArrayList<VirtualKey> allKeys = new ArrayList<>();
        for (SecureSessionApi sessionHandle : keys.values())
        {
            allKeys.add(sessionHandle.getKey());
        }
        // Each pending id goes through getKeyById, so this throws when store is unset.
        for (Long carId : ((AbstractMap<Long, Long>) pendingKeys).keySet())
        {
            VirtualKey key = getKeyById(carId);
            allKeys.add(key);
        }
        return allKeys;
    }

    public final TCarSession getSession(String vin)
    {
        SessionEntry entry = sessions.get(vin);
        return entry != null ? (TCarSession) entry.session : null;
    }

    public final VirtualKey getKeyById(long keyId)
    {
        if (this.store == null)
        {
            throw new IllegalStateException("VirtualKeyRepo store has not been initialized!");
        }

        SecureSessionApi entry = keys.get(keyId);
        // An indexed handle wins; otherwise the key is read from store.
        return entry != null ? entry.getKey() : this.store.getVirtualKeyById(keyId);
    }

    public final boolean hasNoSession(VirtualKey key)
    {
        SessionEntry entry = sessions.get(key.carId);
        // False for an unknown car; true only for a known car with no car session attached.
        return entry != null && entry.session == null;
    }

    /**
     * Synchronized so the counter moves and the swap happen together: attaching to an entry
     * without a session turns idle 1/busy 0 into 0/1, and replacing an existing session only
     * swaps.
     */
    public final synchronized TCarSession setSession(
            VirtualKeyService.CarSession session,
            String vin)
    {
        SessionEntry entry = this.sessions.get(vin);
        TCarSession old = null;
        if (entry != null)
        {
            if (session != null && entry.session == null)
            {
                idleCount--;
                busyCount++;
            }
            else if (session == null && entry.session != null)
            {
                idleCount++;
                busyCount--;
            }
            // The previous session is returned, or null for an unknown VIN.
            old = (TCarSession) entry.session;
            entry.session = (TCarSession) session;
        }
        return old;
    }

    public SessionRegistry store;

    public SessionFactory factory;

    public final SessionLock sessionLock = new SessionLock(this);


    public final boolean removeKey(SecureSessionApi key)
    {
        // Fetch stored entry. Only fails if vin was unknown.
        SessionEntry entry = sessions.get(key.getKey().carId);
        long keyId = key.getKey().id;
        String label = key.getKey().name;

        // keys.contains tests map values. On a match, the entry's current handle is dropped from
        // the handles list, the key index, its own session and store, and the given handle becomes
        // current.
        if (entry != null)
        {
            // Remove locally.
            if (keys.contains(key))
            {
                // Update the current handle.
                SecureSessionApi newHandle = entry.current;
                entry.handles.remove(newHandle);
                entry.current = key;

                // Remove key locally.
                keys.remove(newHandle.getKey().id);
                newHandle.delete();

                // Remove key from persistence.
                store.deleteVirtualKey(newHandle.getKey().id);

                return true;
            }
        }
        else
        {
            // An unknown car is an error rather than a false result.
            throw new IllegalStateException("No car: " + key.getKey().carId);
        }
        return false;
    }
}
