// A bookmarked playlist: a stored remote playlist row.
package K5;

public class BookmarkedPlaylist extends app.playlistdb.RemotePlaylistEntity {
}
