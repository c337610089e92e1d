package com.norvatec.station.myservice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callevex.ui.widget.MealSelectorDialog;
import com.callevex.ui.widget.WidgetUtils;
import com.callevex.ui.widget.listview.PageListView;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.PackageCountBean;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.setmeal.APIUtils;
import com.norvatec.core.setmeal.httpSetMeal;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.helper.net.bean.UserOPDRegisters;
import com.norvatec.station.helper.net.event.HttpUserOPDRegisters;
import com.norvatec.station.helper.utils.PUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.agora.core.AgoraApplication;
import io.agora.core.ConsultBean;
import io.agora.core.RoomActivity1_new;

/**
 * My video consults: the bookings of video consults, page by page (ConsultPages; a pull reloads),
 * and the one-key video consult (vv_tv): pick one of the member's video packages, book a consult
 * on it, and wait in its call room for a doctor (goTimOneKey).
 */
public class VVConsultFragment extends BaseFragment {
    private static final String VIDEO_SERVICE_TYPE = "3";
    private static final String ORG_ID = "kmsd";

    PageListView listView;
    TextView mVvTv;

    private Unbinder mUnbinder;
    private ConsultPages mPages;
    private Dialog mDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vv_consult, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPages = new ConsultPages(this, listView, view.findViewById(R.id.vv_empty), HttpUserOPDRegisters.OPDTYPE_VIDEO);
        mPages.load(1);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mUnbinder.unbind();
    }

    /** One-key video consult for the current member: the package check, then the booking. */
    public void onViewClicked() {
        if (!PUtils.checkHaveUser(getActivity())) {
            return;
        }
        final String memberID = currentMemberID();
        new HttpClient(getContext(), new httpSetMeal.GetRemainingQuantityWithCategory(VIDEO_SERVICE_TYPE, ORG_ID, null, memberID,
                new HttpListener<List<PackageCountBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(List<PackageCountBean> packages) {
                        if (!isAdded()) {
                            return;
                        }
                        ArrayList<MealSelectorDialog.Item> items = APIUtils.checkSetMealNumUtil(packages);
                        if (items == null) {
                            showNotice(R.string.string_set_Meal_no_buy);
                        } else if (items.isEmpty()) {
                            showNotice(R.string.string_set_Meal_no);
                        } else {
                            selectPackage(memberID, items);
                        }
                    }
                })).start();
    }

    private void showNotice(int message) {
        mDialog = WidgetUtils.showCustomDialog(getActivity(), false, getString(message), getString(R.string.vv_ok), null,
                (dialog, which) -> dialog.dismiss(), null);
    }

    private void selectPackage(final String memberID, ArrayList<MealSelectorDialog.Item> items) {
        MealSelectorDialog dialog = MealSelectorDialog.newInstance(R.style.dialog);
        dialog.setItems(items);
        dialog.setOnMealSelectListener((selector, position, packageID) -> {
            selector.dismiss();
            book(memberID, packageID);
        });
        dialog.setCancelable(false);
        dialog.show(getFragmentManager(), VVConsultFragment.class.getSimpleName());
        dialog.setCheckPosition(0);
    }

    /** Books a video consult for memberID on the package (privilege 3: paid by the package). */
    private void book(final String memberID, String packageID) {
        new HttpClient(getContext(), new HttpUserOPDRegisters.Add(memberID, packageID, 3, null, null, null,
                HttpUserOPDRegisters.OPDTYPE_VIDEO, null, new HttpListener<UserOPDRegisters.AddResp>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(UserOPDRegisters.AddResp resp) {
                if (resp == null) {
                    ToastUtils.showShort(R.string.vv_book_failed);
                    return;
                }
                if (getActivity() == null) {
                    return;
                }
                mPages.load(1);
                goTimOneKey(getActivity(), memberID, resp.ChannelID, resp.mOrderNO, resp.mOPDRegisterID);
            }
        })).start();
    }

    private static String currentMemberID() {
        UserMember member = MainActivity.getmCurrentMember();
        return member != null ? member.mMemberID : BaseApplication.instance.getUserData().mMemberID;
    }

    /**
     * Goes into the call room of a booked video consult (room channelID) as the patient memberID
     * (AgoraApplication.loginAgora logs the user in to IM on the way, so the doctor's call reaches
     * the room). context must be an activity. No doctor is allotted yet, so the room names its
     * other side only as the consult's doctor, with the order number, and mUserID (the doctor's
     * account) stays empty: the room's chat goes to the doctor who calls into the room.
     */
    public static void goTimOneKey(Context context, String memberID, String channelID, String orderNo, String opdRegisterID) {
        ConsultBean consultBean = new ConsultBean();
        consultBean.mRoomID = channelID;
        consultBean.mMemberID = memberID;
        consultBean.mOrderNo = orderNo;
        consultBean.mOPDRegisterID = opdRegisterID;
        consultBean.mCallType = RoomActivity1_new.CALLING_TYPE_VIDEO;
        consultBean.mUserType = RoomActivity1_new.USER_TYPE_PATIENT;
        consultBean.mUserName = context.getString(R.string.vv_doctor);
        consultBean.mUserPhone = "";
        consultBean.mUserInfo = context.getString(R.string.vv_order_no, orderNo == null ? "" : orderNo);
        AgoraApplication.loginAgora((Activity) context, consultBean);
    }
}
