package com.pririra.livesix;

import com.downloader.PRDownloader;
import com.f.l.y.common.CommonApplication;
import com.live.base.spf.SPF;
import com.pririra.livesix.api.UrlConstant;
import com.pririra.livesix.ui.main.MainActivity;
import com.pririra.livesix.utils.ActivityStackManager;
import com.pririra.livesix.utils.router.Router;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: the context every screen, call and file reaches through {@link #instance}, and what has to be
 * ready before the first screen (the API line, the activity callbacks, the livesix:// routes, the downloader and
 * the WeChat API).
 */
public class App extends CommonApplication {

    public static App instance;

    private IWXAPI wxapi;

    public App() {
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * True while at least one of the app's activities is started (visible).
     */
    public static boolean isAppInForeground() {
        return com.pririra.livesix.ActivityLifecycleCallbacks.Companion.getStartedCount() > 0;
    }

    /**
     * Null until onCreate has run.
     */
    public IWXAPI getWXAPI() {
        return wxapi;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The line chosen in the line switcher or the settings, which ask for a restart to take effect
        UrlConstant.INSTANCE.setBASE_URL(SPF.INSTANCE.getBaseUrl66111ee());

        ActivityStackManager.Companion.getInstance().init(this);
        registerActivityLifecycleCallbacks(new com.pririra.livesix.ActivityLifecycleCallbacks());

        // livesix://webview?web_url=… (ads, banners, notifications) and livesix://home?tab=…&tab2=…
        Router.INSTANCE.register("webview", WebViewActivity.class, false);
        Router.INSTANCE.register("home", MainActivity.class, false);

        PRDownloader.initialize(this);

        wxapi = WXAPIFactory.createWXAPI(this, WechatConstant.AppID, true);
        wxapi.registerApp(WechatConstant.AppID);
    }
}
