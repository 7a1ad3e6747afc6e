/*
 * Configures Glide so that cached images are stored on disk under Constants.GlideCachePath with a
 * 100,000,000-byte limit, and turns off manifest scanning for other Glide modules.
 */
package com.dorsavio.agriculture.base;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.dorsavio.agriculture.Constants;

import java.io.File;

@GlideModule
public class GlideCache extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        File cacheDirectory = new File(Constants.GlideCachePath);
        // mkdirs also creates any missing parent folders of the cache path.
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        builder.setDiskCache(new DiskLruCacheFactory(Constants.GlideCachePath, 100000000));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }


}
