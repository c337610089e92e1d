package com.norvatec.address.page;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norvatec.address.HttpConsignee;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.Consignee;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The address pages. Extra TAG_FRAGMENT names the page; FRAGMENT_ADDRESS (1) is the account's
 * delivery addresses. With extra TAG_SELECT set, a tap on an address chooses it: the Consignee is
 * posted on EventBus and the page closes.
 */
public class ContainerActivity extends BaseActivity {
    public static final String TAG_FRAGMENT = "TAG_FRAGMENT";
    public static final String TAG_SELECT = "TAG_SELECT";
    public static final int FRAGMENT_ADDRESS = 1;

    private final List<Consignee> mConsignees = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra(TAG_FRAGMENT, FRAGMENT_ADDRESS) != FRAGMENT_ADDRESS) {
            finish();
            return;
        }
        setContentView(R.layout.activity_address_list);
        final boolean select = getIntent().getBooleanExtra(TAG_SELECT, false);
        ((TextView) findViewById(R.id.tv_center)).setText(select ? R.string.address_select_title : R.string.address_title);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        final ListView list = (ListView) findViewById(R.id.address_list);
        final ArrayAdapter<Consignee> adapter = new ArrayAdapter<Consignee>(this, R.layout.item_address, R.id.address_name, mConsignees) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                Consignee consignee = getItem(position);
                ((TextView) view.findViewById(R.id.address_name)).setText(consignee.mName + "  " + consignee.mTel);
                ((TextView) view.findViewById(R.id.address_detail)).setText(consignee.mAddress);
                return view;
            }
        };
        list.setAdapter(adapter);
        if (select) {
            list.setOnItemClickListener((parent, view, position, id) -> {
                EventBus.getDefault().post(mConsignees.get(position));
                finish();
            });
        }
        new HttpClient(this, new HttpConsignee.GetList(new HttpListener<List<Consignee>>() {
            @Override
            public void onSuccess(List<Consignee> consignees) {
                mConsignees.clear();
                if (consignees != null) {
                    mConsignees.addAll(consignees);
                }
                adapter.notifyDataSetChanged();
                findViewById(R.id.address_none).setVisibility(mConsignees.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
                findViewById(R.id.address_none).setVisibility(View.VISIBLE);
            }
        })).start();
    }
}
