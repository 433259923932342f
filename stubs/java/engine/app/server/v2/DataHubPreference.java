package engine.app.server.v2;

import android.content.Context;

/** Stand-in engine SDK: the version of the SDK's server settings (none are fetched here). */
public class DataHubPreference {
    private final Context context;

    public DataHubPreference(Context context) {
        this.context = context;
    }

    public String getDataHubVersion() {
        return context.getSharedPreferences("engine_datahub", Context.MODE_PRIVATE).getString("version", "1");
    }
}
