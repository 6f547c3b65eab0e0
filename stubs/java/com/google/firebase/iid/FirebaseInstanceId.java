// Stands in for the push SDK's token call (Firebase Instance ID), which the app can't have here: no network, just a token made once per process.
package com.google.firebase.iid;

import java.util.UUID;

/**
 * Gives this install's push token: a random UUID made on first use and kept for the process.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
