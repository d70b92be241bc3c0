/*
 * Adapter whose one delegate plays a different role in each interface method. It is a counter for
 * increment, resources for wrapping drawables, and a buffer pool for copying a stream to a file.
 * For location-settings results it is the settings request, and for getChannel a service registry.
 * Each method casts the delegate, so it only works on an instance built with the matching
 * delegate.
 */
package unnamed;

import android.content.res.Resources;

import com.google.android.gms.location.LocationSettingsRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

public final class ResourceHolder implements Incrementable, ResourceTransformer, ApiResultCallback, FileEncoder {
    public static ResourceHolder instance;
    public final Object delegate;

    public ResourceHolder() {
        // The no-argument form creates the counter that increment expects.
        this.delegate = new AtomicLong();
    }

    /**
     * A Resources argument selects this overload by its static type. Other values take the Object
     * constructor.
     */
    public ResourceHolder(Resources resources) {
        this.delegate = resources;
    }

    public ResourceHolder(Object obj) {
        this.delegate = obj;
    }

    @Override // unnamed.Incrementable
    public final void increment() {
        ((AtomicLong) this.delegate).getAndAdd(1L);
    }

    @Override // unnamed.ResourceTransformer
    public final ReusableResource transform(ReusableResource reusableResource, LoadOptions loadOptions) {
        Resources resources = (Resources) this.delegate;
        // A null resource yields null, and anything else is wrapped lazily with the stored
        // resources.
        return reusableResource == null ? null : new LazyDrawableResource(resources, reusableResource);
    }

    @Override // unnamed.FileEncoder
    public final boolean writeToFile(Object obj, File file, LoadOptions loadOptions) {
        InputStream inputStream = (InputStream) obj;
        BufferPool bufferPool = (BufferPool) this.delegate;
        // Borrows a 65536-byte buffer from the pool. Every exit path below returns it.
        byte[] buffer = bufferPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Copies until read returns -1, writing only the bytes read each time.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
        } catch (IOException unused) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            bufferPool.put(buffer);
            return success;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused3) {
                }
            }
            bufferPool.put(buffer);
            throw th;
        }
        try {
            outputStream.close();
        } catch (IOException unused4) {
        }
        // Reaching here means the full stream was copied, so the result is true.
        bufferPool.put(buffer);
        return true;
    }

    @Override // unnamed.ApiResultCallback
    public final void onResult(com.google.android.gms.common.api.a_2.e client, Object obj) {
        LocationSettingsRequest locationSettingsRequest = (LocationSettingsRequest) this.delegate;
        BaseServiceClient serviceClient = (LocationServiceClient) client;
        ErrorCallback errorCallback = (ErrorCallback) obj;
        // Fails with the given message when the delegate is null, before any service call.
        Preconditions2.check("locationSettingsRequest can't be null", locationSettingsRequest != null);
        ((SettingsService) serviceClient.getService()).checkLocationSettings(locationSettingsRequest, new SettingsResultCallback(errorCallback));
    }

    public final ServiceChannel getChannel() {
        return ((ServiceRegistry) this.delegate).channel;
    }
}
