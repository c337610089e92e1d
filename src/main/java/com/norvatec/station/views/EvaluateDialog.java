/*
 * Shows a rating dialog where the user picks a whole-number star rating, toggles one or more tags,
 * types free text, and submits them over HTTP. show() fetches the tag list through getEvaluateTag
 * when none is cached, and only then calls showDialog. showDialog inflates the layout, adds one
 * toggleable tag view per cached tag, and wires the close, rating, text-length and submit
 * handlers. The Activity is held weakly, and when it is gone getActivityWeakReference closes any
 * open dialog and returns null. The cached tags and the current dialog are instance state reused
 * across calls, and results reach the caller through OnEvaluateListener.
 */
package com.norvatec.station.views;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.PApplication;
import com.norvatec.station.R;
import com.norvatec.station.helper.net.bean.EvaluateTagBean;
import com.norvatec.station.helper.net.event.HttpDoctorService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class EvaluateDialog {

    /**
     * Held weakly; when get() is null, showDialog reports onError, and getEvaluateTag returns
     * without making a request or calling its listener.
     */
    private WeakReference<Activity> activityWeakReference;
    /**
     * Screen width in pixels, read once at construction; the dialog window is 90% of it, e.g. 1080
     * gives 972.
     */
    private int width = 0;
    /**
     * Tag cache filled by getEvaluateTag and read by showDialog; each successful fetch clears it
     * and refills it in place.
     */
    private ArrayList<EvaluateTagBean> evaluateTagBeens;
    /**
     * Most recently created dialog; each showDialog call overwrites it, so dismiss() and the
     * handlers act only on the latest one.
     */
    private Dialog dialog;

    public EvaluateDialog(Activity context) {
        this.activityWeakReference = new WeakReference<>(context);
        width = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Fetches tags first when the cache is null or empty; an empty result after a successful fetch
     * goes to listener.onError, and a failed fetch goes to onNetError with the server code and
     * message.
     */
    public void show(final String OuterID, final boolean cancelable, final OnEvaluateListener listener) {
        if (evaluateTagBeens == null || evaluateTagBeens.isEmpty()) {
            getEvaluateTag(new OnGetTagListener() {
                @Override
                public void onSuccess() {
                    if (evaluateTagBeens != null && !evaluateTagBeens.isEmpty()) {
                        showDialog(OuterID, cancelable, listener);
                    } else {
                        if (listener != null)
                            listener.onError();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null)
                        listener.onNetError(code, msg);
                }
            });

        } else {
            showDialog(OuterID, cancelable, listener);
        }

    }


    /**
     * Normally reached with a non-empty tag cache; a missing Activity is reported through onError
     * before anything is inflated.
     */
    private void showDialog(final String OuterID, final boolean cancelable, final OnEvaluateListener listener) {
        final Activity context = getActivityWeakReference();
        if (context == null) {
            if (listener != null)
                listener.onError();
            return;
        }
        final View contentView = LayoutInflater.from(context).inflate(R.layout.popu_consult_evaluate, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(contentView);
        builder.setCancelable(cancelable);
        dialog = builder.create();
        dialog.show();
        // The window is sized after show(): 90% of the stored screen width, wrapping content in
        // height.
        Window window = dialog.getWindow();
        window.setLayout((int) (width * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // The close button dismisses only when the dialog is cancelable, but onCancel is reported
        // either way, so for a non-cancelable dialog the listener decides what happens.
        contentView.findViewById(R.id.navigation_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && cancelable)
                    dialog.dismiss();
                if (listener != null)
                    listener.onCancel(EvaluateDialog.this);
            }
        });
        FlowLayout flowLayout = (FlowLayout) contentView.findViewById(R.id.flow_layout);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (evaluateTagBeens != null) {

            for (int i = 0; i < evaluateTagBeens.size(); i++) {

                View view = inflater.inflate(R.layout.item_evaluate, null);

                TextView tv = (TextView) view.findViewById(R.id.tv_tag);

                tv.setText(evaluateTagBeens.get(i).getTagName());

                // Each tag's selected state lives in the view tag as a Boolean, and submit reads
                // these tags back, so every tag starts as false.
                tv.setTag(false);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips true to false and false to true; a missing or non-Boolean tag
                        // counts as unselected and becomes true. setSelected mirrors the tag so
                        // the view shows the selected state.
                        Object ob = view.getTag();
                        if (ob != null && ob instanceof Boolean) {
                            if ((Boolean) ob) {
                                view.setTag(false);
                            } else {
                                view.setTag(true);
                            }
                            view.setSelected((Boolean) view.getTag());
                        } else {
                            view.setTag(true);
                            view.setSelected((Boolean) view.getTag());
                        }
                    }
                });

                flowLayout.addView(view);
            }
        }


        RatingBar ratingBar = (RatingBar) contentView.findViewById(R.id.rab_evaluate);

        // For example, a rating of 2.5 is set to 3, while 3.0 is left unchanged.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean b) {

                // Round partial ratings up to a whole star
                if (rating - (int) rating != 0)
                    ratingBar.setRating((int) rating + 1);
            }
        });
        final TextView contentLenTv = (TextView) contentView.findViewById(R.id.content_tv_length);

        EditText contentEt = (EditText) contentView.findViewById(R.id.valuate_content);
        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only displays the current length against 300, e.g. 42 characters shows "42/300".
                contentLenTv.setText(editable.length() + "/300");
            }
        });

        contentView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                RatingBar ratingBar = (RatingBar) contentView.findViewById(R.id.rab_evaluate);


                // A rating below one star blocks submission with a toast.
                if (ratingBar.getRating() < 1) {
                    ToastUtils.showShort("请选择服务评分！");
                    return;
                }

                // Selected tag names are joined with ';' after each one, e.g. "A;B;", and the
                // trailing separator is removed once at least one tag is known to be present.
                StringBuffer etString = new StringBuffer();
                FlowLayout flowLayout = (FlowLayout) contentView.findViewById(R.id.flow_layout);
                int cnt = flowLayout.getChildCount();
                for (int i = 0; i < cnt; i++) {
                    View child = flowLayout.getChildAt(i);
                    if (child instanceof TextView && child.getTag() instanceof Boolean) {

                        boolean isCheck = (Boolean) child.getTag();
                        if (isCheck) {
                            TextView tv = (TextView) child;
                            etString.append(tv.getText().toString() + ";");
                        }

                    }
                }


                // With no tag selected, submission stops here, which also ensures deleteCharAt
                // below always has a character to remove.
                if (etString.toString().length() == 0) {
                    ToastUtils.showShort("请至少选择一个评分标签！");
                    return;
                }
                etString.deleteCharAt(etString.length() - 1);


                EditText contentEt = (EditText) contentView.findViewById(R.id.valuate_content);
                // The rating is sent as an integer string, e.g. 4.0 becomes "4"; the free text is
                // sent as typed and may be empty.
                HttpDoctorService.SubmitEvaluate submitEvaluate = new HttpDoctorService.SubmitEvaluate(OuterID, String.valueOf((int) ratingBar.getRating()), etString.toString(), contentEt.getText().toString(), new HttpListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        if (listener != null)
                            listener.onSuccess(aBoolean);
                        // The listener hears every server result, but the dialog closes only on
                        // true, so a false result leaves it open for another attempt.
                        if (aBoolean) {
                            if (dialog != null)
                                dialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if (listener != null)
                            listener.onNetError(errorCode, message);
                    }
                });

                // The request uses the application instance as its context rather than the weakly
                // held Activity.
                HttpClient httpClient = new HttpClient(PApplication.instance, submitEvaluate);
                httpClient.start();
            }
        });

    }

    /**
     * Copies a non-null result into the cache and calls onSuccess; a null result calls onError(-1,
     * "").
     */
    public void getEvaluateTag(final OnGetTagListener listener) {
        final Activity context = getActivityWeakReference();
        if (context == null)
            return;
        HttpClient httpClient = new HttpClient(context, new HttpDoctorService.GetTags(new HttpListener<ArrayList<EvaluateTagBean>>() {
            @Override
            public void onSuccess(final ArrayList<EvaluateTagBean> s) {
                if (s != null) {
                    if (evaluateTagBeens == null)
                        evaluateTagBeens = new ArrayList<EvaluateTagBean>();
                    evaluateTagBeens.clear();
                    evaluateTagBeens.addAll(s);
                    if (listener != null) listener.onSuccess();
                } else {
                    if (listener != null) listener.onError(-1, "");
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                if (listener != null) listener.onError(errorCode, message);
            }
        }));

        httpClient.start();
    }

    /**
     * Prefetches tags with no callback, so a later show() can skip the fetch once the cache is
     * filled.
     */
    public void getEvaluateTag() {
        getEvaluateTag(null);
    }

    /**
     * Returns the live Activity or null; as a side effect, it dismisses the current dialog when
     * the Activity is gone.
     */
    private Activity getActivityWeakReference() {
        Activity activity = null;
        if (activityWeakReference != null && activityWeakReference.get() != null) {
            activity = activityWeakReference.get();
        } else {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
        return activity;
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    public interface OnGetTagListener {

        void onSuccess();

        void onError(int errorCode, String message);
    }

    /**
     * onError covers a missing Activity or an empty tag list, while onNetError carries HTTP
     * failures with their code and message.
     */
    public interface OnEvaluateListener {
        void onSuccess(Boolean success);

        void onCancel(EvaluateDialog canceler);

        void onError();

        void onNetError(int errorCode, String message);
    }


}
