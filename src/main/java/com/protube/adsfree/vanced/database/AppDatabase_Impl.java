package com.protube.adsfree.vanced.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.m_2;

/**
 * The app database on android.database.sqlite, with the tables the code's SQL names. Other tables
 * are added to SCHEMA.
 */
public class AppDatabase_Impl extends m_2 {
    public static final String NAME = "app_database.db";
    static final int VERSION = 1;
    static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS streams (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                    + " service_id INTEGER NOT NULL, url TEXT, stream_type TEXT, textual_upload_date TEXT,"
                    + " upload_date INTEGER, is_upload_date_approximation INTEGER, duration INTEGER NOT NULL DEFAULT 0, title TEXT)",
            "CREATE UNIQUE INDEX IF NOT EXISTS index_streams_service_id_url ON streams (service_id, url)",
            "CREATE TABLE IF NOT EXISTS playlists (uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT,"
                    + " thumbnail_url TEXT)",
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
        super(new SQLiteOpenHelper(context, name, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : SCHEMA) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onCreate(db);
            }
        });
    }
}
