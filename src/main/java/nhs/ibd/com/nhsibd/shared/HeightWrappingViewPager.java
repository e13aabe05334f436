/*
 * A ViewPager that sets its height from one chosen page and can have swiping turned off;
 * measureCurrentView picks that page and asks for a new layout.
 */
package nhs.ibd.com.nhsibd.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HeightWrappingViewPager extends ViewPager {
    private View mCurrentView;
    boolean canSwipe = true;

    public HeightWrappingViewPager(Context context) {
        super(context);
    }

    public HeightWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The normal measure comes first, so the pager keeps that size while no page has been
        // chosen.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mCurrentView == null) {
            return;
        }

        int height = 0;
        // With an UNSPECIFIED height the page reports its full height; the pager is then measured
        // EXACTLY at it, e.g. a 640 px page gives a 640 px pager.
        mCurrentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = mCurrentView.getMeasuredHeight();
        if (h > height) height = h;


        int newHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, newHeight);
    }


    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        requestLayout();
    }

    public void canSwipe(boolean isSwipeAllowed) {
        this.canSwipe = isSwipeAllowed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With swiping off, the pager neither handles nor intercepts touches, so the views inside
        // its pages still get them.
        if (this.canSwipe) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.canSwipe) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }
}
