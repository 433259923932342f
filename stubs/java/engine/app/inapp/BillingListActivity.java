package engine.app.inapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the engine SDK's billing page. There is no store here, so it offers nothing to buy
 * and always closes with RESULT_CANCELED: nothing is ever purchased.
 */
public class BillingListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(0xFF14162B);
        TextView title = new TextView(this);
        title.setText("Go Premium");
        title.setTextColor(0xFFFFFFFF);
        title.setTextSize(22);
        TextView text = new TextView(this);
        text.setText("No store is available: nothing can be bought here.");
        text.setTextColor(0xFFB0B3C8);
        Button close = new Button(this);
        close.setText("Close");
        close.setTextColor(0xFF14162B);
        close.setOnClickListener(v -> finish());
        page.addView(title);
        page.addView(text);
        page.addView(close);
        setContentView(page);
    }
}
