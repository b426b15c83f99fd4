// Stand-in for Play services' API key: identifies one registered API client.
package apimanager;

public class ApiKey {
}
