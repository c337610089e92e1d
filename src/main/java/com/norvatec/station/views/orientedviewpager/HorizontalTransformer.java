/*
 * Page transformer that lays pages out as a stack: the current page and any page to its left are
 * drawn at full size and are clickable. Pages one or two positions to the right are widened and
 * shortened in proportion to their position, around their centre. Two constructor values set how
 * much width and height each step adds or removes. Pages beyond position 2 are left as they are.
 */
package com.norvatec.station.views.orientedviewpager;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.norvatec.station.utils.Utils;

public class HorizontalTransformer implements ViewPager.PageTransformer {

    private static final float DEFAULT_MIN_SCALE = 0.55F;
    protected static final int DEFAULT_OFFSCREEN_PAGE_LIMIT = 3;
    protected static final int DEFAULT_PAGE_MARGIN = 0;
    private static final boolean DEFAULT_IS_MEDIUM_SCALED = true;
    protected static final boolean DEFAULT_ENABLE_FLAG = true;
    protected static final boolean DEFAULT_DISABLE_FLAG = false;
    private static final float DEFAULT_MAX_SCALE = 0.8f;
    private static final int DEFAULT_MIN_PAGE_SCALE_OFFSET = 30;
    private static final int DEFAULT_CENTER_PAGE_SCALE_OFFSET = 50;
    private static final int DEFAULT_SCROLL_DURATION = 500;
    private static final int MIN_CYCLE_COUNT = 3;
    private static final int MIN_POINTER_COUNT = 1;

    private float mMinPageScale = 0.7f;
    private float mMinPageScaleOffset = 15;
    private float mCenterPageScaleOffset = 60;
    private float mMaxPageScale = DEFAULT_MAX_SCALE;
    /**
     * Half the gap between the largest and smallest page scale, (0.8 - 0.7) * 0.5 = 0.05 with the
     * defaults; resetScaleBy recomputes it the same way.
     */
    private float mCenterScaleBy= (mMaxPageScale - mMinPageScale) * 0.5f;
    private int mItemCount = 3;
    private boolean mIsMediumScaled = false;
    private boolean mWasPlusOne;
    private boolean mWasMinusOne;
    private boolean mIsVertical = false;
    private int mStackCount;
    private float mPageScrolledPosition;
    private float mPageScrolledPositionOffset;
    private PageScrolledState mInnerPageScrolledState = PageScrolledState.IDLE;
    private PageScrolledState mOuterPageScrolledState = PageScrolledState.IDLE;
    private enum PageScrolledState {
        IDLE,
        GOING_LEFT,
        GOING_RIGHT
    }

    private boolean mIsLeftPageBringToFront;
    private boolean mIsRightPageBringToFront;
    /**
     * Width and height change per unit of position, passed through Utils.dip2px before use; the
     * two-value constructor replaces these defaults.
     */
    private int  spaceBetweenFirAndSecWith = 700;
    private  int spaceBetweenFirAndSecHeight = 40;
    private Context context;


    public HorizontalTransformer(Context context) {
        this.context = context;
    }

    public HorizontalTransformer(Context context,int spaceBetweenFirAndSecWith,int spaceBetweenFirAndSecHeight){
        this.context = context;
        this.spaceBetweenFirAndSecWith = spaceBetweenFirAndSecWith;
        this.spaceBetweenFirAndSecHeight = spaceBetweenFirAndSecHeight;
    }

    @Override
    public void transformPage(View page, float position) {
        // Position 0 or less resets any scale or offset from an earlier frame, so a page that
        // moves to the front shows at normal size and takes clicks again.
        if (position <= 0.0f) {
            page.setAlpha(1f);
            Log.e("onTransform", "position <= 0.0f ==>" + position);
            page.setTranslationY(0);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setClickable(true);
        } else if (position <= 0x02) {
            Log.e("onTransform", "position <= 3.0f ==>" + position);
            // 后面的页面按位置放宽、压低
            float scaleX = (float) (page.getWidth() + Utils.dip2px(context, spaceBetweenFirAndSecWith * position)) / page.getWidth();
            // Height shrinks by the same rule; if dip2px yields 20 px for a 1000 px page, scaleY
            // is 0.98.
            float scaleY = (float) (page.getHeight() - Utils.dip2px(context, spaceBetweenFirAndSecHeight * position)) / page.getHeight();

            page.setAlpha(1f);
            // Pages behind the front one are made non-clickable so taps go only to the current
            // page.
            page.setClickable(false);
            // A centred pivot makes the scaling grow and shrink evenly on both sides instead of
            // from the top-left corner.
            page.setPivotX(page.getWidth() / 2.0f);
            page.setPivotY(page.getHeight() / 2.0f);
            page.setScaleX(scaleX);
            page.setScaleY(scaleY);
        }
    }

    private void resetScaleBy() {
        mCenterScaleBy= (mMaxPageScale - mMinPageScale) * 0.5f;
    }
    /**
     * Selects no layer above API 19 and a hardware layer otherwise, and calls setLayerType only
     * when the current type differs.
     */
    private void enableHardwareLayer(View v) {
        int layerType = v.getLayerType();
        int permittedLayerType = Build.VERSION.SDK_INT > 19 ? View.LAYER_TYPE_NONE
                : View.LAYER_TYPE_HARDWARE;
        if (layerType != permittedLayerType) {
            v.setLayerType(permittedLayerType, null);
        }
    }
}
