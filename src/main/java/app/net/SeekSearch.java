package app.net;

import app.errors.ParsingException;
import app.errors.SkippedException;
import app.media.PositionHolder;

import com.google.android.gms.internal.ads.B_2;
import com.google.android.gms.internal.ads.C_2;
import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.E_2;
import com.google.android.gms.internal.ads.F_2;
import com.google.android.gms.internal.ads.H_2;
import com.google.android.gms.internal.ads.Of;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Each constructor sets up a different mode. One is a seek search, where data is a B_2, holder an
 * F_2 and state a C_2. The other collects items, where data and holder are lists and state is a
 * comparator. A method used under the other mode fails its casts.
 */
public abstract class SeekSearch {

    public final int minSegmentSize;
    public Object state;
    public final Object data;
    public final Object holder;

    public SeekSearch(final D_2 dataSource, final F_2 dataSourceHolder, final long pLo, final long pUp, final long positionLow, final long positionHigh, final long period, final int minSegmentSize) {
        this.holder = dataSourceHolder;
        this.minSegmentSize = minSegmentSize;
        this.data = new B_2(dataSource, pLo, pUp, positionLow, positionHigh, period);
    }

    public SeekSearch(final int minSegmentSize, final Comparator comparator) {
        this.data = new ArrayList<>();
        this.holder = new ArrayList<>();
        this.minSegmentSize = minSegmentSize;
        this.state = comparator;
    }

    /**
     * Returns 0 if {@code input} is already at {@code position}; otherwise stores
     * {@code position} in {@code seekPosition} and returns 1.
     *
     * @param input        The input whose current position is compared.
     * @param position     The position in the stream to seek to.
     * @param seekPosition Receives the position to seek to when 1 is returned.
     */
    public static final int seekToPosition(final H_2 input, final long position, final PositionHolder seekPosition) {
        // 0 means the input is already at the position and nothing needs to be read to get there.
        if (position == input.t) return 0;
        else {
            seekPosition.position = position;
            return 1;
        }
    }

    public void addError(Exception exception) {
        ((ArrayList) this.holder).add(exception);
    }

    /** Parses an item from {@code inputBuffer} and collects it, or records the error. */
    public void addParsedItem(final ParserInput inputBuffer) {
        try {
            // Skipped items are neither stored nor recorded as errors.
            ParsedItem value = (ParsedItem) parse(inputBuffer);
            ((ArrayList) this.data).add(value);
        } catch (SkippedException error) {
            // Skipped items are ignored
        } catch (ParsingException error) {
            addError(error);
        }
    }

    /**
     * Attempts to parse the contents of the input buffer, and returns it as a value.
     * @param inputBuffer A buffer from which to parse a value.
     **/
    public abstract Object parse(ParserInput inputBuffer) throws ParsingException;

    /** Returns the list of throwables which were encountered by the parser. */
    public List getErrors() {
        // This is a read-only view of the live list, so errors added later still show through.
        return Collections.unmodifiableList((ArrayList) this.holder);
    }

    /** Returns the parsed items, sorted by the comparator if one is set. */
    public List getItems() {
        final List<Object> list = (ArrayList) this.data;
        final Comparator comparator = (Comparator) this.state;
        // The backing list is sorted in place on each call, and the returned view reflects later
        // additions.
        if (comparator != null) list.sort(comparator);
        return Collections.unmodifiableList(list);
    }

    /**
     * Narrows the current search segment until it is no larger than {@link #minSegmentSize}
     * or a match is found, and returns the result of {@link #seekToPosition}.
     *
     * @param input  The {@link H_2} being read.
     * @param output Receives the position to seek to when 1 is returned.
     */
    public int searchPosition(final H_2 input, final PositionHolder output) {
        long seekPosition;
        F_2 dataSourceHolder;
        while (true) {
            // state must hold a segment set up by resetSegment.
            final C_2 currentSegment = (C_2) this.state;
            Of.p(currentSegment);
            final long lowPosition = currentSegment.f;
            final long highPosition = currentSegment.g;
            seekPosition = currentSegment.h;
            final long segmentSize = highPosition - lowPosition;
            final long targetSegmentSize = this.minSegmentSize;
            dataSourceHolder = (F_2) this.holder;
            // Once the segment is no wider than minSegmentSize, the search ends at its lower bound
            // and the segment is dropped.
            if (segmentSize <= targetSegmentSize) {
                this.state = null;
                dataSourceHolder.e();
                return seekToPosition(input, lowPosition, output);
            }
            // Only skip forward within a limited range; otherwise ask for a seek
            final long bytesToSkip = seekPosition - input.t;
            // Reading forward is allowed for up to 262144 bytes. Going backwards or further needs
            // a real seek. For example, from 1000 to 300000 is 299000 bytes, so a seek is
            // requested.
            if (bytesToSkip < 0 || bytesToSkip > 262144) return seekToPosition(input, seekPosition, output);
            input.k((int) bytesToSkip);
            input.v = 0;
            final E_2 nextFrame = dataSourceHolder.c(input, currentSegment.b);
            final int resultType = nextFrame.a;
            // -3 ends the search at the current estimate.
            if (resultType == -3) break;
            final long nextValue = nextFrame.b;
            final long nextBytePosition = nextFrame.c;
            // -2 raises the lower bound and -1 lowers the upper bound, and both re-estimate h
            // before looping. Any other result is a match at nextBytePosition.
            if (resultType != -2) {
                if (resultType != -1) {
                    final long remainingBytes = nextBytePosition - input.t;
                    // If the skip reaches the match, the seekToPosition call below returns 0.
                    if (remainingBytes >= 0 && remainingBytes <= 262144) input.k((int) remainingBytes);
                    this.state = null;
                    dataSourceHolder.e();
                    return seekToPosition(input, nextBytePosition, output);
                }
                currentSegment.e = nextValue;
                currentSegment.g = nextBytePosition;
                currentSegment.h = C_2.a(currentSegment.b, currentSegment.d, nextValue, currentSegment.f, nextBytePosition, currentSegment.c);
            } else {
                currentSegment.d = nextValue;
                currentSegment.f = nextBytePosition;
                currentSegment.h = C_2.a(currentSegment.b, nextValue, currentSegment.e, nextBytePosition, currentSegment.g, currentSegment.c);
            }
        }
        this.state = null;
        dataSourceHolder.e();
        return seekToPosition(input, seekPosition, output);
    }

    public void resetSegment(final long targetTimestamp) {
        final C_2 currentSegment = (C_2) this.state;
        // Asking again for the same timestamp keeps the search already in progress instead of
        // restarting it.
        if (currentSegment != null && currentSegment.a == targetTimestamp) return;
        final B_2 d_chunkIndexHolder = (B_2) this.data;
        final long targetBytePosition = d_chunkIndexHolder.a.h(targetTimestamp);
        final long bytePosition = d_chunkIndexHolder.e;
        final long finalBytePosition = d_chunkIndexHolder.f;
        final long lowTimestamp = d_chunkIndexHolder.c;
        final long highTimestamp = d_chunkIndexHolder.d;
        final C_2 newSegment = new C_2(0);
        newSegment.a = targetTimestamp;
        newSegment.b = targetBytePosition;
        newSegment.d = 0L;
        newSegment.e = lowTimestamp;
        newSegment.f = highTimestamp;
        newSegment.g = bytePosition;
        newSegment.c = finalBytePosition;
        // The new segment spans the whole range held in data, and its first estimate is computed
        // from those bounds.
        newSegment.h = C_2.a(targetBytePosition, 0L, lowTimestamp, highTimestamp, bytePosition, finalBytePosition);
        this.state = newSegment;
    }
}
