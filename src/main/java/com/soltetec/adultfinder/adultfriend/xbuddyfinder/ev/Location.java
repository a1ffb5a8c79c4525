/*
 * Declares a Service that allows no binding, since onBind returns null.
 */
package com.soltetec.adultfinder.adultfriend.xbuddyfinder.ev;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A simple {@link Service} subclass.
 *
 */
public class Location extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
