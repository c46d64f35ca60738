/*
 * Stand-in for the app engine's base class of the WeChat payment result screen: it handles the
 * result as any other WeChat answer.
 */
package io.dcloud.feature.payment.weixin;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
