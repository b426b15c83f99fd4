// Stand-in for Glide's content-Uri fetcher: holds the Uri and the ContentResolver to open it with.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public class m_2 implements DataFetcher {
    public final Uri uri;
    public final ContentResolver resolver;
    public final int kind;

    public m_2(Uri uri, ContentResolver resolver, int kind) {
        this.uri = uri;
        this.resolver = resolver;
        this.kind = kind;
    }
}
