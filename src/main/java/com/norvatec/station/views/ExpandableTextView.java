package com.norvatec.station.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that shows at most three lines, ending in an ellipsis, until it is tapped; a tap
 * shows the whole text and another tap folds it again. New text starts folded.
 */
public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 3;

    private boolean mExpanded;
    // False while TextView's constructor sets the initial text.
    private boolean mReady;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> setExpanded(!mExpanded));
        mReady = true;
        setExpanded(false);
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (mReady && mExpanded) {
            setExpanded(false);
        }
    }
}
