package main.org.cocos2dx.javascript.privacy;

import i0.R;

/** Shows the terms, with a back button. */
public class TermsActivity extends PrivacyPolicyActivity {

    @Override
    protected int text() {
        return R.string.terms;
    }
}
