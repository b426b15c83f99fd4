/*
 * A plain mutable row of stored remote playlists; uid identifies the row that RemotePlaylistUpdate
 * rewrites.
 */
package app.playlistdb;

// A stored remote playlist row.
public class RemotePlaylistEntity {
    public long uid;
    public int serviceId;
    public String name;
    public String url;
    public String thumbnailUrl;
    public String uploader;
    public int streamCount;
}
