package com.norvatec.station.helper.base;

import android.support.v4.app.Fragment;

/**
 * Base of the station's fragments: a support fragment, hosted by the station's support activities.
 */
public class BaseFragment extends Fragment {
}
