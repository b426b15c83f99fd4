// Stand-in for ContentInfoCompat: wraps its compat implementation.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public final Compat a;

    public ContentInfoCompat(Compat compat) {
        a = compat;
    }

    @Override
    public String toString() {
        return a.toString();
    }

    // Stand-in for ContentInfoCompat.BuilderCompat: build, d extras, l link Uri, n flags.
    public interface BuilderCompat {
        ContentInfoCompat build();

        void d(Bundle extras);

        void l(Uri linkUri);

        void n(int flags);
    }

    // Stand-in for ContentInfoCompat.Compat: a clip, e the wrapped ContentInfo, e0 flags, g source.
    public interface Compat {
        ClipData a();

        ContentInfo e();

        int e0();

        int g();
    }
}
