// A bookmarked playlist: a stored remote playlist row.
package K5;

public class b_2 extends app.playlistdb.RemotePlaylistEntity {
}
