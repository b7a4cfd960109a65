/*
 * Robolectric tests of PersonalizedActivity. Its switch shows the saved state through its
 * background drawable, and its tip text holds one tappable phrase that opens a dialog with links
 * to the privacy policy. open builds a fresh screen on each call, so a second screen reads what
 * the first one saved.
 */
package main.org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;


import main.org.cocos2dx.javascript.privacy.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen. */
@RunWith(RobolectricTestRunner.class)
public class PersonalizedActivityTest {

    private static Activity open() {
        return Robolectric.buildActivity(PersonalizedActivity.class).setup().get();
    }

    private static int switchDrawable(Activity screen) {
        // The switch's state is read from the drawable resource its background was created from.
        return shadowOf(screen.findViewById(R.id.switch_button).getBackground()).getCreatedFromResId();
    }

    @Test
    public void switchIsOnUntilATapSavesOffForTheNextScreenAndBackFinishes() {
        Activity screen = open();
        assertEquals(R.drawable.switch_on, switchDrawable(screen));
        screen.findViewById(R.id.switch_button).performClick();
        assertEquals(R.drawable.switch_off, switchDrawable(screen));
        // A new screen also shows off, so the tap was saved and not only drawn.
        assertEquals(R.drawable.switch_off, switchDrawable(open()));
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Taps the one tappable span of the text view, which must cover phrase. */
    private static void tap(TextView view, int phrase) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly one clickable span is required, or the assertion fails before the wrong one is
        // tapped.
        assertEquals(1, spans.length);
        assertEquals(view.getContext().getString(phrase),
                text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // Calls the span's onClick directly, as a touch on that text would.
        spans[0].onClick(view);
    }

    @Test
    public void tipPhraseOpensTheDialogWhoseLinksOpenThePrivacyPolicyAndButtonCloses() {
        Activity screen = open();
        tap(screen.findViewById(R.id.tip), R.string.tip_phrase);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Both policy paragraphs must hold the link, and each tap must start
        // PrivacyPolicyActivity. getNextStartedActivity consumes the intent, so each iteration
        // sees its own.
        for (int paragraph : new int[] {R.id.policy_1, R.id.policy_2}) {
            tap(dialog.findViewById(paragraph), R.string.policy_link);
            assertEquals(PrivacyPolicyActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }
}
