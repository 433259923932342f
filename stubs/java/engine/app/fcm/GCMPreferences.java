package engine.app.fcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Stand-in engine SDK: the SDK's first-launch flags and install id, kept in SharedPreferences. */
public class GCMPreferences {
    private final SharedPreferences preferences;

    public GCMPreferences(Context context) {
        preferences = context.getSharedPreferences("engine_gcm_preferences", Context.MODE_PRIVATE);
    }

    public boolean isFirsttime() {
        return preferences.getBoolean("first_time", true);
    }

    public void setFirstTime(boolean value) {
        preferences.edit().putBoolean("first_time", value).apply();
    }

    public String getFirsttimeString() {
        return preferences.getString("first_time_string", "true");
    }

    public void setFirsttimeString(String value) {
        preferences.edit().putString("first_time_string", value).apply();
    }

    public void setFirsttimeInAppString(String value) {
        preferences.edit().putString("first_time_inapp_string", value).apply();
    }

    public String getUniqueId() {
        String id = preferences.getString("unique_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("unique_id", id).apply();
        }
        return id;
    }
}
