/*
 * Immutable name and version pair that rejects null at construction but accepts empty strings.
 */
package app.versions;

// A library name and its version.
public class LibraryVersionInfo {
    public final String name;
    public final String version;

    public LibraryVersionInfo(String name, String version) {
        // Fails fast, naming the argument that was null.
        if (name == null) throw new NullPointerException("Null libraryName");
        if (version == null) throw new NullPointerException("Null version");
        this.name = name;
        this.version = version;
    }
}
