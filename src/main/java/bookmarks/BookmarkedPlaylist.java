// A bookmarked playlist: a stored remote playlist row.
package bookmarks;

/**
 * Adds nothing, so BookmarksFragment can hand it to PlaylistScreen as its stored playlist.
 */
public class BookmarkedPlaylist extends app.playlistdb.RemotePlaylistEntity {
}
