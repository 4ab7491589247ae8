/*
 * Bridges a Unity game to an ad layer reached through j.a(), Umeng analytics and the Xiaomi
 * game-center SDK for login and payment. onCreate must run first: it stores the instance in the
 * static mActivity, builds initParam, and starts the ad layer, whose success callback runs six
 * preload calls. The public entry points (banners, interstitials, reward videos, pay, quit) read
 * mode values from b.b.a.a.a_2.c() to choose a native, default or video path. They share static
 * state: rotation indices j.e and j.f, two interstitial counters, persisted close timestamps and
 * the isSendRewarded flag. Reward outcomes go back to the game 200 ms after a video closes or
 * fails.
 */
package b.b.b.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import b.b.a.a.b_2;
import b.b.a.a.c_2;
import b.b.a.a.f;
import b.b.b.c.e;
import b.b.b.c.g;
import b.b.b.c.h;
import b.b.b.c.i;
import b.b.b.c.j;
import b.b.b.c.k;

import com.crackInterface.CrackAdMgr;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.ymgame.common.utils.protocol.PrivacyPolicyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static and keyed to the last created instance, so a second instance replaces the
 * first for every helper and callback.
 */
public class AdActivity extends Activity {
    /**
     * Log tag passed to every c_2 log call in this class.
     */
    private static final String TAG = AdActivity.class.getSimpleName();

    /**
     * Set in onCreate. Every static helper, TimerTask and ad callback reaches the activity through
     * this field, so calling showToast or any ad method before onCreate throws a
     * NullPointerException.
     */
    private static AdActivity mActivity;
    /**
     * Built once in onCreate and handed to every j.a() show and reload call; it is null until
     * then.
     */
    private static g initParam;
    /**
     * Fetched in onCreate and used only by vibrateShort.
     */
    private static Vibrator myVibrator;

    // 原生banner广告位ID数组
    private static List<String> nativeBannerAdPosIds;

    // 原生插屏广告位ID数组
    private static List<String> nativeInterstitialAdPosIds;

    // 合集ID
    private static int gameCollectionId = 1;

    /**
     * 小米计费点
     */

    private static String[] mPayCode = {
            "yysc01",
            "yysc02",
            "yysc03",
            "yysc04"
    };

    /**
     * Holds the 1-based goodsId of the latest pay call. pay indexes mPayCode with mPayId - 1, so 1
     * picks "yysc01" and any value outside 1..4 throws ArrayIndexOutOfBoundsException.
     */
    private static int mPayId = 1;

    /**
     * One flag is shared by every reward video. Each showRewardVideoAd resets it, the completion
     * and reward callbacks set it, and the delayed report reads it, so overlapping videos would
     * overwrite each other's outcome.
     */
    private static boolean isSendRewarded = false;

    // 该次激励视频是第几次播放
    private static int rewardVideoAdShowIndex = 0;

    // 插屏广告播放分频计数
    private static int interstitialDivideConut = 0;

    // 全屏广告播放
    private static int fullScreenDivideConut = 1;

