package engine.app;

import android.app.Application;

/** Stand-in for the engine SDK's Application base; the SDK's own start-up work is not rebuilt. */
public class EngineAppApplication extends Application {
}
