package com.android.jietian.seachart;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Host fix for Robolectric, set in robolectric.properties: its AssetManager lists the asset root
 * as every file path below it ("WorkDir/chart_objects.txt", ...), where Android lists the root's
 * own entries ("WorkDir", ...). This gives the root's entries as a device does; other folders are
 * listed as Robolectric lists them. A test can also make asset reads fail, as a read error would.
 */
@Implements(AssetManager.class)
public class ShadowRootAssetList extends ShadowArscAssetManager14 {

    static volatile boolean failReads;

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager14.nativeList(ptr, path);
        if (names == null || !path.isEmpty()) {
            return names;
        }
        Set<String> top = new LinkedHashSet<>();
        for (String name : names) {
            top.add(name.split("/")[0]);
        }
        return top.toArray(new String[0]);
    }

    @Implementation
    protected static int nativeAssetRead(long asset, byte[] buffer, int offset, int length) throws IOException {
        if (failReads) {
            throw new IOException("asset read failed");
        }
        return ShadowArscAssetManager14.nativeAssetRead(asset, buffer, offset, length);
    }
}
