package com.norvatec.station.personalcenter.setting;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

class SimpleActivity$6 implements OnLoadMoreListener {
    final SimpleActivity activity;

    SimpleActivity$6(SimpleActivity activity) {
        this.activity =activity;
    }

    @Override
    public void loadMore() {
        // Every load-more request goes to getUserMemberList with false. The pull handler never
        // calls it.
        this.activity.getUserMemberList(false);
    }
}
