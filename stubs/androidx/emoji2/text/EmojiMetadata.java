// Stand-in for emoji2's EmojiMetadata: entry index of a metadata repo; c() its table, b() its codepoint count.
package androidx.emoji2.text;

import app.core2.PlayerNotificationManager;
import f0.b_2;

public class EmojiMetadata {
    private final PlayerNotificationManager repo;
    private final int index;

    public EmojiMetadata(PlayerNotificationManager repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public b_2 c() {
        b_2 list = (b_2) repo.first;
        int vector = list.vector(6);
        int element = vector + 4 + index * 4;
        return new b_2(list.t, element + list.t.getInt(element));
    }

    public int b() {
        b_2 item = c();
        int vector = item.vector(16);
        return vector == 0 ? 0 : item.t.getInt(vector);
    }

    public int codepointAt(int i) {
        b_2 item = c();
        int vector = item.vector(16);
        return vector == 0 ? 0 : item.t.getInt(vector + 4 + i * 4);
    }
}
