/*
 * Creates the VirtualKeyManager singleton and gives VkLog a context as soon as Android creates
 * this provider, which for a registered provider happens at process start before Application code
 * runs. It serves no data: every query, insert, update, delete and type call returns null or zero.
 */
package fr.pelderio.sop.vk.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import fr.pelderio.sop.vk.VirtualKeyManager;
import fr.pelderio.sop.vk.internal.cloud.VkLog;

public class VirtualKeyContextInitProvider extends ContentProvider
{
    public VirtualKeyContextInitProvider()
    {
    }
    
    @Override
    public final boolean onCreate()
    {
        //instantiation de la classe VirktualKeyManager dès lancement de l'application
        Context context = getContext();

        // The check is unsynchronized and relies on onCreate running on the main thread; an
        // existing manager is kept.
        if (VirtualKeyManager.instance == null)
        {
            // The application context is passed so the manager never holds the provider's context.
            VirtualKeyManager.instance = new VirtualKeyManager(context.getApplicationContext());
        }
        
        VkLog.context = getContext();
        // True reports that the provider loaded.
        return true;
    }
    
    @Override
    public final Cursor query(Uri uri, String[] strings, String s, String[] strings1, String s1)
    {
        return null;
    }

    @Override
    public final String getType(Uri uri)
    {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues)
    {
        return null;
    }

    @Override
    public final int delete(Uri uri, String s, String[] strings)
    {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String s, String[] strings)
    {
        return 0;
    }
}
