/*
 * Contract a Cordova host offers plugins: starting activities for results and requesting or
 * checking permissions on a plugin's behalf. It also gives access to a thread pool, message
 * dispatch, the Android Context and the AppActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

import org.apache.cordova.CordovaPlugin;

public interface PluginContext
{
    void startActivityForResult( CordovaPlugin plugin, Intent intent, int requestCode );

    void requestPermissions( CordovaPlugin plugin, int requestCode, String[] permissions );

    void requestPermission( CordovaPlugin plugin, int requestCode, String permission );

    boolean hasPermission( String permission );

    ExecutorService getThreadPool();

    Object onMessage( String action, Object data );

    Context getContext();

    AppActivity getActivity();
}
