// Stand-in for a URL fetcher (only its type is used here).
package network;

public class UrlFetcher {
}
