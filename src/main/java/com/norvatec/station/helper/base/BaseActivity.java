package com.norvatec.station.helper.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the station's screens: a support activity, so the support fragments can live in it.
 */
public class BaseActivity extends AppCompatActivity {
}
