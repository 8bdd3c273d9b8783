// Stand-in for JPush's JCommonService (cn.jpush.android.service): the Android push client is not
// served here, and a push service needs its maker's servers.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the app extends so that the push client can run in the app's process. With no push
 * servers it has nothing to do: it binds to nothing.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
