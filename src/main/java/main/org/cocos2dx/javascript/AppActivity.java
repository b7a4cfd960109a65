/*
 * Hosts the Cocos2d-x game activity and offers public static entry points that act through the
 * static app reference: vibration, interstitial and reward ads, analytics events, remote-config
 * values, legal and settings screens, a feedback mail chooser and device facts. onCreate runs its
 * setup only when the activity is the task root. It fills app and sCocos2dxActivity, shows a
 * splash image, starts the game-center login and initialises the ad mediation SDK. Script strings
 * held in SharedState are handed back to the JavaScript bridge on the GL thread from
 * onBackPressed, onResume and showPasue. The overridden lifecycle callbacks also forward to
 * SDKWrapper.
 */
package main.org.cocos2dx.javascript;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.cconfig.UMRemoteConfig;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import main.org.cocos2dx.javascript.privacy.PrivacyPolicyActivity;
import main.org.cocos2dx.javascript.privacy.TermsActivity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {

    private static final String TAG = "AppLog";
    /**
     * Set in onCreate only when the activity is the task root. Static helpers that dereference it
     * assume onCreate has already run on such an instance.
     */
    private static AppActivity app;
    /**
     * Same instance as app, typed as Cocos2dxActivity. showSplash, hideSplash, umEvent and
     * yuLoadVideo reach the activity through it.
     */
    private static Cocos2dxActivity sCocos2dxActivity;
    /**
     * Created only by showSplash and null before that, which is why hideSplash checks it.
     */
    private static ImageView sSplashBgImageView;

    private static t2.BannerAd mBannerActivity = new t2.BannerAd();
    private static u2.NativeBannerAd mNativeBannerActivity;

    /**
     * Script handed to the bridge in onResume while SharedState.wuxingPending is set. It is empty
     * by default.
     */
    public static String wuxingCallFunc = "";
    public static boolean istest = false;

    /**
     * When false, back runs SharedState.pauseScript instead of exiting. setBackPressedOff clears
     * it and setBackPressedOn restores it.
     */
    public static boolean isBack = true;
    public static x2.TemplateAd mTemplateAdViewModel = new x2.TemplateAd();
    public static x2.TemplateBannerAd mTemplateAdViewModel_banner = new x2.TemplateBannerAd();
    private static v2.InterstitialAd mInterstitialActivity = new v2.InterstitialAd();
    private static w2.RewardVideoAd mRewardVideoAdViewModel = new w2.RewardVideoAd();
    /**
     * Reference timestamps for isTimeOut. After the first call it holds exactly one entry between
     * calls: the last accepted time.
     */
    public static List<Integer> list = new ArrayList<>();
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    private int TIME = 50000;
    Timer timer = new Timer();
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    @Override
    public void onBackPressed() {
        // SDKWrapper hears about the back press in both branches, before the isBack decision.
        SDKWrapper.getInstance().onBackPressed();
        if (!isBack) {
            showPasue();
            return;
        }
        Log.d(TAG, "onBackPressed: ---1");

        // On the exit path, analytics is told the process is ending before the game-center exit
        // prompt appears. The process is killed only when the exit callback reports code 10001;
        // any other code leaves the app running.
        MobclickAgent.onKillProcess(this);
        MiCommplatform.getInstance().miAppExit(app, new OnExitListner() {
            @Override
            public void onExit(int code) {
                if (code == 10001) {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
        Log.d(TAG, "onBackPressed: ---");
    }

    /**
     * True only for an active network that reports isConnected. No active network gives false.
     */
    private boolean isNetwork() {
        ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Non-cancelable dialog, so the user must choose. Retry calls initmiLogin again when isNetwork
     * is true; otherwise a second non-cancelable dialog appears whose only button finishes the
     * activity. The other button finishes at once.
     */
    private void loginError() {
        new AlertDialog.Builder(app, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setCancelable(false).setTitle("温馨提示").setMessage("登入失败").setPositiveButton("重新登入", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                if (isNetwork()) {
                    initmiLogin();
                } else {
                    Log.d("AppLog--Network", "网络不可用");
                    new AlertDialog.Builder(app, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setCancelable(false).setTitle("温馨提示").setMessage("网络不可用，无法接入防沉迷系统,请打开网络，重新进入。").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            app.finish();
                        }
                    }).create().show();
                }
                // The retry dialog is dismissed after either branch, whether login was restarted
                // or the network dialog was shown.
                dialog.dismiss();
            }
        }).setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                app.finish();
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Mode "chang" vibrates for 100 ms and any other value for 50 ms. mode must not be null,
     * because equals is called on it.
     */
    public static void playVibrate(String mode) {
        Log.d(TAG, mode);
        if (mode.equals("chang")) {
            Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(100);
        } else {
            Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(50);
        }
    }



    public static void setBackPressedOn() {
        isBack = true;
    }

    /**
     * Stores the script that showPasue runs on the next back press while isBack stays false.
     */
    public static void setBackPressedOff(String str) {
        isBack = false;
        SharedState.pauseScript = str;
    }

    public static void loadCp(String as) {
        // Posts to the UI thread and calls loadAndShow on mInterstitialActivity with the activity.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mInterstitialActivity.loadAndShow(app);
            }
        });
    }

    public static void showNativeAd(String as) {
        // Reaches the same interstitial path as loadCp, after two UI-thread posts: this one and
        // loadCp's own.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppActivity.loadCp(as);

            }
        });
    }

    public static void showPrivacy() {
        // This method and the two that follow start activities from app on the UI thread, so app
        // must already be set.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(app, PrivacyPolicyActivity.class);
                app.startActivity(intent);

            }
        });
    }

    public static void showTerms() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(app, TermsActivity.class);
                app.startActivity(intent);
            }
        });
    }

    public static void gengduoSeting() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(app, PersonalizedActivity.class);
                app.startActivity(intent);
            }
        });


    }

    public static void gochaoxiuxian() {
        app.runOnUiThread(new Runnable() {

            @Override
            public void run() {


            }

        });
    }

    public static void banner(String s) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Log.d(TAG, "run: banner广告的调用--------" + "");

            }
        });
    }

    public static void banner2(String s) {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UMRemoteConfig.getInstance().getConfigValue("xmisAd");
                Log.d(TAG, "run: banner广告的调用--------");
            }
        });
    }

    public static void hideNativeAd(String as) {
    }

    public static void showBottomNativeAd(String as) {
    }

    public static void showKp() {
        app.runOnUiThread(new Runnable() {

            @Override
            public void run() {
            }

        });
    }

    public static void HideBottomNativeAd() {
    }

    public static String UMONLINE() {
        String key = "xmisAd";
        // The remote-config value is returned exactly as the SDK gives it; no default is applied
        // here.
        String value = UMRemoteConfig.getInstance().getConfigValue(key);
        Log.d(TAG, "" + key + "---" + value);
        return value;
    }

    public static String isFestival() {
        String key = "isFestival";
        // Same lookup pattern as UMONLINE, for the isFestival key.
        String value = UMRemoteConfig.getInstance().getConfigValue(key);
        Log.d(TAG, "" + key + "---" + value);
        return value;
    }

    public static void umEvent(String eventId) {
        // Posted to the UI thread through sCocos2dxActivity, so it needs onCreate to have run. The
        // event id goes to analytics unchanged.
        sCocos2dxActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MobclickAgent.onEvent(Cocos2dxActivity.getContext(), eventId);
                Log.d(TAG, "umEvent: " + eventId);
            }
        });
    }


    /**
     * 奖励视频预加载
     */
    public static void yuLoadVideo() {
        // Both arguments are the same activity instance. initMiMoNewSdk calls this once mediation
        // config has loaded successfully.
        mRewardVideoAdViewModel.preload(app, sCocos2dxActivity);
    }

    /**
     * 模板广告预加载
     */
    public static void yuLoadTemplateAd() {
        mTemplateAdViewModel.load(app);
    }


    private void initMiMoNewSdk() {
        // Personalised ads are enabled before init. Init uses SharedState.mimoAppId, the app_name
        // string and a debug-enabled config.
        MiMoNewSdk.setPersonalizedAdEnabled(true);
        MiMoNewSdk.init(this, SharedState.mimoAppId, getString(R.string.app_name),
                new MIMOAdSdkConfig.Builder().setDebug(true).build(), new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "小米adsdk -- mediation config init success");
                        yuLoadVideo();

                        // The Handler binds to the looper of the thread running the success
                        // callback. It calls banner2 3000 ms after the reward video preload
                        // starts.
                        Handler handlerBnnaer2 = new Handler();
                        handlerBnnaer2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                banner2("");
                            }
                        }, 3000);

                    }

                    @Override
                    public void onFailed(int code) {
                        // Failure is only logged, so no ads are preloaded on this path.
                        Log.d(TAG, "mediation config init failed" + code);
                    }
                });
    }


    private static void showSplash() {
        // A full-screen image with FIT_XY is added over the content already set. It stays until
        // hideSplash sets it to GONE.
        sSplashBgImageView = new ImageView(sCocos2dxActivity);
        sSplashBgImageView.setImageResource(R.drawable.splash);
        sSplashBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        sCocos2dxActivity.addContentView(sSplashBgImageView,
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                )
        );
    }

    //隐藏启动图
    public static void hideSplash() {
        sCocos2dxActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check covers a call that arrives before showSplash has created the
                // view.
                if (sSplashBgImageView != null) sSplashBgImageView.setVisibility(View.GONE);
            }
        });
    }

    private void initmiLogin() {
        // onUserAgreed runs before miLogin on every attempt, including retries started from
        // loginError.
        MiCommplatform.getInstance().onUserAgreed(this);
        MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {

            @Override
            public void finishLoginProcess(int code, MiAccountInfo info) {
                // Code 0 is the success path. -18006 is ignored without any dialog. Every other
                // code, -102 and -12 included, opens loginError.
                switch (code) {
                    case 0://登入成功
                        String uid = info.getUid();
                        Log.d("AppLog", "登入成功----" + code);
                        break;

                    case -18006:
                        break;
                    case -102:
                    case -12:
                        Log.d("AppLog", "登入错误标识----" + code);
                        loginError();
                        break;
                    default:
                        Log.d("AppLog", "登入错误标识----" + code);
                        loginError();
                        break;
                }
            }
        });
    }


    /**
     * Returns the application label, or the package name when the label is null. Returns null when
     * the package lookup throws.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            if (applicationInfo != null) {
                CharSequence appName = packageManager.getApplicationLabel(applicationInfo);
                return appName != null ? appName.toString() : context.getPackageName();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Fixed flavor string; sendEmail puts it into the mail subject.
     */
    public static String getFlavor() {
        Log.i("AppLog", " Flavor is xiaomi");
        return "xiaomi";
    }

    public static int getXlarge() {
        // The long side is divided by the short side whatever the orientation. 2340x1080 gives
        // about 2.17 and returns 1; 1920x1080 gives about 1.78 and returns -1; exactly 1.9 also
        // returns -1.
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;
        boolean landscape = width > height;
        Log.d("AppLog", "isWideScreen: " + width + "height;;" + height);

        float ratio = landscape ? (float) width / height : (float) height / width;
        return ratio > 1.9f ? 1 : -1; // 长宽比大于1.9时返回1
    }

    public static String getVersion() {
        try {
            // Returns versionName, or "1" when the package lookup throws.
            String value = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            Log.d("AppVersion", "Version: " + value);

            return value;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "1";
        }
    }

    public static String getRefreshRate() {
        // The cast truncates: 59.94 Hz becomes "59" and 120.0 becomes "120".
        String str = Integer.toString((int) app.getWindowManager()
                .getDefaultDisplay().getRefreshRate());
        Log.d("AppLog", "str=------" + str);
        return str;
    }


    protected static void showTip(String string) {
        // Short toast shown on app, so it needs onCreate to have run.
        Toast.makeText(app, string, Toast.LENGTH_SHORT).show();
    }

    public static void sendEmail(String mailAddress) {
        // The subject joins app name, flavor and version. An app labelled Game at version 2.0
        // gives "Game--xiaomi-2.0--bug".
        String subject = getAppName(app) + "--" + getFlavor() + "-" + getVersion() + "--bug";
        String content = "您有什么问题可以发送邮件到这个邮箱：\n\n" + "长按可复制邮箱地址：\n\n" + "feedback@mail.example" + "\n\n问题描述：";
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("feedback@mail.example"));
        // setData replaces the URI given to the constructor with a bare mailto:. Together with
        // ACTION_SENDTO, this limits the chooser to apps that handle mail.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, content);
        Log.d(TAG, "sendEmail: ");
        try {
            app.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            /*this block handles the no mail client installed call for apps */
            Toast.makeText(app, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public static void isShowOtherModules() {
        Log.d("AppLog", "'他模块'");
    }

    /**
     * Returns true on the first call, and whenever more than intervalInSeconds whole seconds
     * separate the new call from the last accepted one; otherwise the new timestamp is dropped and
     * the reference stays put. With an interval of 30 and a first call at 0 ms: 20000 ms returns
     * false, 30999 ms divides to 30 and still returns false, and 35000 ms returns true and becomes
     * the new reference.
     */
    public static boolean isTimeOut(int intervalInSeconds) {
        // 获取当前时间
        Date currentTime = new Date();

        // 获取时间戳
        int timestamp = (int) currentTime.getTime();
        Log.d(TAG, timestamp + "时间戳");
        list.add(timestamp);
        if (list.size() == 1) {
            return true;
        } else {
            Log.d(TAG, list.size() + "删除之后的长度");
            int seconds = (list.get(1) - list.get(0)) / 1000;

            Log.d(TAG, seconds + "-----隔了多少秒");
            if (seconds > intervalInSeconds) {
                list.remove(0);
                return true;
            } else {
                list.remove(list.size() - 1);
                return false;
            }
        }
    }

    /**
     * The flag is stored in both SharedState.rewardVideoScript and VIDEO_FLAG before
     * mRewardVideoAdViewModel.show() is posted to the UI thread.
     */
    private static void loadVideo(String s) {
        Log.d(TAG, s);
        SharedState.rewardVideoScript = s;
                VIDEO_FLAG = s;
                app.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mRewardVideoAdViewModel.show();
                    }
                });

    }

    public static void wuxingGood(String s) {
    }

    public static String VIDEO_FLAG = "";


    public boolean isNetworkConnected(Context context) {
        // Unlike isNetwork, this checks isAvailable rather than isConnected. A null context or no
        // active network gives false.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The SDK wrapper receives every activity result after the Cocos2dx base has handled it.
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }



    protected void doInit() {
        // Turns on hardware acceleration for the window; onCreate calls this after the splash
        // image is added.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    public void showPasue() {
        // The script runs on the GL thread, not on the UI thread where back presses arrive.
        runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge
                        .evalString(SharedState.pauseScript);
            }
        });
    }

    public void closeFuhuo() {
        // Goes through app rather than this, so it acts on the task-root instance even when
        // another instance resumes.
        app.runOnGLThread(new Runnable() {
            public void run() {
                Cocos2dxJavascriptJavaBridge
                        .evalString(SharedState.closeFuhuoScript);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 不是任务栈根时不做初始化
        if (!this.isTaskRoot()) {
            return;
        }

        // app and sCocos2dxActivity must be set before showSplash, initmiLogin and initMiMoNewSdk,
        // because their code and callbacks read these fields.
        SDKWrapper.getInstance().init(this);
        app = this;
        sCocos2dxActivity = this;

        showSplash();

        doInit();
        initmiLogin();
        initMiMoNewSdk();
        // Unlike the other ad fields, which are built statically, the native banner field is built
        // here with this activity.
        mNativeBannerActivity = new u2.NativeBannerAd(this);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the task-root check, so every instance cancels its own
        // timer.
        timer.cancel();
        // This uses the same isTaskRoot check as onCreate. As a result, the SDK wrapper's onDestroy
        // runs only for the instance that called its init.
        if (!this.isTaskRoot()) {
            return;
        }

        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        SDKWrapper.getInstance().onResume();
        // SharedState.closeFuhuoScript is evaluated on every resume.
        closeFuhuo();
        if (SharedState.wuxingPending) {
            // The flag is cleared on the GL thread just before evaluation, so wuxingCallFunc runs
            // once each time SharedState.wuxingPending is set.
            app.runOnGLThread(new Runnable() {
                public void run() {
                    SharedState.wuxingPending = false;
                    Cocos2dxJavascriptJavaBridge.evalString(wuxingCallFunc);
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();

        SDKWrapper.getInstance().onStop();

    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The surface gets RGB565 colour, no alpha, a 16-bit depth buffer and an 8-bit stencil
        // buffer, and is handed to SDKWrapper before being returned.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

}
