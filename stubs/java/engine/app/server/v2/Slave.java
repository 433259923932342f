package engine.app.server.v2;

import android.content.Context;

/**
 * Stand-in engine SDK: the SDK's server settings and purchase state. No server is reached, so the
 * settings are empty, and no store is reached, so nothing is ever purchased.
 */
public class Slave {
    public static String ETC_2 = "";
    public static String ETC_4 = "";

    public static boolean hasPurchased(Context context) {
        return false;
    }
}
