// Stand-in for the Baidu location SDK, on android.location; see the README's stubs/ table.
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Baidu location SDK's client (com.baidu.location.LocationClient), handing on to
 * android.location.LocationManager. start() asks the GPS (when the option opens it) and network
 * providers for updates every scan span on the main looper; each fix goes to every registered
 * listener as a BDLocation (GPS 61, network 161), with its address from android.location.Geocoder
 * when the option asks for one and the Geocoder answers. A scan span under 1000 ms gives one fix per
 * start or request. With no provider to ask, listeners get one fix of type 62 (no location). stop()
 * ends the updates.
 */
public class LocationClient {

    private static final int REQUEST_OK = 0;
    private static final int REQUEST_NOT_STARTED = 1;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.scanSpan < 1000) {
                locationManager.removeUpdates(this);
            }
            deliver(toBDLocation(location));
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
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        requestUpdates();
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(locationListener);
    }

    /**
     * Asks a started client for a fix now: with a span under 1000 ms a new one, otherwise the
     * freshest one the providers already have.
     */
    public int requestLocation() {
        if (!started) {
            return REQUEST_NOT_STARTED;
        }
        if (option.scanSpan < 1000) {
            requestUpdates();
            return REQUEST_OK;
        }
        Location last = null;
        for (String provider : providers()) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            } catch (SecurityException e) {
                // No location permission: this provider has nothing to give.
            }
        }
        if (last != null) {
            final BDLocation bdLocation = toBDLocation(last);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(bdLocation);
                }
            });
        }
        return REQUEST_OK;
    }

    private void requestUpdates() {
        boolean requested = false;
        for (String provider : providers()) {
            if (!locationManager.isProviderEnabled(provider)) {
                continue;
            }
            try {
                locationManager.requestLocationUpdates(provider, option.scanSpan, 0, locationListener, Looper.getMainLooper());
                requested = true;
            } catch (SecurityException e) {
                // No location permission: this provider cannot be asked.
            }
        }
        if (!requested) {
            final BDLocation failed = new BDLocation();
            failed.locType = BDLocation.TypeCriteriaException;
            failed.time = format(System.currentTimeMillis());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(failed);
                }
            });
        }
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        if (option.openGps) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        return providers;
    }

    private void deliver(BDLocation location) {
        // A listener may unregister itself while being called.
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }

    private BDLocation toBDLocation(Location location) {
        BDLocation bdLocation = new BDLocation();
        bdLocation.locType = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        bdLocation.latitude = location.getLatitude();
        bdLocation.longitude = location.getLongitude();
        bdLocation.hasSpeed = location.hasSpeed();
        // The device gives m/s; fixes carry km/h.
        bdLocation.speed = location.getSpeed() * 3.6f;
        bdLocation.direction = location.getBearing();
        bdLocation.time = format(location.getTime());
        if (option.isNeedAddress && Geocoder.isPresent()) {
            try {
                List<android.location.Address> addresses = new Geocoder(context, Locale.SIMPLIFIED_CHINESE)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    android.location.Address address = addresses.get(0);
                    bdLocation.addrStr = address.getAddressLine(0);
                    bdLocation.province = address.getAdminArea();
                    bdLocation.city = address.getLocality();
                    bdLocation.district = address.getSubLocality();
                }
            } catch (IOException e) {
                // The geocoding service did not answer: the fix goes on without an address.
            }
        }
        return bdLocation;
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
