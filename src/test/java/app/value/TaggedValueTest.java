/*
 * Checks TaggedValue's two constructors: a string gives kind 0 with the text set, a byte array
 * gives kind 1 with no text, and a null byte array throws NullPointerException.
 */
package app.value;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Text or bytes tagging. */
@RunWith(RobolectricTestRunner.class)
public class TaggedValueTest {
    @Test
    public void tags() {
        TaggedValue t = new TaggedValue("s");
        assertEquals(0, t.kind);
        assertEquals("s", t.text);
        TaggedValue b = new TaggedValue(new byte[]{1});
        assertEquals(1, b.kind);
        assertNull(b.text);
        assertThrows(NullPointerException.class, () -> new TaggedValue((byte[]) null));
    }
}
