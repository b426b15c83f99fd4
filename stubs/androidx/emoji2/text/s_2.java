// Stand-in for emoji2's MetadataRepo.Node: a codepoint trie whose leaves hold the emoji metadata.
package androidx.emoji2.text;

import android.util.SparseArray;

public class s_2 {
    private final SparseArray<s_2> children;
    public EmojiMetadata data;

    public s_2(int capacity) {
        children = new SparseArray<>(capacity);
    }

    public s_2 get(int codepoint) {
        return children.get(codepoint);
    }

    /** Adds the codepoints start..end (inclusive) of the metadata as a path ending at it. */
    public void a(EmojiMetadata metadata, int start, int end) {
        int codepoint = metadata.codepointAt(start);
        s_2 node = children.get(codepoint);
        if (node == null) {
            node = new s_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
