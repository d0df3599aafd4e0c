/*
 * Caches the SDK level and measures the default display's size in pixels.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;

public final class DeviceUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static Point getDisplaySize(Context context) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Point size = new Point();
        // getRealSize reports the full display, including areas the system bars cover, into a new
        // Point on each call.
        manager.getDisplay(Display.DEFAULT_DISPLAY).getRealSize(size);
        return size;
    }
}
