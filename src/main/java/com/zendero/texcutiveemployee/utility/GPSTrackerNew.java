/*
 * Takes a position reading when it is constructed and keeps it current afterwards. The constructor
 * calls getLocation, which registers this object as a listener on each enabled provider and seeds
 * latitude and longitude from a last known fix, preferring GPS. When such a fix exists,
 * readAddress reverse-geocodes it once. Later onLocationChanged calls refresh only the
 * coordinates, so address keeps describing the first fix. canGetLocation says only that some
 * provider was enabled, not that a fix exists; without a fix the coordinates stay 0.0 and address
 * stays null.
 */
package com.zendero.texcutiveemployee.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Reads the device's position from LocationManager (GPS, else network) and, when the Geocoder has
 * one, its address. It keeps listening, so a later reading has a fix once GPS has initialised.
 * Callers check the location permission first.
 */
public class GPSTrackerNew implements LocationListener {

    /**
     * Updates come at most once a minute (60000 ms) and only after a move of at least 10 m.
     */
    private static final long MIN_TIME_BW_UPDATES = 60000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context context;
    private boolean canGetLocation;
    private double latitude;
    private double longitude;
    public String address;

    public GPSTrackerNew(Context context) {
        this.context = context;
        getLocation();
    }

    /**
     * The warning is suppressed because callers check the location permission beforehand; without
     * that permission requestLocationUpdates throws SecurityException.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        Location location = null;
        // GPS is tried before network, and location is only taken while it is still null, so a GPS
        // last fix wins over a network one. For example, GPS enabled with no fix and network
        // enabled with a fix gives the network fix.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                canGetLocation = true;
                locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                if (location == null) {
                    location = locationManager.getLastKnownLocation(provider);
                }
            }
        }
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            address = readAddress();
        }
    }

    private String readAddress() {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getMaxAddressLineIndex() >= 0) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        return null;
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only the coordinates change here; address is not recomputed for the new position.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
