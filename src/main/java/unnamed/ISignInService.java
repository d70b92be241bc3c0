/*
 * Binder interface for Google sign-in and sign-out with given options, answering through
 * callbacks; either call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public interface ISignInService extends IInterface {
  void signIn(SignInCallback callback, GoogleSignInOptions options) throws RemoteException;

  void signOut(SignOutCallback callback, GoogleSignInOptions options) throws RemoteException;
}
