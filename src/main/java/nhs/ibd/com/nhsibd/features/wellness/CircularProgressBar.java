/*
 * Draws a gauge from two arcs. A 270-degree background track starts at 135 degrees, and a
 * top-to-bottom gradient arc is drawn over it, with a sweep proportional to progress so that 100
 * fills the track. The view is forced square from its measured width. Progress comes either from
 * XML attributes at construction or from setProgress, which animates the sweep and writes the
 * progress back into an optional linked TextView on each frame.
 */
package nhs.ibd.com.nhsibd.features.wellness;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import nhs.ibd.com.nhsibd.R;

public class CircularProgressBar extends View {

    /**
     * drawArc measures angles clockwise from 3 o'clock, so 135 plus a 270 sweep ends at 45 and
     * leaves a 90-degree gap at the bottom.
     */
    private final float mStartAngle = 135;
    private float mSweepAngle = 60;
    /**
     * Progress from 0 to mMaxProgress maps linearly onto 0 to this many degrees; nothing clamps
     * values outside that range.
     */
    private float mMaxSweepAngle = 270;
    private float mStrokeWidth = 22;
    private int mAnimationDuration = 1500;
    private int mMaxProgress = 100;
    private boolean mDrawText = true;
    private boolean mRoundedCorners = true;
    private TextView textView;
    /**
     * Set as soon as setProgress is called, so getCurrentprogess returns the target even while the
     * arc is still animating.
     */
    private int currentprogess;
    private int mProgressColor = Color.BLACK;
    private int mTextColor = Color.BLACK;
    private int centerX, centerY, radius;

    private Paint mPaint;
    private RectF mRect;
    private int mViewHeight;
    private int mViewWidth;



    private int startcolor, endcolor,cirlebackcolor;
    private Paint circle;


    public CircularProgressBar(Context context) {
        this(context, null);
    }
    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyCustomView);

        //background- full drawn circle colour
        mRoundedCorners = a.getBoolean(4, true);
        cirlebackcolor = a.getColor(0, Color.parseColor("#ecedee"));
        mStrokeWidth = a.getDimension(1, 22);

        //gradient colours of the progress arc
        startcolor = a.getColor(5, Color.RED);
        endcolor = a.getColor(2, Color.BLUE);
        currentprogess = a.getInt(3,0);
        if(textView!=null) {
            textView.setText(""+currentprogess);
        }
        mSweepAngle= calcSweepAngleFromProgress(currentprogess);
        a.recycle();
    }
    public CircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index in the MyCustomView styleable: 0 is the track colour, 1 the
        // stroke width, 2 the gradient end colour, 3 the initial progress, 4 rounded caps and 5
        // the gradient start colour. Missing attributes keep the defaults given here.
        if(attrs != null){
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.MyCustomView);
        //background- full drawn circle colour
        mRoundedCorners = a.getBoolean(4, true);
        cirlebackcolor = a.getColor(0, Color.parseColor("#ecedee"));
        mStrokeWidth = a.getDimension(1, 22);

        //gradient colours of the progress arc
        startcolor = a.getColor(5, Color.RED);
        endcolor = a.getColor(2, Color.BLUE);
        currentprogess = a.getInt(3,0);
        if(textView!=null) {
            textView.setText(""+currentprogess);
        }
        mSweepAngle= calcSweepAngleFromProgress(currentprogess);
        a.recycle();
        }

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //background- full drawn circle colour
        circle = new Paint();
        circle.setAntiAlias(true);
        // The track is one pixel thinner than the progress arc, and its width is fixed here from
        // the value just read.
        circle.setStrokeWidth(mStrokeWidth-1);
        circle.setColor(cirlebackcolor);
        circle.setStyle(Paint.Style.STROKE);
        circle.setStrokeJoin(Paint.Join.ROUND);
        circle.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // super.onMeasure must run first so that the measured width exists; the height is then
            // replaced by it, so a 300 px wide view measures 300x300.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // keep the view square
        int width  = this.getMeasuredWidth();
        setMeasuredDimension(width, width);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initMeasurments();

        drawOutlineArc(canvas);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    private void initMeasurments() {
        mViewWidth = getMeasuredWidth();
        mViewHeight = getMeasuredHeight();


    }

    private void drawOutlineArc(Canvas canvas) {
        // The bounds are computed on the first draw only and cached, so a later size change keeps
        // the old geometry. For example, a 300 px view gives radius 150 and, with stroke 22, the
        // rect (22, 22, 278, 278), which leaves half a stroke of margin at each edge.
        if(mRect == null) {
            centerX = this.getMeasuredWidth() / 2;
            centerY = this.getMeasuredHeight() / 2;
            radius = Math.min(centerX, centerY);
            Log.d("XRAD",""+String.valueOf(centerX));
            Log.d("YRAD",""+String.valueOf(centerY));
            Log.d("ZRAD",""+String.valueOf(radius));


            int diameter = radius * 2;
            float outerOvalHalfStroke = mStrokeWidth;
            float outerOvalInnerBorder = diameter - mStrokeWidth;

            mRect = new RectF(outerOvalHalfStroke, outerOvalHalfStroke, outerOvalInnerBorder, outerOvalInnerBorder);
        }
        LinearGradient linearGradient= new LinearGradient(0, 0,0, this.getMeasuredHeight(), startcolor, endcolor, Shader.TileMode.MIRROR);
        mPaint.setShader(linearGradient);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(mRoundedCorners ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(mRect, mStartAngle, mMaxSweepAngle, false, circle);
        canvas.drawArc(mRect, mStartAngle, mSweepAngle, false, mPaint);

    }

    private void drawText(Canvas canvas) {
        mPaint.setTextSize(Math.min(mViewWidth, mViewHeight) / 5f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(mTextColor);

        int xPos = canvas.getWidth() / 2;
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs are centred on the middle.
        int yPos = (int) ((canvas.getHeight() / 2) - ((mPaint.descent() + mPaint.ascent()) / 2));

        canvas.drawText(calcProgressFromSweepAngle(mSweepAngle) + "%", xPos, yPos, mPaint);
    }

    private float calcSweepAngleFromProgress(int progress) {
        // With the defaults each progress unit is 2.7 degrees, so progress 50 gives 135 degrees.
        return (mMaxSweepAngle / mMaxProgress) * progress;
    }

    private int calcProgressFromSweepAngle(float sweepAngle) {
        // Truncates toward zero, so 134.9 degrees reads as 49, not 50.
        return (int) (sweepAngle * mMaxProgress / mMaxSweepAngle);
    }

    public void setProgress(int currentprogess) {
        this.currentprogess=currentprogess;
        ValueAnimator sweepAnimator = ValueAnimator.ofFloat(mSweepAngle, calcSweepAngleFromProgress(currentprogess));
        sweepAnimator.setInterpolator(new DecelerateInterpolator());
        sweepAnimator.setDuration(mAnimationDuration);
        sweepAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the eased angle and redraws, and the linked text shows the
                // progress recovered from that angle, so it counts along with the arc.
                mSweepAngle = (Float) animation.getAnimatedValue();
                if(textView!=null) {
                    textView.setText(""+calcProgressFromSweepAngle(mSweepAngle));
                }

                invalidate();
            }
        });
        sweepAnimator.start();
    }

    public int getCurrentprogess() {
        return currentprogess;
    }
    public void setProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    public void showProgressText(boolean show) {
        mDrawText = show;
        invalidate();
    }

    public void useRoundedCorners(boolean roundedCorners) {
        mRoundedCorners = roundedCorners;
        invalidate();
    }
}
