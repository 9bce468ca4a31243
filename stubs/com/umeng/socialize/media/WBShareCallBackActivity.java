// Stand-in for Umeng's share SDK, which no registry serves: a plain Activity.
package com.umeng.socialize.media;

public class WBShareCallBackActivity extends android.app.Activity {
}
