// Stand-in for the media player's timed-text node: a tag, its text or image, an active time range and a region,
// with children; region "" is the default and is inherited by children.
package com.google.android.gms.internal.ads;

import android.text.SpannableStringBuilder;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class r2_2 {
    public static final long UNSET = Long.MIN_VALUE;
    public final String a;
    public final String b;
    public final long d;
    public final long e;
    public final String f;
    public final String h;
    private final List<r2_2> children = new ArrayList<>();

    // A text node has tag null and text; an image node has tag "image" and an image id.
    public r2_2(String tag, String text, long startUs, long endUs, String regionId, String imageId) {
        a = tag;
        b = text;
        d = startUs;
        e = endUs;
        h = regionId == null ? "" : regionId;
        f = imageId;
    }

    public void addChild(r2_2 child) {
        children.add(child);
    }

    private boolean isActive(long timeUs) {
        return (d == UNSET || d <= timeUs) && (e == UNSET || timeUs < e);
    }

    private String region(String inherited) {
        return h.isEmpty() ? inherited : h;
    }

    // Collects every start and end time of this subtree.
    public void g(TreeSet<Long> out, boolean inMetadata) {
        // Adds every node's times and ignores inMetadata; ExoPlayer's TTML node takes only those
        // within a p or of an image div.
        if (d != UNSET) {
            out.add(d);
        }
        if (e != UNSET) {
            out.add(e);
        }
        for (r2_2 child : children) {
            child.g(out, inMetadata);
        }
    }

    // Adds (region, image id) for every image active at timeUs.
    public void h(long timeUs, String regionId, List<Pair<String, String>> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = region(regionId);
        if ("image".equals(a) && f != null) {
            out.add(new Pair<>(region, f));
        }
        for (r2_2 child : children) {
            child.h(timeUs, region, out);
        }
    }

    // Appends the text active at timeUs to the cue builder of its region; "br" and the end of a "p" break lines.
    public void j(long timeUs, boolean descendsFromP, String regionId, TreeMap<String, kh> out) {
        if (!isActive(timeUs)) {
            return;
        }
        String region = region(regionId);
        // Appends even outside a p, where ExoPlayer's TTML node only takes text and br under a p.
        if (b != null || "br".equals(a)) {
            kh builder = out.get(region);
            if (builder == null) {
                builder = new kh();
                out.put(region, builder);
            }
            ((SpannableStringBuilder) builder.a).append(b != null ? b : "\n");
        }
        for (r2_2 child : children) {
            child.j(timeUs, descendsFromP || "p".equals(a), region, out);
        }
        kh builder = out.get(region);
        if ("p".equals(a) && builder != null) {
            ((SpannableStringBuilder) builder.a).append('\n');
        }
    }

    // Styling pass; this stand-in carries no styles, so the text stays plain.
    public void i(long timeUs, Map<?, ?> styles, Map<?, ?> regions, String regionId, TreeMap<String, kh> out) {
    }
}
