// Stand-in for emoji2's MetadataRepo: only its Node is used here.
package androidx.emoji2.text;

import android.util.SparseArray;

public final class MetadataRepo {
    private MetadataRepo() {
    }

    // Stand-in for emoji2's MetadataRepo.Node: a codepoint trie whose leaves hold the emoji metadata.
    public static class Node {
        private final SparseArray<Node> children;
        public EmojiMetadata data;

        public Node(int capacity) {
            children = new SparseArray<>(capacity);
        }

        public Node get(int codepoint) {
            return children.get(codepoint);
        }

        /** Adds the codepoints start..end (inclusive) of the metadata as a path ending at it. */
        public void a(EmojiMetadata metadata, int start, int end) {
            int codepoint = metadata.codepointAt(start);
            Node node = children.get(codepoint);
            if (node == null) {
                node = new Node(1);
                children.put(codepoint, node);
            }
            if (end > start) {
                node.a(metadata, start + 1, end);
            } else {
                node.data = metadata;
            }
        }
    }
}
