/*
 * Drives SeekSearch in two ways. A loop calls resetSegment and searchPosition until the search
 * stops returning 1, against a fake media source. addParsedItem sorts parse results into live item
 * and error lists. make builds a seeking search from fixed constructor numbers and a chosen last
 * argument, with a parse that returns null because seeking never calls it.
 */
package app.net;

import static org.junit.Assert.*;

import app.errors.*;
import app.media.PositionHolder;
import com.google.android.gms.internal.ads.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Binary seek search over timestamped bytes, and parsed-item collection. */
@RunWith(RobolectricTestRunner.class)
public class SeekSearchTest {
    static SeekSearch make(F_2 f, int min) {
        return new SeekSearch(new D_2(), f, 100_000, 100_000, 0, 1_000_000, 0, min) {
            public Object parse(ParserInput in) { return null; }
        };
    }

    @Test
    public void seekToTimestamp() {
        int[] ends = {0};
        F_2 media = new F_2() {
            public E_2 c(H_2 in, long target) {
                // The fake maps position t to timestamp t²/10,000,000, so 632463 gives 40000
                // (400,009,446,369 / 10^7, truncated).
                long ts = in.t * in.t / 10_000_000;
                // The code is -2 when the timestamp is more than 100 below the target, and then
                // the third value moves 1000 ahead. It is -1 when the timestamp is past the
                // target, and 0 when it is within 100 below the target or equal to it.
                return new E_2(ts + 100 < target ? -2 : ts > target ? -1 : 0, ts, ts + 100 < target ? in.t + 1000 : in.t);
            }
            public void e() { ends[0]++; }
        };
        SeekSearch s = make(media, 1000);
        H_2 in = new H_2();
        PositionHolder out = new PositionHolder();
        int r = 1;
        // At most 20 rounds, each restarting the segment at target 40000 and moving the input to
        // the returned position while the result is 1.
        for (int i = 0; i < 20 && r == 1; i++) {
            s.resetSegment(40_000);
            if ((r = s.searchPosition(in, out)) == 1) in.t = out.position;
        }
        assertEquals(0, r);
        assertEquals(632463, in.t);
        // The fake's e() must run exactly once over the whole search.
        assertEquals(1, ends[0]);
        // With a last argument of 2,000,000 and target 5, the search returns 1 at once and asks
        // for position 0.
        SeekSearch small = make(new F_2(), 2_000_000);
        small.resetSegment(5);
        in.t = 7;
        assertEquals(1, small.searchPosition(in, out));
        assertEquals(0, out.position);
    }

    @Test
    public void collectItems() {
        // Items are ordered by value. Empty text throws SkippedException, text starting with !
        // throws ParsingException, and any other text becomes a ParsedItem.
        SeekSearch s = new SeekSearch(0, Comparator.comparing(o -> ((ParsedItem) o).value)) {
            public Object parse(ParserInput in) throws ParsingException {
                if (in.text.isEmpty()) throw new SkippedException("empty");
                if (in.text.startsWith("!")) throw new ParsingException("bad " + in.text);
                return new ParsedItem(in.text);
            }
        };
        // Both lists are fetched before any item is added, so the later checks show they are live
        // views.
        List items = s.getItems(), errors = s.getErrors();
        for (String t : new String[]{"b", "", "!x", "a"}) s.addParsedItem(new ParserInput(t));
        // b and a are kept sorted, so a comes first. The skipped empty input leaves no error ahead
        // of the !x failure.
        assertEquals("a", ((ParsedItem) s.getItems().get(0)).value);
        assertEquals(2, items.size());
        assertEquals("bad !x", ((Exception) errors.get(0)).getMessage());
        // The error list handed out cannot be modified.
        assertThrows(UnsupportedOperationException.class, () -> errors.clear());
    }
}
