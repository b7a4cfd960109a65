/*
 * Same screen and back button as the privacy policy, with the terms string as its text.
 */
package main.org.cocos2dx.javascript.privacy;

import main.org.cocos2dx.javascript.R;

/** Shows the terms, with a back button. */
public class TermsActivity extends PrivacyPolicyActivity {

    @Override
    protected int text() {
        return R.string.terms;
    }
}
