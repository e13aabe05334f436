/*
 * Dims the screen with a translucent black overlay, cuts a rounded hole around one target view,
 * and shows an inflated panel with a message, an optional image, and either skip and next or done
 * controls. init must be called once. It stores the hole shape, the status bar offset and the
 * target rectangle that addButton and dispatchDraw both read, and then it builds the panel.
 */
package nhs.ibd.com.nhsibd.features.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nhs.ibd.com.nhsibd.R;

@SuppressWarnings("deprecation")
public class MaskView extends RelativeLayout {

    PorterDuffXfermode _blender;
    Paint _paint = null;
    float _scale;
    int _spotlightX;
    int _spotlightY;
    Matrix _matrix;
    /**
     * statusBarHeight is only used by hole shape 6, to shift window coordinates up.
     */
    int statusBarHeight, placetoshow;
    TextView skip, next, doneBT;
    RelativeLayout.LayoutParams _spotlightButtonLayout;
    LinearLayout _spotlightButton;
    Context _context;

    public MaskView(Context context) {
        super(context);
        _context = context;
    }
    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        _context = context;
    }

    public MaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        _context = context;
    }

    public TextView getMaskButton() {
        return next;
    }

    public TextView getSkipButton() {
        return skip;
    }

    public TextView getDoneButton() {
        return doneBT;
    }


    /**
     * canvasspace is stored in _scale only; drawing does not read it. showdone chooses the done
     * control over skip.
     */
    public void init(View _spotlightView, String buttontext,float canvasspace, int statusBarHeight, int imageDrawable, int placetoshow, boolean showdone) {
        this.placetoshow = placetoshow;
        this.statusBarHeight = statusBarHeight;
        SetHardwareAccelerated(true);
        Rect rectf = new Rect();
        if (_spotlightView != null) {
            // Window coordinates, which dispatchDraw uses directly as canvas coordinates.
            _spotlightView.getGlobalVisibleRect(rectf);

            Log.d("WIDTH        :", String.valueOf(rectf.width()));
            Log.d("HEIGHT       :", String.valueOf(rectf.height()));
            Log.d("left         :", String.valueOf(rectf.left));
            Log.d("right        :", String.valueOf(rectf.right));
            Log.d("top          :", String.valueOf(rectf.top));
            Log.d("bottom       :", String.valueOf(rectf.bottom));
            _spotlightX = rectf.left;
            _spotlightY = rectf.top;
            _scale = canvasspace;
            _blender = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            _paint = new Paint();
            _paint.setColor(getResources().getColor(android.R.color.white));
            _paint.setAlpha(0);
            _paint.setXfermode(_blender);
            _paint.setAntiAlias(true);
        }
        // Assigned even without a target view, so rectf is never null after init; it is all zeros
        // in that case.
        this.rectf = rectf;
        addButton(buttontext, imageDrawable, showdone);
    }

    Rect rectf;
    void addButton(String msg, int drawable, boolean showdone) {

        _spotlightButton = (LinearLayout) LayoutInflater.from(_context).inflate(R.layout.include_mask_button, null);

        _spotlightButtonLayout = (RelativeLayout.LayoutParams) generateDefaultLayoutParams();
        _spotlightButtonLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        _spotlightButtonLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
        // For shapes 1 and 6, the panel is lifted by the target's height plus 100 px. Example: a
        // 200 px tall target gives a 300 px bottom margin; every other shape uses 60 px.
        if (placetoshow == 1 || placetoshow == 6)
            _spotlightButtonLayout.bottomMargin = rectf.height() +100;
        else
            _spotlightButtonLayout.bottomMargin = 60;
        _spotlightButtonLayout.rightMargin = 60;
        _spotlightButtonLayout.leftMargin = 60;

        _spotlightButton.setLayoutParams(_spotlightButtonLayout);

        TextView tvoverlay = (TextView) _spotlightButton.findViewById(R.id.overlay_message);
        ImageView ivoverlay = (ImageView) _spotlightButton.findViewById(R.id.ivoverlay);
        next = (TextView) _spotlightButton.findViewById(R.id.next_button);
        skip = (TextView) _spotlightButton.findViewById(R.id.skip_for_now);
        doneBT = (TextView) _spotlightButton.findViewById(R.id.done_button);
        RelativeLayout rlskip = (RelativeLayout) _spotlightButton.findViewById(R.id.rlskip);
        RelativeLayout rldone = (RelativeLayout) _spotlightButton.findViewById(R.id.rldone);

        // Exactly one of the done and skip containers is visible.
        if (showdone){
            rldone.setVisibility(VISIBLE);
            rlskip.setVisibility(GONE);
        }else {
            rldone.setVisibility(GONE);
            rlskip.setVisibility(VISIBLE);
        }
        new SpannableStringBuilder(msg);

        tvoverlay.setText(Html.fromHtml(msg));
        // With an image the text is left-aligned beside it; without one it is centred.
        if (drawable != 0) {
            ivoverlay.setImageDrawable(_context.getResources().getDrawable(drawable));
            tvoverlay.setGravity(Gravity.LEFT);
        } else
            tvoverlay.setGravity(Gravity.CENTER);

        addView(_spotlightButton);
    }

    /**
     * Same drawing order and shapes as the animated overlay, plus shape 6. Tint, hole, then
     * children, so the panel is never tinted or cut.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        int topheight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, _context.getResources().getDisplayMetrics());
        int roundSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, _context.getResources().getDisplayMetrics());

        Rect rect;

        if (placetoshow == 1) {
            rect = new Rect(_spotlightX, _spotlightY, rectf.right, rectf.bottom);
        } else if (placetoshow == 2) {
            rect = new Rect(_spotlightX - 24, _spotlightY + 12, rectf.right + 24, rectf.bottom - 12);
        } else if(placetoshow == 4) {
            rect = new Rect(_spotlightX , _spotlightY - 94, rectf.right, rectf.bottom - 74);
        }
        else if(placetoshow == 5) {
            rect = new Rect(_spotlightX , _spotlightY , rectf.right, (rectf.bottom + rectf.height()));

        }
        else if(placetoshow == 6) {
            // Example: target top 300 and bottom 400 with a 72 px status bar gives a hole from 228
            // to 328.
            rect = new Rect(_spotlightX , _spotlightY - statusBarHeight, rectf.right, rectf.bottom - statusBarHeight);

        }
        else {
            rect = new Rect(_spotlightX + 24, _spotlightY + 8, rectf.right - 24, rectf.bottom - 8);
        }

        // A fixed translucent black tint rather than a color resource.
        canvas.drawColor(Color.parseColor("#40000000"));

        _matrix = new Matrix();

        canvas.setMatrix(_matrix);
        // Clears a rounded hole in the overlay around the highlighted view
        if (_paint != null)
            canvas.drawRoundRect(new RectF(rect), roundSize, roundSize, _paint);

        canvas.setMatrix(new Matrix());

        super.dispatchDraw(canvas);

    }

    /**
     * A layer gives the CLEAR paint an offscreen buffer, so it erases only this view's pixels.
     */
    public void SetHardwareAccelerated(boolean hardwareAccelerated){
        if(hardwareAccelerated) {
            if (isHardwareAccelerated()) {
                Paint p = new Paint();
                PorterDuffXfermode x = new PorterDuffXfermode(PorterDuff.Mode.OVERLAY);
                p.setXfermode(x);
                setLayerType(View.LAYER_TYPE_HARDWARE, p);
            }else  {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            }
         }
        else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
}
