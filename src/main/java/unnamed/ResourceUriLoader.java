/*
 * Loads an integer resource id by turning it into an android.resource Uri and handing that Uri to
 * a Uri loader for the wanted data type. Each of the four nested factories builds one such loader.
 * Three take the registry's Uri loader for AssetFileDescriptor, ParcelFileDescriptor or
 * InputStream output. The fourth, for Uri output, uses UriIdentityLoader.INSTANCE instead of a
 * registry lookup.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class ResourceUriLoader<Data> implements ModelLoader {
    public final Resources resources;
    /**
     * Receives the built Uri together with the unchanged width, height and options.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<Integer, AssetFileDescriptor> build(ModelLoaderRegistry modelLoaderRegistry) {
            ModelLoader loaders = modelLoaderRegistry.getLoaders(Uri.class, AssetFileDescriptor.class);
            return new ResourceUriLoader<>(this.resources, loaders);
        }
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<Integer, ParcelFileDescriptor> build(ModelLoaderRegistry modelLoaderRegistry) {
            ModelLoader loaders = modelLoaderRegistry.getLoaders(Uri.class, ParcelFileDescriptor.class);
            return new ResourceUriLoader<>(this.resources, loaders);
        }
    }

    public static final class ResourceIdUriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public ResourceIdUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<Integer, Uri> build(ModelLoaderRegistry modelLoaderRegistry) {
            // No registry lookup happens here, unlike the other three factories.
            UriIdentityLoader identityLoader = UriIdentityLoader.INSTANCE;
            return new ResourceUriLoader<>(this.resources, identityLoader);
        }
    }

    public static final class StreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override // unnamed.ModelLoaderFactory
        public final ModelLoader<Integer, InputStream> build(ModelLoaderRegistry modelLoaderRegistry) {
            ModelLoader loaders = modelLoaderRegistry.getLoaders(Uri.class, InputStream.class);
            return new ResourceUriLoader<>(this.resources, loaders);
        }
    }

    public ResourceUriLoader(Resources resources, ModelLoader<Uri, Data> modelLoader) {
        this.resources = resources;
        this.uriLoader = modelLoader;
    }

    @Override // unnamed.ModelLoader
    public final boolean handles(Object obj) {
        Integer num = (Integer) obj;
        // Accepts every Integer; whether the id exists is found out only in buildLoadData. A model
        // that is not an Integer fails the cast with ClassCastException.
        return true;
    }

    @Override // unnamed.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, LoadOptions loadOptions) {
        Integer num = (Integer) obj;
        Resources resources = this.resources;
        Uri uri = null;
        try {
            uri = Uri.parse("android.resource://" + resources.getResourcePackageName(num.intValue()) + '/' + resources.getResourceTypeName(num.intValue()) + '/' + resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException unused) {
        }
        if (uri != null) {
            return this.uriLoader.buildLoadData(uri, i, i2, loadOptions);
        }
        // An unknown resource id yields null instead of an exception.
        return null;
    }
}
