// Stand-in for ContentInfoCompat.BuilderCompat: build, d extras, l link Uri, n flags.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    f_2 build();

    void d(Bundle extras);

    void l(Uri linkUri);

    void n(int flags);
}
