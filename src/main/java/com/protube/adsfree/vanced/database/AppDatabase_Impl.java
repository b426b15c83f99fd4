/*
 * A RoomDatabase subclass backed by a plain SQLiteOpenHelper. Version 1 runs every table and index
 * statement in SCHEMA, in order, when the file is first created, and an upgrade reruns the same
 * statements. Two queries are exposed as RxRoom flowables, each over a single table. Each run
 * reads the rows by column position into freshly built objects.
 */
package com.protube.adsfree.vanced.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.RxRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The app database on android.database.sqlite, with the tables the code's SQL names. Other tables
 * are added to SCHEMA.
 */
public class AppDatabase_Impl extends RoomDatabase {
    public static final String NAME = "app_database.db";
    static final int VERSION = 1;
    /**
     * Every statement uses IF NOT EXISTS, so onUpgrade can rerun them over an existing database
     * without failing; however, a column added to an existing CREATE line will not reach a table
     * that already exists.
     */
    static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS streams (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " service_id INTEGER NOT NULL, url TEXT, stream_type TEXT, textual_upload_date TEXT,"
                    + " upload_date INTEGER, is_upload_date_approximation INTEGER, duration INTEGER NOT NULL DEFAULT 0, title TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS index_streams_service_id_url ON streams (service_id, url)",
            "CREATE TABLE IF NOT EXISTS playlists (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT,"
                    + " thumbnail_url TEXT)",
            "CREATE TABLE IF NOT EXISTS subscriptions (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " service_id INTEGER NOT NULL DEFAULT 0, url TEXT, name TEXT, notification_mode INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS remote_playlists (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " service_id INTEGER NOT NULL DEFAULT 0, name TEXT, url TEXT, thumbnail_url TEXT, uploader TEXT,"
                    + " stream_count INTEGER NOT NULL DEFAULT 0)",
            "CREATE TABLE IF NOT EXISTS playlist_stream_join (playlist_id INTEGER NOT NULL, stream_id INTEGER NOT NULL,"
                    + " join_index INTEGER NOT NULL, PRIMARY KEY (playlist_id, join_index))",
            "CREATE TABLE IF NOT EXISTS stream_state (stream_id INTEGER PRIMARY KEY NOT NULL, progress_time INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS feed_group (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL)",
    };

    public AppDatabase_Impl(Context context) {
        this(context, NAME);
    }

    // A null name gives an in-memory database.
    public AppDatabase_Impl(Context context, String name) {
        // With a null name, SQLiteOpenHelper opens a database that lives only in memory and is
        // lost when it is closed.
        super(new SQLiteOpenHelper(context, name, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : SCHEMA) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // An upgrade drops nothing; it only reapplies SCHEMA, so existing rows stay.
                onCreate(db);
            }
        });
    }

    /** The stored subscriptions (h their notification mode), as a Room flowable. */
    public i7.d_2 subscriptions() {
        // false runs the query outside a transaction, and the table array names the only table
        // this flowable depends on.
        return RxRoom.createFlowable(this, false, new String[]{"subscriptions"}, () -> {
            List<O5.c_2> rows = new ArrayList<>();
            // try-with-resources closes the cursor even if a read throws; columns are read by
            // position, so the SELECT order must match the getters below.
            try (Cursor c = query(RoomSQLiteQuery.f(0, "SELECT notification_mode, name FROM subscriptions"))) {
                while (c.moveToNext()) {
                    // Column 0 goes to the row's constructor and column 1 is set afterwards.
                    O5.c_2 row = new O5.c_2(c.getInt(0));
                    row.name = c.getString(1);
                    rows.add(row);
                }
            }
            return rows;
        });
    }

    /** The bookmarked (stored remote) playlists, as a Room flowable. */
    public i7.d_2 remotePlaylists() {
        return RxRoom.createFlowable(this, false, new String[]{"remote_playlists"}, () -> {
            // A new list is built on each run, so every emission is its own snapshot.
            List<bookmarks.BookmarkedPlaylist> rows = new ArrayList<>();
            // Seven columns are read by position: uid as a long, service_id and stream_count as
            // ints, and the rest as strings.
            try (Cursor c = query(RoomSQLiteQuery.f(0, "SELECT uid, service_id, name, url, thumbnail_url, uploader, stream_count"
                    + " FROM remote_playlists"))) {
                while (c.moveToNext()) {
                    bookmarks.BookmarkedPlaylist row = new bookmarks.BookmarkedPlaylist();
                    row.uid = c.getLong(0);
                    row.serviceId = c.getInt(1);
                    row.name = c.getString(2);
                    row.url = c.getString(3);
                    row.thumbnailUrl = c.getString(4);
                    row.uploader = c.getString(5);
                    row.streamCount = c.getInt(6);
                    rows.add(row);
                }
            }
            return rows;
        });
    }
}
