// Stand-in for ContentInfoCompat.Compat: a clip, e the wrapped ContentInfo, e0 flags, g source.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ClipData a();

    ContentInfo e();

    int e0();

    int g();
}
