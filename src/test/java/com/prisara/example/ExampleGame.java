/*
 * Plays one whole game session against the SDK under Robolectric: it writes channel meta-data into
 * the package manager, inits both SDKs, logs in, pays, reports a role, shows a splash and a reward
 * video, then exits. The class is its own login and ad listener, so every callback prints a line;
 * it asserts nothing, and the output is read by eye.
 */
package com.prisara.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.Bundle;

import com.prisara.ad.ITXAdUnionSDK;
import com.prisara.ad.listener.ITXAdListener;
import com.prisara.union.ITXUnionSDK;
import com.prisara.union.entity.*;
import com.prisara.union.listener.ITXLoginListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/** A game on Robolectric: prints its callbacks and the SDK's log (the payment's answer). */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame implements ITXLoginListener, ITXAdListener {

    @Test
    public void play() {
        // Sends android.util.Log output, including the BGSDK payment request and the ITXSDK result
        // line, to standard output.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle(); // the manifest's <meta-data>
        // Stored as an int, as a numeric manifest value arrives; BGCHParams.getParams turns it
        // into "1001".
        metaData.putInt("TX_PACKAGE_ID", 1001);
        metaData.putString("TX_AD_POSITION_ID", "ad-7");
        // Must precede appInit, which reads this meta-data into BGCHParams through the package
        // manager.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;

        ITXUnionSDK.appInit(app, "1.0");
        ITXAdUnionSDK.appInit(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ITXUnionSDK.mainInit(activity, 0, () -> System.out.println("init: success"), () -> System.out.println("logout"));
        ITXUnionSDK.login(this);
        ITXOrderEntity order = new ITXOrderEntity();
        order.setOrderId("order-1");
        order.setProductName("gems");
        // Sent unchanged as price=600 in the payment request.
        order.setPrice(600);
        ITXUnionSDK.pay(order);
        ITXDataEntity data = new ITXDataEntity();
        data.setRoleId("role-1");
        ITXUnionSDK.reportData(data);
        ITXAdUnionSDK.doSplash(activity, this);
        // Reward video calls onShow, onReward, then onClose, so three lines print.
        ITXAdUnionSDK.doRewardVideo(activity, this);
        ITXUnionSDK.exit(() -> System.out.println("exit"));
    }

    @Override
    public void onSuccess(JSONObject userInfo) {
        System.out.println("login: uid " + userInfo.optString("uid"));
    }

    /**
     * Serves both listener interfaces, which declare the same onFailed(String), so login and ad
     * failures print alike.
     */
    @Override
    public void onFailed(String msg) {
        System.out.println("failed: " + msg);
    }

    @Override
    public void onShow() {
        System.out.println("ad: show");
    }

    @Override
    public void onReward() {
        System.out.println("ad: reward");
    }

    @Override
    public void onClose() {
        System.out.println("ad: close");
    }
}
