/*
 * Builds a rounded, filled background with a drop shadow for a view, first resolving the color and
 * dimension resource ids against the view's context. The gravity sets the shadow's vertical offset
 * and which edge gets double padding. The view is switched to software layering because the paint
 * draws a shadow layer. The result is a single-layer LayerDrawable inset from its bounds.
 */
package nhs.ibd.com.nhsibd.shared;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

public class ViewUtils {

    public static Drawable generateBackgroundWithShadow(View v, int backgroundColor,
                                                        int cornerRadius, int shadowColor, int shadowElevation, int gravity) {

        // cornerRadius and shadowElevation are dimension resource ids converted to pixels, and the
        // elevation is truncated to an int.
        float mCornerRadius = v.getContext().getResources().getDimension(cornerRadius);
        int mElevation = (int) v.getContext().getResources().getDimension(shadowElevation);
        int mShadowColor = ContextCompat.getColor(v.getContext(), shadowColor);
        int mBackgroundColor = ContextCompat.getColor(v.getContext(), backgroundColor);

        // Eight values give one x/y radius pair per corner, so all four corners are rounded alike.
        float[] radiiArr = new float[]{mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius};

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setShadowLayer(mCornerRadius, 0, 0, 0);
        Rect padding = new Rect();
        padding.left = mElevation;
        padding.right = mElevation;

        int offset;
        // For example, with an elevation of 9 px, TOP gives top padding 18, bottom padding 9 and
        // offset -3, lifting the shadow. Any gravity other than CENTER gives top 9, bottom 18 and
        // offset 3.
        switch (gravity) {
            case Gravity.CENTER:
                padding.top = mElevation;
                padding.bottom = mElevation;
                offset = 0;
                break;
            case Gravity.TOP:
                padding.top = mElevation * 2;
                padding.bottom = mElevation;
                offset = -mElevation / 3;
                break;
            default:
                padding.top = mElevation;
                padding.bottom = mElevation * 2;
                offset = mElevation / 3;
        }

        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setPadding(padding);
        shapeDrawable.getPaint().setColor(mBackgroundColor);
        // The blur radius is a third of the corner radius.
        shapeDrawable.getPaint().setShadowLayer(mCornerRadius / 3, 0, offset, mShadowColor);
        // Shadow layers on shapes are not drawn by hardware-accelerated rendering on many Android
        // versions, so the whole view is moved to a software layer.
        v.setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.getPaint());

        shapeDrawable.setShape(new RoundRectShape(radiiArr, null, null));

        LayerDrawable drawable = new LayerDrawable(new Drawable[]{shapeDrawable});

        int leftRightInset = mElevation;
        int bottomTopInset = mElevation * 2;
        // Layer 0 is the only layer, and its insets ignore gravity. With an elevation of 9 px, the
        // left and right insets are 9 and the top and bottom insets are 18.
        drawable.setLayerInset(0, leftRightInset, bottomTopInset, leftRightInset, bottomTopInset);
        return drawable;
    }


}
