package com.velvarel.andy.mobile.presentation.common.util;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

import java.io.File;

/**
 * Builds the Fresco image pipeline configuration of the app: a bitmap memory cache sized from the
 * app's memory class and a disk cache kept in the app's cache directory, where the settings page
 * measures and clears it.
 */
public class ImagePipelineConfigFactory {

    private static final String IMAGE_PIPELINE_CACHE_DIR = "image_cache";

    private static final int MAX_DISK_CACHE_SIZE = 40 * ByteConstants.MB;
    private static final int MAX_DISK_CACHE_SIZE_ON_LOW_DISK_SPACE = 10 * ByteConstants.MB;
    private static final int MAX_DISK_CACHE_SIZE_ON_VERY_LOW_DISK_SPACE = 2 * ByteConstants.MB;

    /**
     * Creates the configuration; the application asks for it once, when it starts Fresco.
     */
    public static ImagePipelineConfig getImagePipelineConfig(Context context) {
        return configureCaches(ImagePipelineConfig.newBuilder(context), context)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setDownsampleEnabled(true)
                // Encoded images are held in Java buffers, which every host has, rather than
                // in native memory chunks, which need Fresco's native libraries.
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build();
    }

    private static ImagePipelineConfig.Builder configureCaches(ImagePipelineConfig.Builder builder,
                                                               Context context) {
        // A quarter of the memory the system grants the app goes to decoded bitmaps, e.g. 32 MB
        // of a 128 MB memory class.
        final ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final int maxMemoryCacheSize = activityManager.getMemoryClass() * ByteConstants.MB / 4;
        final MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(
                maxMemoryCacheSize,         // Max total size of elements in the cache
                Integer.MAX_VALUE,          // Max entries in the cache
                maxMemoryCacheSize,         // Max total size of elements in eviction queue
                Integer.MAX_VALUE,          // Max length of eviction queue
                Integer.MAX_VALUE);         // Max cache entry size

        // The external cache directory is the one the settings page measures and clears; the
        // internal one is used while external storage is missing.
        File cacheDir = context.getExternalCacheDir() != null
                ? context.getExternalCacheDir() : context.getCacheDir();
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(cacheDir)
                .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_SIZE_ON_LOW_DISK_SPACE)
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_SIZE_ON_VERY_LOW_DISK_SPACE)
                .build();

        return builder
                .setBitmapMemoryCacheParamsSupplier(new Supplier<MemoryCacheParams>() {
                    @Override
                    public MemoryCacheParams get() {
                        return bitmapCacheParams;
                    }
                })
                .setMainDiskCacheConfig(diskCacheConfig);
    }
}
