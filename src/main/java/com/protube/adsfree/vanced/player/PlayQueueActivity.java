package com.protube.adsfree.vanced.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.playback.PlaybackHost;
import com.protube.adsfree.vanced.R;
import java.util.ArrayList;
import java.util.List;
import queue.PlayQueueInfo;
import stream.StreamEntry;

/** The player queue screen: lists the queued streams; a tap selects one. */
public class PlayQueueActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.player_queue);
        PlayQueueInfo queue = PlaybackHost.getInstance().getQueue();
        List<String> names = new ArrayList<>();
        if (queue != null) {
            for (StreamEntry item : queue.getStreams()) {
                names.add(item.name);
            }
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (queue != null) {
                queue.setIndex(position);
            }
        });
        setContentView(list);
    }
}
