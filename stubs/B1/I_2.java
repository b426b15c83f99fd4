// Stand-in for Glide's local-URI fetcher factory: builds a data fetcher for a content Uri.
package B1;

import android.net.Uri;

public interface I_2 {
    com.bumptech.glide.load.data.DataFetcher n(Uri uri);
}
