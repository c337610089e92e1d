/*
 * Shows a MASSAGE chat message as a bubble with text naming the recommended program and a save
 * button. bindContentView casts the message's attachment and keeps it in a field that the click
 * listener reads later. A click saves only when the product type matches one fixed id. The save
 * goes through getTechnicianMassage, which chains three HTTP requests, each started from the
 * previous one's success callback. submitUserMassageProgram posts a JSON body through MyHttpUtil
 * and reports the server's ResultCode in an alert or toast.
 */
package com.melrirex.yunxin.parser;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.report.bean.UserProgramBean;
import com.norvatec.station.report.event.Http_TechnicianMassage_Event;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.melrirex.yunxin.model.BaseGson;
import com.melrirex.yunxin.utils.MyHttpUtil;
import com.test.peng.km6000library.view.alertview.AlertView;
import com.test.peng.km6000library.view.alertview.OnItemClickListener;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.TreeMap;

/**
 * 按摩程序推荐的自定义消息
 */
public class MassageMsgViewHolder extends MsgViewHolderBase {


    private static final String TAG = "MassageMsgViewHolder";
    private TextView massageName;
    /**
     * Rewritten on every bind; the save listener reads it at click time, so a click acts on
     * whatever message was bound last.
     */
    MassageAttachment massageAttachment;

    private Button save;

    @Override
    protected int getContentResId() {
        return R.layout.chat_left_program_item;
    }


    @Override
    protected void inflateContentView() {
        // Both views must exist in chat_left_program_item, since bindContentView uses them without
        // null checks.
        massageName = (TextView) view.findViewById(R.id.Mydoctor);
        save = (Button) view.findViewById(R.id.saveProgram);

    }

    @Override
    protected void bindContentView() {

        // Assumes the attachment is a MassageAttachment; any other type would throw
        // ClassCastException here.
        massageAttachment = (MassageAttachment) message.getAttachment();
        massageName.setText("为你推荐[" + massageAttachment.massageName + "]程序,点击保存,程序将收藏到按摩程序中!");


        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "onClick: " + massageAttachment);

                // isEmpty covers null before equals is called; the technician id sent on is the
                // account of whoever sent the message.
                if(!TextUtils.isEmpty(massageAttachment.productType) && massageAttachment.productType.equals("1c67cb69-9b16-455f-8235-c24f625a92e7")) {
                    getTechnicianMassage(massageAttachment.massageID, message.getFromAccount(), massageAttachment.massageName, massageAttachment.productType, massageAttachment.Command);
                } else {
                    // A mismatched product type never reaches the network; the user only sees this
                    // alert.
                    new AlertView("提示", "该程序与当前椅子不匹配，不能保存", "确定", null, null, view.getContext(), AlertView.Style.Alert, null).show();
                }

            }


        });


    }

    /**
     * Order: the save request runs first; on its success a toast shows and the order list request
     * starts; on that success a request for one program by id starts. Only the first request's
     * error reaches the user as a toast, while errors of the later two are just logged.
     */
    public void getTechnicianMassage( String MassageProgramId, String TechnicianId , String MassageProgramName,
                                     String ProductTypeID, String Command) {
        new HttpClient(context, new Http_TechnicianMassage_Event.GetTechnicianOrder(MassageProgramId , TechnicianId, MassageProgramName,ProductTypeID,
                Command, new HttpListener() {

            @Override
            public void onSuccess(Object obj) {

                Log.i(TAG, "onSuccess: " + obj);
                ToastUtils.showShort("保存成功" );

                new HttpClient(context, new Http_TechnicianMassage_Event.GetMpOrderList(new HttpListener<List<UserProgramBean>>() {

                    @Override
                    public void onSuccess(List<UserProgramBean> statisticsBeen) {

                        Log.i(TAG, "onSuccess: " + statisticsBeen);


                        // Uses a fixed id literal, not the attachment's id or anything from the
                        // list just fetched.
                        new HttpClient(context, new Http_TechnicianMassage_Event.GetCustomProgramById("4279654d-e165-48cd-8457-c90a8e4135af",new HttpListener() {

                            @Override
                            public void onSuccess(Object list) {

                                Log.i(TAG, "onSuccess: " + list);


                            }

                            @Override
                            public void onError(int errorCode, String msg) {

                                Log.i(TAG, "onError: code:"+errorCode+" , msg:"+msg);

                            }

                        })).start();

                    }

                    @Override
                    public void onError(int errorCode, String msg) {

                        Log.i(TAG, "onError: code:"+errorCode+" , msg:"+msg);

                    }

                })).start();


            }

            @Override
            public void onError(int errorCode, String msg) {

                Log.i(TAG, "onError: code:"+errorCode+" , msg:"+msg);
                ToastUtils.showShort(msg);

            }

        })).start();

    }

    public void submitUserMassageProgram(String type, String DoctorId, String ProductTypeId,String UserId,String MassageProgramId)
            throws UnsupportedEncodingException {
        // The server base comes from HttpClient and the token from the static
        // MainActivity.LOGIN_TOKEN, both read at call time.
        String url = HttpClient.getServerUrl(context) + "/api/usermassage/add?token=" + MainActivity.LOGIN_TOKEN;
        // TreeMap sorts keys, so the body lists them as DoctorId, MassageProgramId, ProductTypeId,
        // Type, UserId whatever the put order.
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("Type", type);
        treeMap.put("DoctorId", DoctorId);
        treeMap.put("ProductTypeId", ProductTypeId);
        treeMap.put("UserId", UserId);
        treeMap.put("MassageProgramId", MassageProgramId);
        MyHttpUtil.sendPostRequest(url, treeMap, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                BaseGson baseGson = new Gson().fromJson(responseInfo.result, BaseGson.class);
                // Result code 1 shows the server's Message in an alert whose click handler is
                // empty; any other code shows it as a short toast.
                if (baseGson.ResultCode == 1) {
                    new AlertView("提示", baseGson.Message, null, new String[]{"确定"}, null, view.getContext(), AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                        }
                    }).show();

                } else {
                    Toast.makeText(view.getContext(), baseGson.Message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Toast.makeText(view.getContext(), "网络异常！", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    protected int leftBackground() {
        // Bubble backgrounds come from the login module's resources.
        return com.norvatec.login.R.drawable.nim_message_left_white_bg;
    }

    @Override
    protected int rightBackground() {
        return com.norvatec.login.R.drawable.nim_message_right_blue_bg;
    }
}
