/*
 * Session batch uploader with a static instance slot and its own NetworkManager, created whenever
 * an instance is constructed.
 */
package unnamed;

import com.instabug.library.model.session.SessionsBatchDTO;
import com.instabug.library.networkv2.NetworkManager;

public final class SessionsBatchUploader extends SessionsBatchUploadBase<SessionsBatchDTO, Void>
{
    public static SessionsBatchUploader instance;
    public final NetworkManager networkManager = new NetworkManager();

}
