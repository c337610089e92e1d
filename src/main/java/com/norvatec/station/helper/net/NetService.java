package com.norvatec.station.helper.net;

import android.content.Context;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpEvent;

/**
 * Builds the client that sends a station request to the backend.
 */
public class NetService {

    public static HttpClient createClient(Context context, HttpEvent event) {
        return new HttpClient(context, event);
    }
}
