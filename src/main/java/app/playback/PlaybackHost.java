/*
 * Serves several unrelated roles, each with its own constructor or setup method, by recasting the
 * same untyped fields to different types in each role. As a lazily created singleton it starts a
 * foreground player service, binds to it, and passes the bound service to a detail fragment. Other
 * instances build an item dialog's action list, build a subtitle track, walk records of a record
 * store, decide and log the Crashlytics collection state, or send show requests to an overlay
 * service. Each method relies on the fields having been filled by the matching constructor or
 * earlier call, so calling one role's method on another role's instance fails on a cast.
 */
package app.playback;

import adsupport.ClientLogger;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.y_2;

import apimanager.ApiClientEntry;
import apimanager.ApiKey;
import apimanager.ApiManager;
import app.core4.DelegatingHolder;
import app.core4.ItemDialog;
import app.util.ErrorUtils;
import appcore.AppInstance;
import callbacks.ActionConsumer;
import collection.DataCollectionState;

import com.google.android.gms.internal.ads.Dn;
import com.google.android.gms.internal.ads.Dq;
import com.google.android.gms.internal.ads.P7_2;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.Wt;
import com.google.android.gms.internal.ads.Yt;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.du;
import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.internal.ads.hu;
import com.google.android.gms.internal.ads.w_2;
import com.protube.adsfree.vanced.R;
import com.protube.adsfree.vanced.App;
import com.protube.adsfree.vanced.SplashActivity;
import com.protube.adsfree.vanced.fragments.detail.VideoDetailFragment;
import com.protube.adsfree.vanced.player.PlayerService;

import connection.ConnectionOutcome;
import connection.PlayerServiceConnection;
import dialog.ActionEntry;
import dialog.ActionHandler;
import dialog.StreamAction;
import error.ErrorDetails;
import events.PlayerServiceEventListener;
import flags.FlagRegistry;
import format.FileFormat;
import functions.HolderFunction;
import listener.ConnectionStateListener;
import preference.PreferenceAccess;
import queue.PlayQueueInfo;
import reporting.AdServices;
import runnables.OverlayMessageTask;
import settings.PreferenceStore;
import store.Record;
import store.RecordNode;
import store.RecordStore;
import stream.StreamEntry;
import stream.StreamKind;
import stream.SubtitleTrack;
import tasks.TaskRunnable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.stream.Stream;

public final class PlaybackHost extends OverlayState implements ConnectionStateListener {

    /**
     * Shared instance created by getInstance with mode 0; no constructor assigns it.
     */
    public static PlaybackHost instance;

    // The fields hold different types depending on the role the instance is used for.
    public Object connection;
    /**
     * Holds a PlayerCallback, a Fragment, a subtitle language code, a Crashlytics manifest flag,
     * or an overlay proxy, depending on the role.
     */
    public Object helper;
    public Object actions;
    /**
     * Holds the bound PlayerService, the dialog's StreamEntry, a subtitle FileFormat, the overlay
     * webview, or a LinkedHashMap.
     */
    public Object player;
    /**
     * Means "service bound" for the player service and the overlay, "add default actions" for the
     * dialog, and "current record not yet returned" for the record walk.
     */
    public boolean bound;
    /**
     * Holds the event listener, the activity, a subtitle file name, an AppInstance, or an overlay
     * app id.
     */
    public Object host;

    /**
     * Mode 1 gives an empty map with bound set; any other mode, including the 0 used by
     * getInstance, wires the service connection, callback and player listener that startService
     * and unbind cast back.
     */
    public PlaybackHost(int mode) {
        switch (mode) {
            case 1:
                player = new LinkedHashMap<>();
                bound = true;
                return;
            default:
                connection = new PlayerServiceConnection(this);
                helper = new PlayerCallback(this);
                actions = new HolderConsumer(this, 0);
                return;
        }
    }