    /**
     * 已同意协议时，延迟delaysec秒后进行小米登录
     */
    private void miLogin(final int delaysec) {
        try {
            // The stored flag defaults to false, so no login is ever scheduled until it has been
            // saved as true.
            final boolean isAgreeProtocol = b.b.a.a.g.a().a("is_agree_protocol", false);
            c_2.c(TAG, "isAgreeProtocol=" + isAgreeProtocol);
            if (isAgreeProtocol) {
                // Each call creates a new Timer whose task fires once after delaysec * 1000 ms;
                // onCreate passes 8, giving 8000 ms.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The task runs on the Timer's thread, so the SDK calls are posted to the
                        // UI thread. They run in order: permission request, agreement, then login.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MiCommplatform.getInstance().requestPermission(mActivity);
                                MiCommplatform.getInstance().onUserAgreed(mActivity);
                                // The login listener is empty, so the login result and account
                                // info are ignored.
                                MiCommplatform.getInstance().miLogin(mActivity, new OnLoginProcessListener() {
                                    @Override
                                    public void finishLoginProcess(final int response, final MiAccountInfo accountInfo) {
                                    }
                                });
                            }
                        });
                        cancel();
                    }
                }, delaysec * 1000);
            }
        } catch (Exception e) {
            // Any exception is only printed, so a failure here skips login without telling the
            // caller.
            e.printStackTrace();
        }
    }

    /**
     * 兑换失败回调
     */
    protected static void onCheckGiftCodeFailed() {
        // Goes through showToast, which posts to the UI thread, so this callback works from any
        // thread.
        showToast("兑换码无效");
    }

    /**
     * 兑换成功回调
     */
    protected static void onCheckGiftCodeSuccess() {
        showToast("兑换成功");
    }

    /**
     * delayToRefreshBanner
     */
    private void onRefreshBanner() {
        // Schedules one showBannerAd call 35 s (35000 ms) later. That call runs on the Timer's
        // thread, not the UI thread.
        Timer mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                showBannerAd();
                this.cancel();
            }
        }, 35 * 1000);
    }

    /**
     * 通知Unity视频已关闭及是否发奖
     */
    protected static void onSendReward() {
        // Sends "true" or "false" to the Unity object "AdManager", method "onVideoClosed". The
        // value is read when this runs, which is 200 ms after the video closes or fails.
        UnityPlayer.UnitySendMessage("AdManager", "onVideoClosed", isSendRewarded ? "true" : "false");

    }

    /**
     * 激励视频发放奖励
     *
     * @param param
     */
    public static void onSendReward(final String param) {
        // Called by the three-argument showRewardVideoAd, which passes its data string through
        // unchanged.
        c_2.b(TAG, "onSendReward " + param + " " + isSendRewarded);
        // 12: 已发奖, 11: 未发奖
        CrackAdMgr.onResult(isSendRewarded ? 12 : 11, param);
    }

    public static void payOrderAttachStart() {
        // Only logs; there is no further order handling here.
        c_2.c(TAG, "开始补单");
    }

    private static void showDefaultBannerAd() {
        // Shows only when more than 40 whole seconds have passed since the stored close time.
        // Integer division means 40999 ms gives 40 and is refused, while 41000 ms gives 41 and
        // proceeds.
        long closeTime = b.b.a.a.g.a().a("banner_close_time_millis");
        if ((System.currentTimeMillis() - closeTime) / 1000 > 40) {
            // 展示默认Banner
            j.a().a(mActivity, initParam, new e() {

                @Override
                public void a() {
                    // 记录关闭时间并重新加载
                    b.b.a.a.g.a().a("banner_close_time_millis", System.currentTimeMillis());
                    // Stamping the time before this call means any showDefaultBannerAd within the
                    // next 40 s shows nothing.
                    j.a().a(mActivity, initParam);
                }

                @Override
                public void onShow() {
                    // 广告展示成功
                }

                @Override
                public void b() {
                }

                @Override
                public void a(String msg) {
                }

                // On error the same call is repeated without stamping a time, so a failure does
                // not start the 40 s wait.
                @Override
                public void onError(String msg) {
                    // msg参数为广告返回的错误提示信息
                    j.a().a(mActivity, initParam);
                }
            });
        }

    }

    /**
     * 展示默认插屏广告
     *
     * @param adPosId
     */
    private static void showDefaultInterstitialAd(int adPosId) {
        c_2.c(TAG, "展示默认插屏");
        // Uses its own key, so the 40 s gate here is independent of the banner gate. The same rule
        // holds: at least 41000 ms must pass since the last close.
        long closeTime = b.b.a.a.g.a().a("interstitial_close_time_millis");
        if ((System.currentTimeMillis() - closeTime) / 1000 > 40) {
            j.a().a(mActivity, initParam, new h() {

                @Override
                public void b() {
                }

                @Override
                public void a() {
                    // 记录关闭时间并重新加载
                    b.b.a.a.g.a().a("interstitial_close_time_millis", System.currentTimeMillis());
                    // The close time is stamped first, and then j.a().b is called with the same
                    // arguments that the onCreate preload used.
                    j.a().b(mActivity, initParam);
                }

                @Override
                public void onShow() {
                    // 广告展示成功
                }

                // Errors trigger no retry and no timestamp, so the next call may try again at
                // once.
                @Override
                public void onError(String msg) {
                    // msg参数为广告返回的错误提示信息
                }

                @Override
                public void a(String msg) {
                }
            });
        }
    }

    /**
     * 展示插屏视频广告
     */
    private static void showFullScreenInterstitialAd() {
        c_2.c(TAG, "展示插屏视频");
        // No time gate applies here, unlike the default banner and default interstitial.
        j.a().a(mActivity, initParam, new k() {

            @Override
            public void onShow() {
                // 插屏视频播放成功
            }

            @Override
            public void onVideoComplete() {
                // 插屏视频播放完成
            }

            // Both the close callback and onError call j.a().f, the same call the onCreate preload
            // made.
            @Override
            public void a() {
                // 重新加载
                j.a().f(mActivity, initParam);
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void a(String msg) {
            }

            @Override
            public void onError(String msg) {
                // msg参数为广告返回的错误提示信息
                j.a().f(mActivity, initParam);
            }
        });
    }

    /**
     * 展示原生广告
     */
    private static void showNativeBannerAd() {
        /**
         * 原生banner轮播逻辑, 此处实现按ID播放一轮后重新播放
         */
        if (j.e >= nativeBannerAdPosIds.size()) {
            // j.e is a shared rotation index into nativeBannerAdPosIds and wraps to 0 once it
            // reaches the list size. With the three IDs added in onCreate, successive calls pass
            // 0, 1, 2, 0, 1 and so on.
            j.e = 0;
        }
        j.a().a(mActivity, initParam, j.e, new e() {

            @Override
            public void a() {
            }

            @Override
            public void onShow() {
                // 广告展示成功
            }

            @Override
            public void b() {
            }

            // Both a(String) and onError call j.a().b with the same arguments as the onCreate
            // preload. A normal close does nothing.
            @Override
            public void a(String msg) {
                // 重新获取一次原生广告
                j.a().b(mActivity, initParam);
            }

            @Override
            public void onError(String msg) {
                // msg参数为广告返回的错误提示信息
                j.a().b(mActivity, initParam);
            }
        });
        // The index advances as soon as the request is made, whether or not the ad shows, so a
        // failed slot is skipped on the next call.
        j.e++;
    }

    /**
     * 展示原生插屏广告
     */
    private static void showNativeInterstitialAd() {
        /**
         * 原生插屏轮播逻辑, 此处实现按ID播放一轮后重新播放
         */
        if (j.f >= nativeInterstitialAdPosIds.size()) {
            // Same wrap-around rotation as the native banner, using j.f over the three
            // interstitial IDs.
            j.f = 0;
        }
        j.a().a(mActivity, initParam, j.f, new h() {

            @Override
            public void b() {
            }

            @Override
            public void a() {
            }

            @Override
            public void onShow() {
                // 广告展示成功
            }

            // Native interstitial errors cause no retry; the index has already advanced.
            @Override
            public void onError(String msg) {
                // msg参数为广告返回的错误提示信息
            }

            @Override
            public void a(String msg) {
            }
        });
        j.f++;
    }

    /**
     * Only the first ACTION_DOWN of the back key calls quit, so holding the key does not repeat
     * it. The event still goes to super, so the platform's own back handling also runs.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 点击返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            quit();
        }
        return super.dispatchKeyEvent(event);
    }

    public static void showToast(final String message) {
        // A null or empty message is ignored. Otherwise the toast is posted to the UI thread, so
        // the Timer threads can call this.
        if (!TextUtils.isEmpty(message)) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only logs the request code; results are not otherwise handled.
        c_2.c(TAG, "onActivityResult onActivityResult=" + requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            //当手机有刘海的时候，也允许内容延伸到刘海区域
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams
                    .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // This must be set before miLogin, the ad setup and any callback run, since all of them
        // read mActivity.
        mActivity = this;
        myVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // This runs before miLogin, which reads the agreement flag through the same b.b.a.a.g.a()
        // object.
        b.b.a.a.g.a().a(this);
        // The channel comes from getApkChannel, so Umeng is always given "xiaomi".
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getApkChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
        miLogin(8);

        // The banner height is one eighth of what b_2.b returns, rounded; for example, a value of
        // 1080 gives 135.
        int bannerHeight = Math.round(b_2.b(mActivity) / 8);

        // The lists are rebuilt on every onCreate, so a recreated activity still holds three IDs
        // each, not duplicates.
        nativeBannerAdPosIds = new ArrayList<String>();
        nativeInterstitialAdPosIds = new ArrayList<String>();

        // 添加原生banner广告位ID
        nativeBannerAdPosIds.add("YOUR_NATIVE_BANNER_POS_ID_1");
        nativeBannerAdPosIds.add("YOUR_NATIVE_BANNER_POS_ID_2");
        nativeBannerAdPosIds.add("YOUR_NATIVE_BANNER_POS_ID_3");

        // 添加原生插屏广告位ID
        nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_POS_ID_1");
        nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_POS_ID_2");
        nativeInterstitialAdPosIds.add("YOUR_NATIVE_INTERSTITIAL_POS_ID_3");

        g.a_2 builder = new g.a_2();
        builder.e(1);
        builder.c(80);
        builder.b(30);
        builder.d(-1);
        // 设置banner高度
        builder.a(bannerHeight);
        builder.a("YOUR_AD_ID_1");
        builder.b("YOUR_AD_ID_2");
        builder.d("YOUR_AD_ID_3");
        builder.c("YOUR_AD_ID_4");
        // 添加原生banner广告位ID
        builder.a(nativeBannerAdPosIds);
        // 添加原生插屏广告位ID
        builder.b(nativeInterstitialAdPosIds);
        // 赋值
        initParam = builder.a();

        // 初始化并进行预加载
        j.a().a(mActivity, initParam, new b.b.b.c.f() {

            // Runs the six preload calls. Later callbacks call the same methods to reload: a after
            // a default banner close, b after a native banner failure or a default interstitial
            // close, f after a video interstitial, and e after a reward video.
            @Override
            public void onSuccess() {
                j.a().c(mActivity, initParam);
                j.a().d(mActivity, initParam);
                j.a().a(mActivity, initParam);
                j.a().b(mActivity, initParam);
                j.a().f(mActivity, initParam);
                j.a().e(mActivity, initParam);
            }

            // An initialization failure is ignored: nothing is preloaded and nothing is retried.
            @Override
            public void a(String msg) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the static mActivity, which is the last created instance and not necessarily this
        // one.
        j.a().c(mActivity);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume in onResume to bracket each foreground session for
        // Umeng.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 获取平台名
     *
     * @return
     */
    public String getApkChannel() {
        c_2.c(TAG, "平台号");
        // This fixed value is also the Umeng channel used in onCreate.
        return "xiaomi";
    }

    /**
     * 获取包名
     *
     * @return
     */
    public String getApkPackageName() {
        c_2.b(TAG, "包名");
        return f.b(this);
    }

    /**
     * 获取App版本
     *
     * @return
     */
    public String getApkVersion() {
        return "v1.0.0";
    }

    /**
     * 获取游戏SDK配置信息
     *
     * @return
     */
    public String getSDKConf() {
        // Builds a fresh JSON string of fixed values on each call. If a put ever threw, the error
        // is logged and the keys added so far are still returned.
        JSONObject obj = new JSONObject();
        try {
            obj.put("scene_interstitial_show", false);
            obj.put("scene_interstitial_stay_time", 180);
            obj.put("scene_interstitial_task_show_time", 30);
            obj.put("scene_interstitial_delay_show_time", 500);
            obj.put("scene_banner_refresh_interval_time", 0);
            obj.put("scene_float_icon_delay_show_time", 0);
            obj.put("scene_float_icon_refresh_interval_time", 0);
        } catch (JSONException e) {
            c_2.c(TAG, e.getMessage());
        }

        return obj.toString();
    }

    /**
     * 获取App版本名
     *
     * @return
     */
    public String getVersionName() {
        // Always returns an empty string; getApkVersion holds the fixed version text instead.
        return "";

    }

    /**
     * 是否开启分享
     *
     * @return
     */
    public boolean isOpenShare() {
        // These feature flags are fixed return values; changing a return is the only way to turn a
        // feature on or off.
        return false;
    }

    /**
     * 是否显示广告按钮
     *
     * @return
     */
    public boolean isShowAdButton() {
        return true;
    }

    /**
     * 是否播放死亡特效
     */
    public boolean isShowDeathFx() {
        return true;
    }

    /**
     * 是否开启游戏合集
     *
     * @return
     */
    public boolean isOpenCollection() {
        return false;
    }

    /**
     * 是否开启兑换码功能
     *
     * @return
     */
    public boolean isOpenGiftCode() {
        return false;
    }

    /**
     * 是否显示勾选发奖按钮
     *
     * @return
     */
    public boolean isOpenAdCheckbox() {
        return false;
    }

    /**
     * 是否改变启动图Logo
     *
     * @return default: 默认
     */
    public String isChangeSplashLogo() {
        // Returns the marker "default", as does isChangeSplashTexture.
        return "default";
    }

    /**
     * 是否改变启动图
     *
     * @return default: 默认
     */
    public String isChangeSplashTexture() {
        return "default";
    }

    /**
     * 执行震动
     */
    public void vibrateShort() {
        // Vibrates for 200 ms and needs onCreate to have set myVibrator first.
        myVibrator.vibrate(200);
    }

    /**
     * Unity通过该接口进行调用显示浮动广告图标
     */
    public void showFloatIconAd() {
    }

    /**
     * Unity通过该接口进行调用关闭浮动广告图标
     */
    public void closeFloatIconAd() {
    }

    public void onExit() {
        // onExit, exitGame and the back key all go through quit.
        quit();
    }

    public void exitGame() {
        quit();
    }

    public boolean buydnuGlobalData() {
        return false;
    }

    /**
     * 支付
     */
    public void pay(int goodsId) {
        // Forwards to the two-argument pay with an empty description.
        pay(goodsId, "");
    }

    /**
     * 展示Banner广告
     */
    public void showBannerAd() {
        // Forwards to showBannerAd with "BOTTOM".
        showBannerAd("BOTTOM");
    }

    /**
     * 展示Banner广告
     *
     * @param position "TOP"-顶部, "BOTTOM"-底部
     */
    public void showBannerAd(String position) {
        c_2.c(TAG, "展示Banner");
        // A negative mode closes the banner and a mode of 1 shows the native banner. Every other
        // value reaches showDefaultBannerAd.
        if (b.b.a.a.a_2.c().b() < 0) {
            // 关闭
            closeBannerAd();
            // Returning here keeps a closing call from falling through to the default banner.
            return;
        } else if (b.b.a.a.a_2.c().b() > 0) {
            if (b.b.a.a.a_2.c().b() == 1) {
                // 展示原生广告
                showNativeBannerAd();
                return;
            }
        }

        // 展示默认Banner
        showDefaultBannerAd();
    }

    /**
     * 关闭Banner广告
     */
    public void closeBannerAd() {
        c_2.c(TAG, "关闭Banner");
        // Closes through j.a().b(mActivity), the single-argument overload, unlike the reload
        // calls.
        j.a().b(mActivity);
    }

    /**
     * 游戏退出时展示广告并退出
     */
    public void quit() {
        try {
            // Mode a() selects the exit ad. A negative value or 2 gives the default interstitial,
            // 1 the native one and 3 the video. A mode of 0 or above 3 shows nothing.
            if (b.b.a.a.a_2.c().a() < 0) {
                showDefaultInterstitialAd(1);
            } else if (b.b.a.a.a_2.c().a() > 0) {
                int adType = b.b.a.a.a_2.c().a();
                if (adType == 1) {
                    // 原生插屏展示逻辑
                    showNativeInterstitialAd();
                } else if (adType == 2) {
                    // 默认插屏展示逻辑
                    showDefaultInterstitialAd(1);
                } else if (adType == 3) {
                    // 插屏视频展示逻辑
                    showFullScreenInterstitialAd();
                }
            }
            // This runs right after the ad request, not after the ad closes, and it also runs in
            // the catch block, so an exception in the ad path still reaches it.
            j.a().a(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            j.a().a(mActivity);
        }
    }

    /**
     * 是否显示MoreGame功能
     *
     * @return
     */
    public boolean isShowMoreGame() {
        return false;
    }

    /**
     * 游戏内展示ISBN
     */
    public boolean isShowISBN() {
        return false;
    }

    /**
     * 游戏内弹出反馈功能
     *
     * @return
     */
    public boolean isShowFeedback() {
        return false;
    }

    /**
     * 游戏内是否显示隐私条款
     *
     * @return
     */
    public boolean isShowPrivacyPolicy() {
        return false;
    }

    public int getRewardType() {
        return 0;
    }

    /**
     * 显示隐私政策
     */
    public void showPrivacyPolicy() {
        // Opens PrivacyPolicyActivity with an explicit intent from the stored mActivity.
        Intent intent = new Intent();
        intent.setClass(mActivity, PrivacyPolicyActivity.class);
        mActivity.startActivity(intent);
    }

    /**
     * 显示反馈
     */
    public void showFeedback() {

    }

    /**
     * 设置游戏合集ID
     */
    public void initCollection(int collectionId) {
        // Only stores the ID in the static field and logs it.
        gameCollectionId = collectionId;
        c_2.c(TAG, "合集collectionId=" + collectionId);
    }

    /**
     * 显示游戏商店
     *
     * @return
     */
    public boolean isShowShopButton() {
        return false;
    }

    /**
     * 展示游戏内MoreGames功能
     */
    public void showMoreGame() {

    }

    /**
     * 支付
     *
     * @param goodsId   计费点序号，从1开始
     * @param goodsDesc 商品描述
     */
    public void pay(int goodsId, String goodsDesc) {
        c_2.c(TAG, "计费点序号:goodsId=" + goodsId + ", goodsDesc=" + goodsDesc);
        // goodsId is 1-based; for example, goodsId 2 selects mPayCode[1], "yysc02".
        mPayId = goodsId;

        MiBuyInfo miBuyInfo = new MiBuyInfo();
        // A new random UUID serves as the order ID on every call, so repeated purchases of the
        // same item get distinct orders.
        miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
        miBuyInfo.setProductCode(mPayCode[mPayId - 1]);
        miBuyInfo.setCount(1);

        MiCommplatform.getInstance().miUniPay(mActivity, miBuyInfo, new OnPayProcessListener() {

            @Override
            public void finishPayProcess(int code) {
                // Code 0 logs success, codes -18006 and -18004 are passed over silently, and every
                // other code is logged as a failure. The listener does nothing beyond logging.
                switch (code) {
                    case 0:
                        c_2.c(TAG, "支付成功");
                        break;
                    case -18006:
                    case -18004:
                        break;
                    default:
                        c_2.c(TAG, "支付失败：" + code);
                        break;
                }
            }
        });
    }

    /**
     * 展示插屏广告
     */
    public void showInterstitialAd(int adPosId) {
        // The modulo appears only in the log; the counter itself is changed in the two-argument
        // overload.
        c_2.c(TAG, "展示插屏adPosId=" + adPosId + ", fullScreenDivideConut=" + (fullScreenDivideConut % 4));
        showInterstitialAd(adPosId, "");
    }

    /**
     * 展示插屏广告
     */
    public void showInterstitialAd(int asiateamTempAdPosId, String param) {
        // Banner mode b() also routes interstitials. Mode 0 uses the counters, mode 1 shows the
        // native ad, and a negative mode or any mode above 1 falls through to the default
        // interstitial.
        if (b.b.a.a.a_2.c().b() >= 0) {
            if (b.b.a.a.a_2.c().b() <= 0) {
                // 每4次展示一次，每4次中的一次改为插屏视频
                if (interstitialDivideConut % 4 == 0) {
                    // interstitialDivideConut starts at 0 and fullScreenDivideConut at 1. Calls 1,
                    // 5, 9 and 13 pass the first test, and fullScreenDivideConut is then 1, 2, 3
                    // and 4. So calls 1, 5 and 9 show the default ad, call 13 shows the video, and
                    // all other calls show nothing.
                    if (fullScreenDivideConut > 0 && fullScreenDivideConut % 4 == 0) {
                        // 展示插屏视频
                        showFullScreenInterstitialAd();
                    } else {
                        // 展示默认插屏
                        showDefaultInterstitialAd(asiateamTempAdPosId);
                    }
                    fullScreenDivideConut++;
                }
                interstitialDivideConut++;
                return;
            }
            if (b.b.a.a.a_2.c().b() == 1) {
                // 展示原生广告
                showNativeInterstitialAd();
                return;
            }
        }
        // This fallback always passes 1 rather than the caller's position ID.
        showDefaultInterstitialAd(1);
    }

    /**
     * 展示激励视频
     */
    public void showRewardVideoAd(int rewardVideoAdShowIndex) {
        c_2.c(TAG, "展示激励视频， adPosId=" + rewardVideoAdShowIndex);
        // Forwards with an empty scene ID.
        showRewardVideoAd(rewardVideoAdShowIndex, "");
    }

    /**
     * 展示激励视频
     */
    public void showRewardVideoAd(final int rewardVideoAdShowIndex, final String asiateamSceneId) {
        // Assigns the static field; the parameter of the same name shadows it.
        this.rewardVideoAdShowIndex = rewardVideoAdShowIndex;
        // Reset before each request, so an earlier video's outcome cannot carry into this one.
        isSendRewarded = false;
        j.a().a(mActivity, initParam, new i() {

            @Override
            public void onShow() {
                // 激励视频播放成功
            }

            @Override
            public void onVideoComplete() {
                // 激励视频播放完成
                isSendRewarded = true;
            }

            @Override
            public void onReward() {
                // 游戏发奖
                isSendRewarded = true;
            }

            @Override
            public void a() {
                // After close, the result is reported 200 ms later on a Timer thread and reads
                // isSendRewarded at that moment; the reload through j.a().e is requested at once.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        onSendReward();
                        timer.cancel();
                    }
                }, 200);
                j.a().e(mActivity, initParam);
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void onError(String msg) {
                // A failed request still reports after 200 ms, normally "false" since the flag was
                // reset. The player also sees a toast, and a reload is requested.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        onSendReward();
                        timer.cancel();
                    }
                }, 200);
                // msg参数为广告返回的错误提示信息
                showToast("视频获取失败，请稍后重试");
                j.a().e(mActivity, initParam);
            }
        });
    }

    /**
     * 展示激励视频
     *
     * @param data 发奖时回传的参数
     */
    public void showRewardVideoAd(final int rewardVideoAdShowIndex, final String asiateamSceneId, final String data) {
        // This follows the same flow as the two-argument version but reports through
        // onSendReward(data), which sends 12 or 11 with the given data.
        this.rewardVideoAdShowIndex = rewardVideoAdShowIndex;
        isSendRewarded = false;
        j.a().a(mActivity, initParam, new i() {

            @Override
            public void onShow() {
                // 激励视频播放成功
            }

            @Override
            public void onVideoComplete() {
                // 激励视频播放完成
                isSendRewarded = true;
            }

            @Override
            public void onReward() {
                // 游戏发奖
                isSendRewarded = true;
            }

            @Override
            public void a() {
                // The delayed report on close passes data through to onSendReward, which reads
                // isSendRewarded when it runs.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        onSendReward(data);
                        timer.cancel();
                    }
                }, 200);
                j.a().e(mActivity, initParam);
            }

            @Override
            public void b() {
            }

            @Override
            public void c() {
            }

            @Override
            public void onError(String msg) {
                // On error the delayed report passes data, normally as not rewarded (11), followed
                // by the toast and a reload.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        onSendReward(data);
                        timer.cancel();
                    }
                }, 200);
                // msg参数为广告返回的错误提示信息
                showToast("视频获取失败，请稍后重试");
                j.a().e(mActivity, initParam);
            }
        });
    }

}
