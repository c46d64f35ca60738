/*
 * Takes all of its pay-callback handling from the library's base activity and adds nothing.
 */
package com.dalnelix.app.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity{
}
