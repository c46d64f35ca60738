/*
 * Runs the WeChat callback screens under Robolectric and checks what reaches the static receiver
 * hook of AbsWXCallbackActivity. Before each test, the test instance makes itself that receiver,
 * and onResp stores the last answer in received. The answer helper posts a WeChat-style answer
 * intent with MMessageActV2, then builds the screen from the intent that was started, so onCreate
 * parses it. Tests cover a payment result, a login answer and an intent with no WeChat extras.
 */
package com.dalnelix.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalnelix.app.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackTest implements IWXAPIEventHandler {
    /**
     * JUnit creates a new instance for each test, so this field starts as null every time.
     */
    private BaseResp received;

    @Before
    public void listen() {
        // The hook is static and outlives each test, so it must point at the current instance or
        // answers land in an old one.
        AbsWXCallbackActivity.receiver = this;
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        received = resp;
    }

    private <T extends Activity> T answer(Class<T> screen, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // Adds the OpenSDK token extra next to the answer fields, so handleIntent treats the
        // intent as a WeChat answer.
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        // Robolectric only records the started intent, so the screen is built from it here, and
        // setup runs onCreate, which parses the answer and finishes.
        return Robolectric.buildActivity(screen, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void payResultReachesTheEngineAndTheScreenCloses() throws Exception {
        PayResp resp = new PayResp();
        resp.prepayId = "wx2014102720093955";
        Activity screen = answer(WXPayEntryActivity.class, resp);

        // The cast fails the test if the bundle comes back as another response type.
        assertEquals(resp.prepayId, ((PayResp) received).prepayId);
        assertTrue(screen.isFinishing());
        // The theme is read from the manifest entry for this activity.
        assertEquals(R.style.DCloudTranslucentTheme,
                screen.getPackageManager().getActivityInfo(screen.getComponentName(), 0).getThemeResource());
    }

    @Test
    public void loginAnswerReachesTheEngine() {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "0a1b2c";
        answer(WXEntryActivity.class, resp);

        assertEquals("0a1b2c", ((SendAuth.Resp) received).code);
    }

    @Test
    public void intentWithoutWeChatExtrasHandsNothingOn() {
        // The default intent carries no WeChat extras, yet the screen still finishes.
        Activity screen = Robolectric.buildActivity(WXEntryActivity.class).setup().get();

        assertNull(received);
        assertTrue(screen.isFinishing());
    }
}
