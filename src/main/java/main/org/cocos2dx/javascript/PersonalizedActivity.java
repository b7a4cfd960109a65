/*
 * Shows a settings screen with a switch, a back button that finishes, and a tip text whose
 * tip_phrase part is a tappable link. The switch state is read from SettingsStore under prefKey in
 * onCreate and written back on every toggle. Tapping the phrase opens a dialog from DialogFactory
 * and sizes it to 85% of the display width. Its two paragraphs are filled through setLinkText,
 * where the policy_link part of each opens PrivacyPolicyActivity. The dialog's close button
 * dismisses it.
 */
package main.org.cocos2dx.javascript;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import main.org.cocos2dx.javascript.privacy.PrivacyPolicyActivity;

public class PersonalizedActivity extends Activity {

    private Button switchButton;
    /**
     * Mirrors the stored value; onCreate overwrites the initial true before anything reads it.
     */
    private boolean switchOn = true;
    /**
     * The same key is used for the read in onCreate and the write in toggleSwitch.
     */
    private String prefKey = "my_switch";
    /**
     * Builds the policy dialog each time showPolicyDialog runs.
     */
    private DialogFactory dialogFactory = new DialogFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personalized);
            // The window attributes get LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES and are written
            // back. This only happens on Android P and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }


        Button backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this::onBackClick);

        switchButton = findViewById(R.id.switch_button);
        // Reads the "my_switch" preference, which defaults to on when no value has been saved.
        // Drawable switch_on means on and switch_off means off.
        switchOn = SettingsStore.getBoolean(getApplicationContext(), prefKey, true);
        if (switchOn) {
            switchButton.setBackground(ContextCompat.getDrawable(this, R.drawable.switch_on));
        } else {
            switchButton.setBackground(ContextCompat.getDrawable(this, R.drawable.switch_off));
        }
        switchButton.setOnClickListener(this::toggleSwitch);

        TextView point1TextView = findViewById(R.id.tip);

        String tishi = getResources().getString(R.string.tip);
        String fun = getResources().getString(R.string.tip_phrase);

        // The string tip_phrase must occur inside tip. If it does not, the index is -1 and setSpan
        // throws.
        int tishiIndex = tishi.indexOf(fun);

        // Three spans cover the same phrase range: link colour, a 15 dp size (true marks the size
        // as dip) and a click handler. EXCLUSIVE_INCLUSIVE would extend the styles to text
        // inserted at the range end; this fixed text never gets any.
        SpannableString spannableString1 = new SpannableString(tishi);
        ForegroundColorSpan foregroundColorSpan1 =
                new ForegroundColorSpan(getResources().getColor(R.color.link));

        spannableString1.setSpan(foregroundColorSpan1,tishiIndex,tishiIndex + fun.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        AbsoluteSizeSpan absSpan1 = new AbsoluteSizeSpan(15,true);
        spannableString1.setSpan(absSpan1, tishiIndex, tishiIndex + fun.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击事件
                showPolicyDialog();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 不显示下划线
                ds.setUnderlineText(false );

            }};
        spannableString1.setSpan(clickableSpan, tishiIndex, tishiIndex + fun.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent highlight
        // keeps the pressed range from being tinted.
        point1TextView.setHighlightColor(Color.TRANSPARENT);
        point1TextView.setMovementMethod(LinkMovementMethod.getInstance());
        point1TextView.setText(spannableString1);


    }

    private void onBackClick(View view) {
        finish();
    }

    private void toggleSwitch(View view) {
        // Flips the state, repaints the button and saves at once, so the next onCreate shows the
        // new state even if the screen is simply closed.
        switchOn = !switchOn;
        if (switchOn) {
            switchButton.setBackground(ContextCompat.getDrawable(this, R.drawable.switch_on));
        } else {
            switchButton.setBackground(ContextCompat.getDrawable(this, R.drawable.switch_off));
        }
        SettingsStore.putBoolean(getApplicationContext(), prefKey, switchOn);
    }

    /**
     * The string policy_link must occur in rawText. Otherwise startIndex is -1 and setSpan throws.
     * The link is drawn at 12 dp, smaller than the 15 dp phrase on the main screen.
     */
    private void setLinkText(TextView textView, String rawText) {
        String linkText = getResources().getString(R.string.policy_link);
        int startIndex = rawText.indexOf(linkText);
        SpannableString spannableString = new SpannableString(rawText);
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(getResources().getColor(R.color.link));
        spannableString.setSpan(foregroundColorSpan,
                startIndex,
                startIndex + linkText.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12,true);
        spannableString.setSpan(absoluteSizeSpan,
                startIndex,
                startIndex + linkText.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The tap opens PrivacyPolicyActivity from this activity. updateDrawState drops the
        // underline, as for the phrase on the main screen.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                // 点击事件
                Intent intent = new Intent( PersonalizedActivity.this , PrivacyPolicyActivity.class);
                startActivity(intent);

            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // 不显示下划线
                ds.setUnderlineText(false );
            }
        };
        spannableString.setSpan(clickableSpan,
                startIndex,
                startIndex + linkText.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    private void showPolicyDialog() {
        // The dialog is rebuilt on every tap. The width is set again below, after show, so that
        // later value is the one the shown window gets.
        Dialog newdialog= dialogFactory.create(this,R.layout.policy_dialog,0.8);
        TextView point1TextView = newdialog.findViewById(R.id.policy_1);
        TextView point2TextView = newdialog.findViewById(R.id.policy_2);
        newdialog.show(); // 在设置弹窗内容控件前添加这一行
        String rawText1 = getResources().getString(R.string.policy_1);
        String rawText2 = getResources().getString(R.string.policy_2);
        // 设置第一个文本
        setLinkText(point1TextView,rawText1);
        // 设置第二个文本
        setLinkText(point2TextView,rawText2);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = newdialog.getWindow().getAttributes();
        // The width is 85% of the display: a 1080 px wide display gives 918 px. The attributes are
        // written after show, onto the shown window.
        lp.width = (int) (d.getWidth() * 0.85);
        newdialog.getWindow().setAttributes(lp);

        // 点击按钮
        Button button = newdialog.findViewById(R.id.close);
        // 设置点击监听器
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭弹窗
                newdialog.dismiss();
            }
        });
    }



}
