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

import i0.c_2;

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
        return shadowOf(screen.findViewById(c_2.a).getBackground()).getCreatedFromResId();
    }

    @Test
    public void switchIsOnUntilATapSavesOffForTheNextScreenAndBackFinishes() {
        Activity screen = open();
        assertEquals(i0.e_2.b, switchDrawable(screen));
        screen.findViewById(c_2.a).performClick();
        assertEquals(i0.e_2.a, switchDrawable(screen));
        assertEquals(i0.e_2.a, switchDrawable(open()));
        screen.findViewById(c_2.f).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Taps the one tappable span of the text view, which must cover phrase. */
    private static void tap(TextView view, int phrase) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals(view.getContext().getString(phrase),
                text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(view);
    }

    @Test
    public void tipPhraseOpensTheDialogWhoseLinksOpenThePrivacyPolicyAndButtonCloses() {
        Activity screen = open();
        tap(screen.findViewById(c_2.g), i0.f_2.h);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        for (int paragraph : new int[] {c_2.h, c_2.i}) {
            tap(dialog.findViewById(paragraph), i0.f_2.l);
            assertEquals(PrivacyPolicyActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        dialog.findViewById(c_2.e).performClick();
        assertFalse(dialog.isShowing());
    }
}
