// Stand-in for an EditText helper holding its field.
package widgets;

import android.widget.EditText;

public class EditTextDecorator {
    public final EditText editText;

    public EditTextDecorator(EditText editText) {
        this.editText = editText;
    }
}
