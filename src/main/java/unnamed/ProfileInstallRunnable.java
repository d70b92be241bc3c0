/*
 * Defers one call of installer.b.b with a stored result code and serializable result, to run
 * wherever this Runnable is posted.
 */
package unnamed;

import java.io.Serializable;

public final class ProfileInstallRunnable implements Runnable {
    public final androidx.profileinstaller.b installer;
    public final int resultCode;
    public final Object result;

    @Override
    public final void run() {
        this.installer.b.b(this.resultCode, this.result);
    }

    public ProfileInstallRunnable(androidx.profileinstaller.b bVar, int i, Serializable serializable) {
        this.installer = bVar;
        this.resultCode = i;
        this.result = serializable;
    }
}
