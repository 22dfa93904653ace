/*
 * Static wrapper that passes a context, app key and channel id straight to MobileAgent.init.
 */
package mm.purchasesdk;

import android.content.Context;

import com.chinaMobile.MobileAgent;

public class MobileAgentHelper
{
  public static void init(Context context, String appKey, String channelId)
  {
    MobileAgent.init(context, appKey, channelId);
  }

  public static void onEventRT(Context context, String eventId, String eventDesc)
  {
  }
}
