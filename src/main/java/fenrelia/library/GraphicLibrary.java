package fenrelia.library;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * Separates an icon's logo from its plate.
 */
public class GraphicLibrary {

    /**
     * How far one of R, G, B must be from the plate colour's for a pixel to be logo.
     */
    private static final int TOLERANCE = 48;

    /**
     * The logo in black on a transparent ground.
     */
    public static Bitmap extractLogo(Bitmap icon) {
        return extract(icon, Color.BLACK);
    }

    /**
     * The logo in white on a transparent ground, ready to be tinted.
     */
    public static Bitmap extractInvertedLogo(Bitmap icon) {
        return extract(icon, Color.WHITE);
    }

    private static Bitmap extract(Bitmap icon, int logoColor) {
        int width = icon.getWidth();
        int height = icon.getHeight();
        int[] pixels = new int[width * height];
        icon.getPixels(pixels, 0, width, 0, 0, width, height);

        // The plate is the most frequent colour among fully opaque pixels.
        Map<Integer, Integer> counts = new HashMap<>();
        int plate = 0;
        int plateCount = 0;
        for (int pixel : pixels) {
            if (Color.alpha(pixel) == 255) {
                int count = counts.merge(pixel, 1, Integer::sum);
                if (count > plateCount) {
                    plate = pixel;
                    plateCount = count;
                }
            }
        }

        boolean anyLogo = false;
        for (int pixel : pixels) {
            anyLogo |= differs(pixel, plate, plateCount);
        }

        // A one-colour icon has no plate to take away: its whole shape is the logo.
        int rgb = logoColor & 0x00ffffff;
        for (int i = 0; i < pixels.length; i++) {
            boolean logo = anyLogo ? differs(pixels[i], plate, plateCount) : Color.alpha(pixels[i]) > 0;
            pixels[i] = logo ? (pixels[i] & 0xff000000) | rgb : Color.TRANSPARENT;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Whether a visible pixel is far enough from the plate colour to be logo.
     */
    private static boolean differs(int pixel, int plate, int plateCount) {
        return Color.alpha(pixel) > 0 && plateCount > 0
                && (Math.abs(Color.red(pixel) - Color.red(plate)) > TOLERANCE
                || Math.abs(Color.green(pixel) - Color.green(plate)) > TOLERANCE
                || Math.abs(Color.blue(pixel) - Color.blue(plate)) > TOLERANCE);
    }
}
