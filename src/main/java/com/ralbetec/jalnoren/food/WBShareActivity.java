package com.ralbetec.jalnoren.food;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * Weibo share callback activity
 */
public class WBShareActivity extends WBShareCallBackActivity {

}
