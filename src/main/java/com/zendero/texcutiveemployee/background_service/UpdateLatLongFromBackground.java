/*
 * Background service that takes one location reading on each start command. When a usable fix
 * exists and the user is marked logged in, it posts latitude, longitude and address through
 * NotificationLatLongManager, with the service itself as that manager's callback. It returns
 * START_NOT_STICKY, so the system does not recreate it after killing it. Instead, onTaskRemoved
 * schedules a restart one second after the app's task is removed. The service cannot be bound.
 */
package com.zendero.texcutiveemployee.background_service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;

import com.zendero.texcutiveemployee.notification.NotificationLatLongManager;
import com.zendero.texcutiveemployee.notification.model.LatLongUpdateParameter;
import com.zendero.texcutiveemployee.notification.model.LatLongUpdateResponse;
import com.zendero.texcutiveemployee.utility.GPSTrackerNew;
import com.zendero.texcutiveemployee.utility.SharedPreference;

public class UpdateLatLongFromBackground extends Service implements NotificationLatLongManager.NotificationManagerCallback {

    private GPSTrackerNew gps;
    private Boolean running;
    private Thread mythread;
    private double latitude;
    private double longitude;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        running = true;
        gps = new GPSTrackerNew(this);


        if (gps.canGetLocation()) {
            latitude = gps.getLatitude();
            longitude = gps.getLongitude();
            // A coordinate of exactly 0 is treated as no fix: a reading of 12.97, 0.0 is dropped
            // and nothing is sent.
            if (latitude != 0 && longitude != 0) {

                // Reads the isUserLogin flag; when the flag was never stored, the default false
                // applies and no update is posted.
                if (SharedPreference.getInstance(this).getBoolean("isUserLogin", false)) {
                    NotificationLatLongManager notificationLatLongManager = new NotificationLatLongManager(this, this);
                    LatLongUpdateParameter latLongUpdateParameter = new LatLongUpdateParameter();
                    // Coordinates travel as text, so 12.97 becomes "12.97" in the request body.
                    latLongUpdateParameter.setLatitude(String.valueOf(latitude));
                    latLongUpdateParameter.setLongitude(String.valueOf(longitude));
                    latLongUpdateParameter.setAddress(gps.address);
                    notificationLatLongManager.callLatLongUpdateApi(latLongUpdateParameter);
                    Log.i("Lat long", latitude + "latitite " + longitude + " logitute");
                }
            }
        }


        //it will return always START_NOT_STICKY
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        //if the service is killed we will call service again to start
        Intent restartServiceIntent = new Intent(getApplicationContext(), this.getClass());
        restartServiceIntent.setPackage(getPackageName());
        // FLAG_ONE_SHOT lets this pending intent fire once. ELAPSED_REALTIME counts from boot and
        // does not wake a sleeping device, so the restart may run later than the 1000 ms set
        // below.
        PendingIntent restartServicePendingIntent = PendingIntent.getService(getApplicationContext(), 1, restartServiceIntent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmService = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        alarmService.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, restartServicePendingIntent);
        super.onTaskRemoved(rootIntent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding; the service runs only through start commands.
        return null;
    }

    @Override
    public void onSuccessLatLongUpdate(LatLongUpdateResponse latLongUpdateResponse) {

    }
}
