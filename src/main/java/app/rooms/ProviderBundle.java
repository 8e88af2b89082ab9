/*
 * Groups a list of items with a ProviderDao, a MediaHelper and a ContentResolver so that they
 * travel as one value. The fields are final and set only by the constructor, which checks none of
 * them for null.
 */
package app.rooms;

import android.content.ContentResolver;

import java.util.List;

import media.MediaHelper;

public final class ProviderBundle
{
    public final ProviderDao dao;
    public final MediaHelper helper;
    public final ContentResolver contentResolver;
    public final List items;

    /**
     * The arguments come in a different order from the field declarations: the list first and the
     * resolver last.
     */
    public ProviderBundle(final List items, final ProviderDao dao, final MediaHelper helper, final ContentResolver cr) {
        this.dao = dao;
        this.helper = helper;
        this.contentResolver = cr;
        this.items = items;
    }
}
