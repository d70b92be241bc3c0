/*
 * Builds a SecureSession for a key from the database DAO, the SecureStore singleton and the key's
 * persisted session state.
 */
package fr.pelderio.sop.vk.internal;

import fr.pelderio.sop.vk.VirtualKey;
import fr.pelderio.sop.vk.internal.database.VirtualKeyDb;
import fr.pelderio.sop.vk.internal.security.SecureStore;

import unnamed.SecureSession;
import unnamed.SessionRegistry;

public final class VirtualKeySessionFactory implements VirtualKeyRepo.SessionFactory
{
  public final VirtualKeyService service;

  public VirtualKeySessionFactory(VirtualKeyService service)
  {
    this.service = service;
  }

  public final SecureSession create(VirtualKey key)
  {
    SessionRegistry dao = VirtualKeyDb
            .getInstance(service.getApplicationContext())
            .getVirtualKeyDao();
    service.getApplicationContext();
    SecureStore store = SecureStore.getInstance();
    long keyId = key.id;
    SecureSession.SessionState2 state = dao.getSessionData(keyId);
    // No stored state means a new key id: fresh state is created and inserted before use, so later
    // calls reload it.
    if (state == null)
    {
      state = new SecureSession.SessionState2(keyId);
      dao.insertSessionData(state);
    }
    return new SecureSession(key, dao, store, state);
  }
}
