/*
 * Shows a string resource in the policy layout with a back button. Subclasses pick the string by
 * overriding text(), which onCreate reads once.
 */
package main.org.cocos2dx.javascript.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import main.org.cocos2dx.javascript.R;

/** Shows the privacy policy, with a back button. */
public class PrivacyPolicyActivity extends Activity {

    protected int text() {
        return R.string.privacy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy);
        ((TextView) findViewById(R.id.text)).setText(text());
        // Finishing returns to whichever screen started this one.
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
