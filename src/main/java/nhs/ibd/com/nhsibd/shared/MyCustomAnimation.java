/*
 * Animates a view's height open from zero to its layout height when type is 0, or shut from that
 * height to zero for any other type. The constructor reads the target height from the view's
 * current layout params, and for an opening animation it sets the height to 0 and shows the view
 * before the first frame. Each frame writes a scaled height into the same layout params and
 * requests a layout pass.
 */
package nhs.ibd.com.nhsibd.shared;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class MyCustomAnimation extends Animation {
    private View mAnimatedView;
    private int mEndHeight;
    private int mType;

    public MyCustomAnimation(View view, int duration, int type) {
        setDuration(duration);
        mAnimatedView = view;
        // Read before the height is zeroed below, so an opening animation still knows its full
        // height.
        mEndHeight = mAnimatedView.getLayoutParams().height;
        mType = type;
        if (mType == 0) {
            mAnimatedView.getLayoutParams().height = 0;
            mAnimatedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        if (interpolatedTime < 1.0f) {
            if (mType == 0) {
                // With an end height of 200 and interpolatedTime 0.25, the view is 50 high.
                mAnimatedView.getLayoutParams().height = (int) (mEndHeight * interpolatedTime);
            } else {
                ViewGroup.LayoutParams layoutParams = mAnimatedView.getLayoutParams();
                // With the same numbers, a closing view is 200 - 50 = 150 high.
                layoutParams.height = mEndHeight - (int) (mEndHeight * interpolatedTime);
            }
            mAnimatedView.requestLayout();
        } else {

            if (mType == 0) {
                mAnimatedView.getLayoutParams().height = mEndHeight;
                mAnimatedView.requestLayout();
            } else {
                mAnimatedView.getLayoutParams().height = 0;
                mAnimatedView.setVisibility(View.GONE);
                mAnimatedView.requestLayout();
                // The full height goes back into the layout params after the view is hidden, so a
                // later animation built on this view reads 200 rather than 0.
                mAnimatedView.getLayoutParams().height = mEndHeight;
            }
        }
    }
}
