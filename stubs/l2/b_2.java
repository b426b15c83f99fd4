// Stand-in for androidx Preconditions (h: checkArgument) and an intent helper (t: explicit intent).
package l2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class b_2 {
    private b_2() {
    }

    public static void h(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Intent t(Context context, Class<?> target, Bundle extras, boolean newTask) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