    /**
     * The action list must exist before the argument check and every addAction call, because the
     * options added below are appended to it.
     */
    public PlaybackHost(final FragmentActivity activity,
                        final Context context,
                        final Fragment fragment,
                        final StreamEntry item) {
        this.actions = new ArrayList<>();
        if (activity == null || context == null || context.getResources() == null) {
            throw new IllegalArgumentException("activity, context or resources is null");
        }
        this.host = activity;
        this.connection = context;
        this.helper = fragment;
        this.player = item;
        this.bound = true;

        final PlaybackHost engine = getInstance();

        // Queue options appear only when the singleton's service lookup chain yields a value, so
        // an unbound service adds none.
        if (engine.getPlayerService().flatMap(new HolderFunction(4)).isPresent()) {
            addAction(StreamAction.ENQUEUE);
            // Both sides fall back to 0 when their mapping is empty. For example 3 < 5 - 1 adds
            // ENQUEUE_NEXT, while 4 < 5 - 1 does not.
            if (((Integer) engine.getPlayerService().flatMap(new HolderFunction(4)).map(new HolderFunction(7)).orElse(0)).intValue()
                    < ((Integer) engine.getPlayerService().flatMap(new HolderFunction(4)).map(new HolderFunction(5)).orElse(0)).intValue() - 1) {
                addAction(StreamAction.ENQUEUE_NEXT);
            }
        }

        PreferenceStore backgroundStore = SplashActivity.preferenceStore;
        // The stored value must be exactly "on"; a missing store or key reads as "" and skips the
        // option.
        if (backgroundStore != null && backgroundStore.preferences.getString("Background", "").equals("on")) {
            addAction(StreamAction.START_HERE_ON_BACKGROUND);
        }

        PreferenceStore popupStore = SplashActivity.preferenceStore;
        if (popupStore != null && popupStore.preferences.getString("Popup", "").equals("on")) {
            StreamKind kind = item.getStreamType();
            // Popup playback is offered only for stream kinds that are not audio-only.
            if (kind != StreamKind.AUDIO_STREAM && kind != StreamKind.AUDIO_LIVE_STREAM && kind != StreamKind.POST_LIVE_AUDIO_STREAM) {
                addAction(StreamAction.START_HERE_ON_POPUP);
            }
        }
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized PlaybackHost getInstance() {
        if (instance == null) {
            instance = new PlaybackHost(0);
        }
        return instance;
    }

    public static void reportError(IllegalArgumentException exception, StreamEntry item) {
        ErrorUtils.showErrorInActivity(App.instance.getBaseContext(), new ErrorDetails(exception, 29, "none", item.getServiceId()));
    }

    /**
     * Posts to the ApiManager's handler so the state change is handled on that handler's thread
     * rather than the caller's.
     */
    @Override
    public void onStateChanged(ConnectionOutcome newState) {
        ((ApiManager) actions).handler.post(new TaskRunnable(23, this, newState, false));
    }

    /**
     * Entries are appended in call order with no duplicate check, and the dialog lists them in
     * that order.
     */
    public void addAction(StreamAction action) {
        ActionEntry entry = new ActionEntry(action.resource, action.action);
        ((ArrayList) actions).add(entry);
    }

    public SubtitleTrack buildStreamInfo() {
        if ((String) connection == null) {
            throw new IllegalStateException("No valid content was specified. Please specify a valid one with setContent.");
        }
        String languageCode = (String) this.helper;
        if (languageCode == null) {
            throw new IllegalStateException("The language code of the subtitles stream has been not set or is null. Make sure you specified an non null language code with setLanguageCode.");
        }
        if ((Boolean) actions == null) {
            throw new IllegalStateException("The subtitles stream has been not set as an autogenerated subtitles stream or not. Please specify this information with setIsAutoGenerated.");
        }
        if ((String) host == null) {
            FileFormat format = (FileFormat) player;
            host = languageCode + (format != null ? "." + format.suffix : "");
        }
        return new SubtitleTrack((String) host, (String) connection, bound, (FileFormat) player, (String) this.helper, (Boolean) actions);
    }

    public ItemDialog buildRequest() {
        boolean withDefaultActions = bound;
        StreamEntry item = (StreamEntry) player;
        // Default actions are added only in the dialog role, where the constructor has set bound.
        if (withDefaultActions) {
            PreferenceStore store = SplashActivity.preferenceStore;
            StreamAction share = StreamAction.SHARE;
            StreamAction appendPlaylist = StreamAction.APPEND_PLAYLIST;
            if (store != null && store.preferences.getString("Downloadbtn", "").equals("on")) {
                // With the download preference on, DOWNLOAD comes before the playlist and share
                // entries.
                Stream.of(new StreamAction[]{StreamAction.DOWNLOAD, appendPlaylist, share}).forEach(new ActionConsumer(this, 6));
            } else {
                Stream.of(new StreamAction[]{appendPlaylist, share}).forEach(new ActionConsumer(this, 6));
            }
            Context context = (Context) this.connection;
            // Mark-as-watched requires watch history to be enabled and the stream not to be live.
            if (PreferenceAccess.get(context).getBoolean(context.getString(R.string.enable_watch_history_key), false)
                    && !ErrorUtils.isLiveStream(item.getStreamType())) {
                addAction(StreamAction.MARK_AS_WATCHED);
            }
            addAction(StreamAction.SHOW_CHANNEL_DETAILS);
        }
        ArrayList entries = (ArrayList) this.actions;
        FragmentActivity activity = (FragmentActivity) this.host;
        Fragment fragment = (Fragment) this.helper;
        return new ItemDialog(activity, fragment, item, entries);
    }

    // Returns the current record once, then advances to the following ones.
    public Record nextRecord() throws IOException {
        RecordStore store = (RecordStore) this.actions;
        // A closed store ends the walk with null.
        if (store.closed) {
            return null;
        }
        // The first call returns the record already at the cursor without advancing; clearing the
        // flag makes later calls move forward.
        if (bound) {
            RecordNode current = (RecordNode) store.position.current;
            if (current != null) {
                bound = false;
                return RecordStore.toRecord(store, current);
            }
        }
        // Releases the node returned last time before searching onward from the anchor.
        store.releaseNode((RecordNode) store.position.current);
        RecordNode next = store.findNext((RecordNode) store.position.anchor, 256095861);
        if (next == null) {
            return null;
        }
        // Keeps the found node as current so the next call releases it.
        store.position.current = next;
        return RecordStore.toRecord(store, next);
    }

    /**
     * Empty when no service is bound, because player is then null.
     */
    public Optional getPlayerService() {
        return Optional.ofNullable((PlayerService) player).flatMap(new HolderFunction(3));
    }

    /**
     * Null when no service is bound or the mapping yields nothing.
     */
    public PlayQueueInfo getQueue() {
        return (PlayQueueInfo) getPlayerService().map(new HolderFunction(6)).orElse(null);
    }

    public synchronized boolean isCrashlyticsEnabled() {
        Boolean manifestFlag = (Boolean) this.helper;
        boolean enabled;
        // An explicit manifest flag takes precedence over the app's stored data collection state.
        if (manifestFlag != null) {
            enabled = manifestFlag;
        } else {
            try {
                AppInstance app = (AppInstance) this.host;
                app.checkNotDeleted();
                DataCollectionState state = app.dataCollection.get();
                // Reads the flag under the state's own lock.
                synchronized (state) {
                    enabled = state.enabled;
                }
            } catch (IllegalStateException e) {
                // A deleted app makes checkNotDeleted throw, and that counts as collection
                // disabled.
                enabled = false;
            }
        }
        logCollectionState(enabled);
        return enabled;
    }

    public void logCollectionState(boolean enabled) {
        // Names the source: "global Firebase setting" when helper is null, otherwise the manifest
        // flag if bound is set, otherwise "API".
        String message = y_2.h("Crashlytics automatic data collection ", enabled ? "ENABLED" : "DISABLED", " by ",
                (Boolean) helper == null ? "global Firebase setting"
                : bound ? "firebase_crashlytics_collection_enabled manifest flag" : "API", ".");
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    // Replaces the handler of the entry that has the same resource as the given action.
    public void setAction(StreamAction action, ActionHandler handler) {
        int i = 0;
        while (true) {
            ArrayList entries = (ArrayList) this.actions;
            if (i >= entries.size()) {
                return;
            }
            int resource = ((ActionEntry) entries.get(i)).resource;
            int actionResource = action.resource;
            // Replaces only the first match; with no match the list is left unchanged.
            if (resource == actionResource) {
                entries.set(i, new ActionEntry(actionResource, handler));
                return;
            }
            i++;
        }
    }

    public void startService(boolean playAfterConnect, PlayerServiceEventListener listener) {
        App app = App.instance;
        // The listener is stored even when null, so unbind later clears whatever was last passed
        // in.
        this.host = listener;
        if (listener != null) {
            PlayerService service = (PlayerService) player;
            // If a service is already bound, the fragment gets it at once and the player listener
            // is fed the current player.
            if (service != null) {
                ((VideoDetailFragment) listener).playerService = service;
                (service.playerListener = (HolderConsumer) actions).accept(service.player);
                getPlayerService().ifPresent(new HolderConsumer(this, 1));
            }
        }
        // Once bound, the service is neither restarted nor rebound.
        if (bound) {
            return;
        }
        unbind(app);
        Intent intent = new Intent(app, PlayerService.class);
        // Starts the service in the foreground before binding, so it keeps running on its own and
        // not only while bound.
        intent.putExtra("should_start_foreground_extra", true);
        ContextCompat.startForegroundService(app, intent);
        PlayerServiceConnection serviceConnection = (PlayerServiceConnection) this.connection;
        // Set before binding so the value is in place when the connection callback runs.
        serviceConnection.playAfterConnect = playAfterConnect;
        Intent bindIntent = new Intent(app, PlayerService.class);
        bindIntent.setAction("bind_player_holder_action");
        // Flag 1 is BIND_AUTO_CREATE. If binding fails, bound stays false and the connection is
        // released.
        if (!(bound = app.bindService(bindIntent, serviceConnection, 1))) {
            app.unbindService(serviceConnection);
        }
    }

    public void stopService() {
        PlayerService service = (PlayerService) player;
        // Cleans up and stops a bound service before unbinding and issuing a stop intent.
        if (service != null) {
            service.cleanup();
            service.stopSelf();
        }
        App app = App.instance;
        unbind(app);
        app.stopService(new Intent(app, PlayerService.class));
    }

    public void unbind(App app) {
        // Does nothing unless bound. The HolderConsumer runs before player is cleared, so it still
        // reaches the service.
        if (bound) {
            app.unbindService((PlayerServiceConnection) connection);
            bound = false;
            PlayerService service = (PlayerService) player;
            if (service != null) {
                service.playerListener = null;
            }
            getPlayerService().ifPresent(new HolderConsumer(this, 2));
            player = null;
            PlayerServiceEventListener listener = (PlayerServiceEventListener) this.host;
            if (listener != null) {
                VideoDetailFragment fragment = (VideoDetailFragment) listener;
                fragment.player = null;
                // Player views are reset only when the fragment has a play queue.
                if (fragment.playQueue != null) {
                    fragment.resetPlayerViews();
                }
                ((VideoDetailFragment) (PlayerServiceEventListener) this.host).playerService = null;
            }
        }
    }

    public void deliverConnectionFailure(ConnectionOutcome outcome) {
        // With no client registered under the key, the failure is dropped.
        ApiClientEntry entry = ((ApiManager) actions).clients.get((ApiKey) connection);
        if (entry != null) {
            entry.onConnectionFailed(outcome);
        }
    }

    public void dispatchMessage(HashMap params, String event) {
        // Runs on the Ud.f executor, so delivery happens after this call returns.
        Ud.f.execute(new OverlayMessageTask(this, event, params, 1, false));
    }

    public void reportLmdError(String message, String action) {
        // Always logged; the event is dispatched only when an overlay webview has been stored.
        ClientLogger.logError(message);
        if ((Ze) player != null) {
            HashMap map = new HashMap<>();
            map.put("message", message);
            map.put("action", action);
            dispatchMessage(map, "onError");
        }
    }

    public void showOverlay(final Ze webview, final Wt request) {
        if (webview == null) {
            reportLmdError("adWebview missing", "onLMDShow");
            return;
        }
        // The webview is stored before binding so that the bind-failure report below can dispatch
        // to it.
        player = webview;
        if (!bound && !bindOverlayService(webview.getContext())) {
            reportLmdError("LMDOverlay not bound", "on_play_store_bind");
            return;
        }
        P7_2 nb = T7.nb;
        boolean useRequestToken = (Boolean) FlagRegistry.INSTANCE.reader.get(nb);
        String newToken = request.b;
        // If enabled, use the session token from the request.
        if (useRequestToken) {
            // When the flag is on, the request's token replaces the stored one and is later read
            // by buildSessionToken.
            connection = newToken;
        }
        // The callback holder is created once and reused for later requests.
        if ((DelegatingHolder) this.actions == null) {
            this.actions = new DelegatingHolder(this);
        }
        Dq proxy = (Dq) this.helper;
        if (proxy != null) {
            DelegatingHolder callback = (DelegatingHolder) this.actions;
            du service = (du) proxy.c;
            Dn storeConnection = service.a;
            // Without a store connection, the error is logged and the request is dropped.
            if (storeConnection == null) {
                Object[] args = {"Play Store not found."};
                du.c.b("error: %s", args);
            } else if (du.c(callback, "Failed to apply OverlayDisplayShowRequest: missing appId and sessionToken.",
                    Arrays.asList(new String[]{null, newToken}))) {
                w_2 task = new w_2(8, service, request, callback);
                storeConnection.e(new fu(storeConnection, task, 1));
            }
        }
    }

    public synchronized boolean bindOverlayService(final Context context) {
        // When hu.a rejects the context, it returns false and leaves bound unchanged.
        if (hu.a(context)) {
            try {
                Context applicationContext;
                helper = new Dq(new du((applicationContext = context.getApplicationContext()) != null ? applicationContext
                        : context));
            } catch (final NullPointerException e) {
                ClientLogger.logError("Error connecting LMD Overlay service");
                AdServices.INSTANCE.exceptionReporter.report("LastMileDeliveryOverlay.bindLastMileDeliveryService", e);
            }

            // Checked after the try, so a proxy left by an earlier successful call still counts as
            // bound even if this attempt threw.
            if ((Dq) helper == null) {
                bound = false;
                return false;
            }
            if ((DelegatingHolder) actions == null) {
                actions = new DelegatingHolder(this);
            }
            bound = true;
            return true;
        }
        return false;
    }

    public Yt buildSessionToken() {
        P7_2 nb = T7.nb;
        boolean isAppIdSource = (Boolean) FlagRegistry.INSTANCE.reader.get(nb);
        String newToken = null;
        String newSessionToken;
        // The stored session token is used only when the flag is on and the token is non-empty.
        // Otherwise host is used as the app id, and if both are missing an error is reported and
        // both values stay null.
        if (isAppIdSource && !TextUtils.isEmpty((String) this.connection)) {
            newSessionToken = (String) this.connection;
        } else {
            String appId = (String) this.host;
            if (appId != null) {
                newToken = appId;
                newSessionToken = null;
            } else {
                reportLmdError("Missing session token and/or appId", "onLMDupdate");
                newSessionToken = null;
            }
        }
        // The first argument carries the app id, the second the session token; at most one is
        // non-null.
        return new Yt(newToken, newSessionToken);
    }

    /**
     * Leaves every field null or false.
     */
    public PlaybackHost() {}
}
