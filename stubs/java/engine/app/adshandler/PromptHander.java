package engine.app.adshandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/** Stand-in engine SDK: the rate-us prompt, whose button opens the app's store page. */
public class PromptHander {
    public void rateUsDialog(boolean isFromMenu, Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Rate us")
                .setMessage("Enjoying the app? Rate it on the store.")
                .setPositiveButton("Rate", (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
