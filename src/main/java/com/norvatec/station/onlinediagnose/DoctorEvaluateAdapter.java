/*
 * Fills one evaluation row from a DoctorEvaluate (user name, star score, tags, text and date),
 * reusing the recycled row view when the list passes one in and inflating a new one otherwise.
 */
package com.norvatec.station.onlinediagnose;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.norvatec.station.R;
import com.norvatec.station.onlinediagnose.net.DoctorEvaluate;

import java.util.List;

/**
 * Rows of a doctor's evaluations (service page and evaluation list): who, the stars, the tags,
 * the words and the date.
 */
class DoctorEvaluateAdapter extends ListItemAdapter<DoctorEvaluate> {

    DoctorEvaluateAdapter(Context context, List<DoctorEvaluate> evaluates) {
        super(context, evaluates);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view still holds the previous row's values, so every field below is set again
        // on each call, including the tags' visibility.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_doctor_evaluate, parent, false);
        }
        DoctorEvaluate evaluate = getItem(position);
        ((TextView) convertView.findViewById(R.id.de_item_user)).setText(evaluate.mUserName);
        ((RatingBar) convertView.findViewById(R.id.de_item_rating)).setRating(evaluate.mScore);
        TextView tags = (TextView) convertView.findViewById(R.id.de_item_tags);
        // Tags that are null or empty hide their view, so a row without tags leaves no blank gap.
        tags.setVisibility(TextUtils.isEmpty(evaluate.mTags) ? View.GONE : View.VISIBLE);
        // Semicolon-separated tags are shown with two spaces between them, for example
        // "kind;patient" becomes "kind  patient"; null becomes "" so the hidden view holds no
        // stale text.
        tags.setText(evaluate.mTags == null ? "" : evaluate.mTags.replace(";", "  "));
        ((TextView) convertView.findViewById(R.id.de_item_content)).setText(evaluate.mContent);
        // A time longer than ten characters keeps only its first ten, so a 19-character value
        // shows characters 0 to 9; a null value or one of ten or fewer characters is set
        // unchanged.
        String time = evaluate.mCreateTime;
        ((TextView) convertView.findViewById(R.id.de_item_time)).setText(
                time != null && time.length() > 10 ? time.substring(0, 10) : time);
        return convertView;
    }
}
