// Stand-in for the BlurKit library (not served by any registry): draws a view into a bitmap and box-blurs it in Java.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BlurKit {

    private static BlurKit sInstance;

    public static void init(Context context) {
        if (sInstance == null) {
            sInstance = new BlurKit();
        }
    }

    public static BlurKit getInstance() {
        // This gives null before init, where BlurKit throws instead.
        return sInstance;
    }

    public Bitmap blur(View view, int radius) {
        // Any radius is accepted here, unlike BlurKit's RenderScript blur, which is capped at 25.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // each pass blurs the rows and writes them transposed, so two passes blur both axes
        pixels = boxBlurTransposed(boxBlurTransposed(pixels, w, h, radius), h, w, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static int[] boxBlurTransposed(int[] in, int w, int h, int r) {
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int from = Math.max(0, x - r), to = Math.min(w - 1, x + r), n = to - from + 1;
                int[] sum = new int[4];
                for (int k = from; k <= to; k++) {
                    int c = in[y * w + k];
                    for (int s = 0; s < 4; s++) {
                        sum[s] += (c >>> (s * 8)) & 0xFF;
                    }
                }
                int c = 0;
                for (int s = 0; s < 4; s++) {
                    c |= (sum[s] / n) << (s * 8);
                }
                out[x * h + y] = c;
            }
        }
        return out;
    }
}
