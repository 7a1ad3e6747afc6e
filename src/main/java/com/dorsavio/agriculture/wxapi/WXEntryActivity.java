package com.dorsavio.agriculture.wxapi;

/**
 * WeChat opens this with the result of a share, handled as a payment result is.
 */
public class WXEntryActivity extends WXPayEntryActivity {
}
