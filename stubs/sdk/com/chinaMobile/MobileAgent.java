// Stand-in for the analytics SDK (com.chinaMobile): it only logs what the billing SDK reports to it.
package com.chinaMobile;

import android.content.Context;
import android.util.Log;

public class MobileAgent
{
  public static void init(Context context, String appKey, String channelId)
  {
    Log.d("MobileAgent", "init app=" + appKey + " channel=" + channelId + " package=" + context.getPackageName());
  }
}
