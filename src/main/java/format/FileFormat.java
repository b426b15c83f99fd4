/*
 * Describes a file format by display name, suffix and mime type, with shared constants for three
 * subtitle formats.
 */
package format;

/** A media file format: name, file suffix and mime type. */
public class FileFormat {
    public static final FileFormat VTT = new FileFormat("WebVTT", "vtt", "text/vtt");
    public static final FileFormat TTML = new FileFormat("Timed Text Markup Language", "ttml", "application/ttml+xml");
    public static final FileFormat SRT = new FileFormat("SubRip file format", "srt", "text/srt");

    public final String name;
    /**
     * The suffix has no leading dot, as in "vtt".
     */
    public final String suffix;
    public final String mimeType;

    public FileFormat(String name, String suffix, String mimeType) {
        this.name = name;
        this.suffix = suffix;
        this.mimeType = mimeType;
    }
}
