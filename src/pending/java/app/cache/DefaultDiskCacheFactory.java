/*
 * A concrete DiskCacheFactory that adds nothing of its own; it passes its config to the base
 * class, which builds the disk cache.
 */
package app.cache;

import app.media.util.ResourceHelper;

public final class DefaultDiskCacheFactory extends DiskCacheFactory {

  public DefaultDiskCacheFactory(ResourceHelper config) {
    super(config);
  }
}
