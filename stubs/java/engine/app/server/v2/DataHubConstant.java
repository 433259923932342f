package engine.app.server.v2;

/** Stand-in engine SDK: constants of the SDK's server. */
public class DataHubConstant {
    public static final String APP_ID = "tvremote";
    public static final String KEY_NA = "NA";
}
