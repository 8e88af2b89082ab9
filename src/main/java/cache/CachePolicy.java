package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Holder for a Glide com.bumptech.glide.load.engine.DiskCacheStrategy constant under the name the
 * decompiled caller uses (ambient/ui/MultiTypeAdapter.java passes it to diskCacheStrategy). Which
 * constant R8 folded into PRESET is not visible at the call site; ALL is assumed.
 */
public final class CachePolicy {
    private CachePolicy() {
    }

    public static final DiskCacheStrategy PRESET = DiskCacheStrategy.ALL;
}
