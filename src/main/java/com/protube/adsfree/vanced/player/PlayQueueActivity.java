/*
 * The queue screen binds to PlayerService. Once the binder arrives, it reads the service's player
 * and, if the player has a queue, builds an adapter over the queue's streams. It wires taps, long
 * presses and handle touches to a Dispatcher around a PlayerUi, and it subscribes to the player's
 * UI events to refresh the list. dragged links handle touches to taps: startDrag marks a row, and
 * the next tap moves that row. onDestroy unsubscribes and unbinds.
 */
package com.protube.adsfree.vanced.player;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.core4.Dispatcher;
import com.protube.adsfree.vanced.R;
import com.protube.adsfree.vanced.player.helper.PlaybackParameterDialog;
import com.protube.adsfree.vanced.player.playqueue.PlayQueueItemHolder;
import compat.CompatActivity;
import java.util.function.Consumer;
import player.Player;
import playerui.PlayerUi;
import playerui.PlayerUiEvent;
import stream.StreamEntry;

/**
 * The player queue screen over the running player: a tap plays a stream, a long press opens its menu,
 * a row held by its handle moves to the next tapped row; the menu sets the playback speed.
 */
public class PlayQueueActivity extends CompatActivity implements ServiceConnection, PlayerUi.DragHelper {
    private ListView list;
    private Player player;
    private Consumer<PlayerUiEvent> onQueueUpdate;
    /**
     * -1 means no drag is in progress; otherwise it holds the adapter position of the held row,
     * set by startDrag and cleared by the next tap.
     */
    private int dragged = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.player_queue);
        setContentView(list = new ListView(this));
        // Flag 0 binds only to a service that is already running and does not create one; if none
        // runs, no connection arrives and the list stays empty.
        bindService(new Intent(this, PlayerService.class), this, 0);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast holds only for the in-process LocalBinder that PlayerService returns.
        player = ((PlayerService.LocalBinder) binder).getService().player;
        // Without a queue, no adapter or subscription is set up, but player stays set, so the
        // speed menu still works.
        if (player.playQueue == null) {
            return;
        }
        // One Dispatcher of kind 1 wraps the PlayerUi, and every row handler and list handler
        // captures it.
        Dispatcher dispatcher = new Dispatcher(new PlayerUi(this, player, this, this), 1);
        // The item_title id lets ArrayAdapter fill that text view itself before getView overwrites
        // it with the stream name.
        ArrayAdapter<StreamEntry> adapter = new ArrayAdapter<StreamEntry>(this, R.layout.play_queue_item, R.id.item_title,
                player.playQueue.getStreams()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(R.id.item_title)).setText(getItem(position).name);
                // The position tag is how startDrag learns which row is held, and it is reset on
                // every bind because rows are recycled.
                row.setTag(position);
                PlayQueueItemHolder holder = new PlayQueueItemHolder(row);
                row.findViewById(R.id.item_handle).setOnTouchListener((v, event) -> {
                    // Only the touch-down is acted on; returning false leaves the event
                    // unconsumed, so normal touch handling continues.
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        // The holder carries the row view whose position tag startDrag reads.
                        dispatcher.onPlayQueueItemAdded(holder);
                    }
                    return false;
                });
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Example: holding row 4's handle and then tapping row 1 calls move(4, 1) and ends the
            // drag without playing anything.
            if (dragged >= 0) {
                player.playQueue.move(dragged, position);
                dragged = -1;
            } else {
                dispatcher.onPlayQueueUpdate(adapter.getItem(position));
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            // Returning true consumes the long press, so no tap follows it.
            dispatcher.onQueueItemSelected(adapter.getItem(position), view);
            return true;
        });
        // The listener is kept in a field so that onDestroy can unsubscribe the same object.
        player.uiEvents.subscribe(onQueueUpdate = event -> adapter.notifyDataSetChanged());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Losing the service closes the screen, since the screen shows the queue of that service's
        // player.
        finish();
    }

    // Starts a drag of the held row.
    @Override
    public void startDrag(PlayQueueItemHolder holder) {
        // Reads the position tag that getView set on the held row.
        dragged = (Integer) holder.itemView.getTag();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.playback_parameters);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before the service connects, player is null and the item does nothing, but it is still
        // reported as handled.
        if (player != null) {
            // The dialog starts from the player's current tempo, pitch and silence skipping, and
            // the player is passed as its last argument.
            new PlaybackParameterDialog(player.tempo, player.pitch, player.skipSilence, player).show(this);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // Guarded because the connection may never have arrived, in which case no subscription
            // was made.
            player.uiEvents.unsubscribe(onQueueUpdate);
        }
        // Releases the binding made in onCreate before the superclass tears the activity down.
        unbindService(this);
        super.onDestroy();
    }
}
