package unnamed;

import fr.pelderio.sop.vk.VirtualKey;

/**
 * The virtual key SDK's Room DAO over VirtualKeyDb: the stored keys (table virtualkey) and the
 * secure session state of each key (table sessiondata). VirtualKeyDaoImpl is its generated
 * implementation.
 */
public interface SessionRegistry {
    void insertSessionData(SecureSession.SessionState2 sessionState2);

    void updateSessionData(SecureSession.SessionState2 sessionState2);

    void deleteSessionData(SecureSession.SessionState2 sessionState2);

    SecureSession.SessionState2 getSessionData(long vkId);

    VirtualKey getVirtualKeyById(long id);

    VirtualKey getVirtualKeyByJti(String jti);

    void insertVirtualKey(VirtualKey virtualKey);

    void updateVirtualKey(VirtualKey virtualKey);

    void deleteVirtualKey(long id);

    VirtualKey[] getKeysByRightId(String rightId);

    VirtualKey[] getAllVirtualKeys();

    /** The first stored key of the right id, or null. */
    default VirtualKey findByRid(String rightId) {
        VirtualKey[] keys = getKeysByRightId(rightId);
        return keys != null && keys.length > 0 ? keys[0] : null;
    }
}
