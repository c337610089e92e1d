/*
 * Pays an unpaid order through WeChat and checks the unpaid answer. setUp seeds one order with
 * OrderState 0 and a prepay reply for that order. The test goes from MyOrderActivity's pay button
 * to PayActivity, confirms there and checks the prepay request. It then builds the
 * WXPayEntryActivity that was started from the application and checks that it reports the payment
 * as not completed while the pay screen stays open.
 */
package com.norvatec.station.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dalsania.main.R;
import com.dalsania.main.wxapi.WXPayEntryActivity;
import com.google.gson.JsonParser;
import com.norvatec.station.Backend;
import com.norvatec.station.personalcenter.MyOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * The prepay path. It is seeded in setUp and looked up among the received requests.
     */
    private static final String PREPAY = "/api/Pay/WxPrePay";
    private BackendStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login();
        // OrderState 0 is the state the list labels as awaiting payment.
        server.table("/Master/GetMyTEOrders").add(JsonParser.parseString("{\"UserID\":\"u1\",\"OrderNo\":\"TE001\","
                + "\"TEName\":\"颈肩放松\",\"Price\":99,\"OrderCreatetime\":\"2024-05-01 10:00:00\",\"OrderState\":0}"));
        // The prepay reply for TE001 carries the fields a WeChat pay request is built from.
        server.table(PREPAY).add(JsonParser.parseString("{\"OrderNo\":\"TE001\",\"appid\":\"wx-app\",\"partnerid\":\"p1\","
                + "\"prepayid\":\"prepay-1\",\"noncestr\":\"n\",\"timestamp\":\"1714528800\",\"sign\":\"s\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void weChatPayOfAnUnpaidOrderAnswersUnpaid() throws Exception {
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        ListView list = orders.findViewById(R.id.lv);
        // The adapter is set only when the reply arrives, so it is null-checked before its count
        // is read.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // populateItems lays out the rows, so getChildAt(0) returns a view.
        shadowOf(list).populateItems();
        TextView pay = list.getChildAt(0).findViewById(R.id.tv_pay);
        assertEquals("等待付款", ((TextView) list.getChildAt(0).findViewById(R.id.tv_pay_state)).getText().toString());

        pay.performClick();
        Intent payIntent = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());
        PayActivity payActivity = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        assertEquals("TE001", ((TextView) payActivity.findViewById(R.id.tv_order_no)).getText().toString());
        // The price 99 is shown as ¥99, without decimals.
        assertEquals("¥99", ((TextView) payActivity.findViewById(R.id.tv_money)).getText().toString());

        payActivity.findViewById(R.id.confirm).performClick();
        // The entry screen is started from the application context rather than from payActivity,
        // so the application's shadow is polled.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BackendStandIn.Received prepay = server.received.stream().filter(r -> r.path.equals(PREPAY)).findFirst().get();
        assertEquals("TE001", prepay.params.get("OrderNo"));
        // 1560 is the OrderType the prepay request is expected to carry.
        assertEquals("1560", prepay.params.get("OrderType"));

        // WeChat answers by starting the app's pay entry screen; its stand-in answers unpaid.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        // Idling lets the entry screen handle the result before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支付未完成", ((TextView) entry.findViewById(R.id.tv_pay_result)).getText().toString());
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        // An unpaid answer leaves the pay screen open.
        assertFalse(payActivity.isFinishing());
    }
}
