/*
 * Takes all of its callback handling from the library's base activity and adds nothing.
 */
package com.dalnelix.app.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity{
}
