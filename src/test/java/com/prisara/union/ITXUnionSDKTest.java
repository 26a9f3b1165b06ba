/*
 * Robolectric tests of the union and ad SDK entry points as a game sees them. The class is itself
 * the login, ad and ad-view listener, recording ad outcomes and failures as strings in events and
 * successful logins in users, so tests check callback order. Before each test, start rebuilds
 * meta-data, re-inits both SDKs and the main activity, which leaves "init" as the first event;
 * helpers read the newest login_type and the newest log line for a tag.
 */
package com.prisara.union;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import com.bg.sdk.common.BGSession;
import com.bg.sdk.common.helper.BGParamsHelper;
import com.prisara.ad.ITXAdUnionSDK;
import com.prisara.ad.listener.*;
import com.prisara.union.common.ITXSession;
import com.prisara.union.entity.*;
import com.prisara.union.listener.ITXLoginListener;

import java.util.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ITXUnionSDKTest implements ITXLoginListener, ITXAdListener, ITXAdViewListener {
    /**
     * Callback names in arrival order: init, logout, ad outcomes, every failure and native view
     * texts all land here.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Each user JSON handed to a login success, oldest first; the last one is the current login.
     */
    private final List<JSONObject> users = new ArrayList<>();
    private Activity activity;

    @Override
    public void onSuccess(JSONObject userInfo) {
        users.add(userInfo);
    }

    @Override
    public void onFailed(String msg) {
        // Shared by all three listener interfaces, so every kind of failure records the same
        // "failed" and the message is dropped.
        events.add("failed");
    }

    @Override
    public void onShow() {
        events.add("show");
    }

    @Override
    public void onClose() {
        events.add("close");
    }

    @Override
    public void onReward() {
        events.add("reward");
    }

    /**
     * Overload for ITXAdViewListener; the cast holds because native ad calls hand over a TextView.
     */
    @Override
    public void onSuccess(View view) {
        events.add(((TextView) view).getText().toString());
    }

    /**
     * Swaps the package manager's meta-data and resets BGSession's user and inside-game flag,
     * since those statics outlive one test. The caller must run appInit afterwards, because
     * BGCHParams keeps the Bundle it loaded earlier.
     */
    private static Application setMetaData(Bundle metaData) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        BGSession.setUserInfo(null);
        BGSession.setIsInsideGame(false);
        return app;
    }

    @Before
    public void setUp() {
        start(null);
    }

    /**
     * The box test passes "1" to expect box logins and "" to expect normal ones; setUp passes
     * null.
     */
    private void start(String box) {
        Bundle metaData = new Bundle();
        metaData.putString("TX_BOX", box);
        metaData.putInt("TX_PACKAGE_ID", 1001);
        metaData.putString("TX_AD_POSITION_ID", "ad-7");
        Application app = setMetaData(metaData);
        // The second argument is checked by the first test as the oaid_version request value.
        ITXUnionSDK.appInit(app, "oaid-2");
        ITXAdUnionSDK.appInit(app);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The init and logout listeners append "init" and "logout", so every expected event list
        // starts with "init".
        ITXUnionSDK.mainInit(activity, 0, () -> events.add("init"), () -> events.add("logout"));
    }

    /**
     * Reads the newest user, so it relies on login answering before it returns; with no successful
     * login yet, users.get(-1) throws IndexOutOfBoundsException.
     */
    private String login() {
        ITXUnionSDK.login(this);
        return users.get(users.size() - 1).optString("login_type");
    }

    /**
     * Newest entry for the tag; throws when nothing has been logged under it.
     */
    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void bothInitsTrackActivitiesFillRequestParamsAndSucceed() {
        // Right after create the new activity is current; after another is created, starting and
        // resuming the first makes it current again.
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).create();
        assertSame(other.get(), ITXSession.getCurrentActivity());
        Robolectric.buildActivity(Activity.class).create();
        assertSame(other.start().resume().get(), ITXSession.getCurrentActivity());
        Map<String, String> params = BGParamsHelper.getParams();
        // The meta-data int 1001 comes back as "1001"; the two version keys must match the SDK
        // constants.
        assertEquals(Arrays.asList("1001", "oaid-2", ITXUnionSDK.VERSION, ITXAdUnionSDK.AD_VERSION), Arrays.asList(
                params.get("package_id"), params.get("oaid_version"), params.get("tx_sdk_version"), params.get("tx_ad_sdk_version")));
        // The ad SDK's init also answers at once, so "ad init" follows "init".
        ITXAdUnionSDK.mainInit(activity, 0, () -> events.add("ad init"));
        assertEquals(Arrays.asList("init", "ad init"), events);
    }

    @Test
    public void loginHandsUserOnOrFailsWithoutPackageId() {
        assertNull(ITXUnionSDK.getITXUserInfo());
        assertEquals("normal", login());
        // A successful login yields a user JSON carrying both uid and token.
        assertTrue(users.get(0).has("uid") && users.get(0).has("token"));
        assertSame(users.get(0), ITXUnionSDK.getITXUserInfo());
        // An empty Bundle drops TX_PACKAGE_ID, so package_id is null and the account server
        // answers null, giving one "failed". login is called directly because the helper would
        // read the earlier user.
        ITXUnionSDK.appInit(setMetaData(new Bundle()));
        ITXUnionSDK.login(this);
        assertEquals(Arrays.asList("init", "failed"), events);
    }

    @Test
    public void mainInitPassesLogoutOnAfterExtraEventSwitchesAccount() {
        login();
        // The account switch logs in again with the same listener, so a second user with a
        // different uid lands in users.
        ITXUnionSDK.extraEvent();
        assertNotEquals(users.get(0).optString("uid"), users.get(1).optString("uid"));
        assertSame(users.get(1), ITXUnionSDK.getITXUserInfo());
        // Logout clears the stored user and, through the bridge from mainInit, records "logout".
        ITXUnionSDK.loginOut();
        assertNull(ITXUnionSDK.getITXUserInfo());
        assertEquals(Arrays.asList("init", "logout"), events);
    }

    @Test
    public void boxServesOnlyWhenTXBoxIsSetOutsideTheGame() {
        // TX_BOX "1" outside the game selects the box login type, also for the switched account in
        // users.get(1).
        start("1");
        assertEquals("box", login());
        ITXUnionSDK.extraEvent();
        ITXUnionSDK.loginOut();
        assertEquals("box", users.get(1).optString("login_type"));
        // Two inits, because start ran in setUp and again here.
        assertEquals(Arrays.asList("init", "init", "logout"), events);
        // Inside the game a normal login is expected even with TX_BOX set.
        BGSession.setIsInsideGame(true);
        assertEquals("normal", login());
        start("");
        assertEquals("normal", login());
    }

    @Test
    public void payIsAnsweredUnpaidAndLogged() {
        // Logs in first so the payment request carries a uid.
        login();
        ITXOrderEntity order = new ITXOrderEntity();
        order.setOrderId("order-1");
        order.setPrice(600);
        ITXUnionSDK.pay(order);
        // The BGSDK line holds the request map's toString, so each entry reads key=value.
        String request = lastLog("BGSDK");
        assertTrue(request, request.contains("price=600") && request.contains("uid=" + users.get(0).optString("uid")));
        // The server answers unpaid, so ITXSDK logs the failure prefix followed by the order id.
        assertEquals("支付失败：order-1", lastLog("ITXSDK"));
    }

    @Test
    public void reportDataSendsRoleAndLogsFailure() {
        ITXDataEntity data = new ITXDataEntity();
        data.setRoleId("r-9");
        ITXUnionSDK.reportData(data);
        assertTrue(lastLog("BGSDK").contains("role_id=r-9"));
        // A null entity is expected to return normally and leave an ITXSDK line starting with
        // 上报数据异常.
        ITXUnionSDK.reportData(null);
        assertTrue(lastLog("ITXSDK").startsWith("上报数据异常"));
    }

    @Test
    public void exitCallsListenerAndGetITXParamsReadsMetaData() {
        ITXUnionSDK.exit(() -> events.add("exit"));
        assertEquals(Arrays.asList("init", "exit"), events);
        // getITXParams must give exactly these two meta-data entries, the int turned into text.
        assertEquals(Map.of("package_id", "1001", "ad_position_id", "ad-7"), ITXUnionSDK.getITXParams());
    }

    @Test
    public void lifecycleCallsReachBothChannels() {
        // Each SDK's lifecycle call reaches its channel, which logs the method name under its own
        // tag.
        ITXUnionSDK.onPause();
        ITXAdUnionSDK.onStop();
        assertEquals("onPause onStop", lastLog("ITXSDK") + " " + lastLog("ITXAdSDK"));
        // The instance overloads are checked the same way, by the newest line under each tag.
        new ITXUnionSDK().onWindowFocusChanged(activity, true);
        new ITXAdUnionSDK().onConfigurationChanged(new Configuration());
        assertEquals("onWindowFocusChanged onConfigurationChanged", lastLog("ITXSDK") + " " + lastLog("ITXAdSDK"));
    }

    @Test
    public void fullScreenAdsShowThenClose() {
        // Each of the seven full-screen calls adds show then close; only the reward video adds
        // reward between them, giving six show-close pairs before show, reward, close.
        ITXAdUnionSDK.doSplash(activity, this);
        ITXAdUnionSDK.doInterstitial(activity, this);
        ITXAdUnionSDK.doInterstitialVideo(activity, this);
        ITXAdUnionSDK.doNativeTempletNormal(activity, this);
        ITXAdUnionSDK.doContentAd(activity, this);
        ITXAdUnionSDK.doExtraAd(activity, this);
        ITXAdUnionSDK.doRewardVideo(activity, this);
        assertEquals("[init, show, close, show, close, show, close, show, close, show, close, show, close, show, reward, close]",
                events.toString());
    }

    @Test
    public void bannerAddsPlaceholderToActivity() {
        // The banner goes into the activity's content view and reports show only; no close
        // follows.
        ITXAdUnionSDK.doBanner(activity, this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("AD", ((TextView) content.getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("init", "show"), events);
    }

    @Test
    public void nativeAdsHandOnViewNamingType() {
        // Each native call hands over a TextView reading the kind, "AD" and the type, e.g. type 2
        // gives "native AD 2".
        ITXAdUnionSDK.doNative(activity, 2, this);
        ITXAdUnionSDK.doNativeReward(activity, 3, this);
        ITXAdUnionSDK.doNativeAdvance(activity, 4, this);
        assertEquals(Arrays.asList("init", "native AD 2", "native reward AD 3", "native advance AD 4"), events);
    }

    @Test
    public void adsFailWithoutPositionId() {
        // Reloaded through the ad SDK's appInit; without TX_AD_POSITION_ID each ad call fails
        // instead of showing.
        ITXAdUnionSDK.appInit(setMetaData(new Bundle()));
        ITXAdUnionSDK.doSplash(activity, this);
        ITXAdUnionSDK.doBanner(activity, this);
        ITXAdUnionSDK.doNative(activity, 1, this);
        assertEquals(Arrays.asList("init", "failed", "failed", "failed"), events);
    }
}
