// Stand-in for the Mobile Ads SDK's AdSize: width and height in dp, with the SMALL and LARGE banners.
package admob;

public final class AdSizes {
    public static final AdSizes SMALL = new AdSizes(320, 50);
    public static final AdSizes LARGE = new AdSizes(320, 100);

    public final int width;
    public final int height;

    public AdSizes(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
