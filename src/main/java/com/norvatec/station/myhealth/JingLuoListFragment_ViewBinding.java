/*
 * The constructor looks up three required views by id in the source and assigns them to the
 * fragment's fields. unbind nulls those fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.norvatec.station.myhealth;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;

public class JingLuoListFragment_ViewBinding<T extends JingLuoListFragment> implements Unbinder {
    protected T target;

    public JingLuoListFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
        target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        // The field name and the id differ: the frame is looked up under R.id.listView_frame.
        target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once, so calling it again fails instead of
        // acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv = null;
        target.ll_no_data = null;
        target.ptrClassicFrameLayout = null;

        this.target = null;
    }
}
