/*
 * Dims the screen with a tinted overlay, cuts a rounded hole around one target view, and animates
 * a character with a typed speech bubble on top, plus an optional button panel. init must run
 * first: it records the target's window rectangle and the clearing paint, which dispatchDraw and
 * the positioning code both read, then inflates the first character and the optional button. The
 * character grows in through expand, and the end of that animation starts the Typewriter on the
 * given strings. addanotherAnimatedView inflates a second character and points the shared text,
 * bubble and container fields at it. hidelayout reverses both characters with collapse.
 */
package nhs.ibd.com.nhsibd.features.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewInterface;
import nhs.ibd.com.nhsibd.shared.Utils;

public class MaskAnimatedView extends RelativeLayout {

    /**
     * Tint painted over the whole view before the hole is cleared; read from a color resource in
     * init.
     */
    private int canvascolor;
    PorterDuffXfermode _blender;
    /**
     * Stays null unless init gets a non-null target view. While null, no hole is cleared, and
     * toporbottom values 1 and -1 leave the character without bottom alignment or margin.
     */
    Paint _paint = null;
    float _scale;
    int _spotlightX;
    int _spotlightY;
    Matrix _matrix;
    /**
     * placetoshow picks the hole shape in dispatchDraw.
     */
    int statusBarHeight, placetoshow;
    TextView skip, next;
    RelativeLayout.LayoutParams _spotlightAnimatedLayout;
    LinearLayout _spotlightAnimatedView,_spotlightButton;
    RelativeLayout.LayoutParams _spotlightButtonLayout;
    Context _context;
    /**
     * Always the text view of the most recently inflated character, so animateText,
     * immediateSetText and pauseTyping act on that one.
     */
    Typewriter animatedtextTV = null;
    /**
     * manIV and ellipseIV belong to the first character and the right-prefixed ones to the second;
     * a non-null rightmanIV tells hidelayout that a second character exists.
     */
    ImageView manIV , rightmanIV= null, ellipseIV, rightellipseIV;
    RelativeLayout rloverlay;
    private View llmask;
    /**
     * Target's visible rectangle in window coordinates: all zeros when init got no target view,
     * and null before init.
     */
    Rect rectf = null;
    MaskViewInterface maskviewInterface;

    public MaskAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        _context = context;
    }

    public MaskAnimatedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        _context = context;
    }

    /**
     * Only this constructor sets the callback handed to each Typewriter; the other two leave it
     * null.
     */
    public MaskAnimatedView(Context context, MaskViewInterface maskviewInterface) {
        super(context);
        _context = context;
        this.maskviewInterface = maskviewInterface;
    }

    public TextView getMaskButton() {
        return next;
    }

    public TextView getSkipButton() {
        return skip;
    }

    /**
     * Returns the container of whichever character was inflated last.
     */
    public View getLayoutView() {
        return _spotlightAnimatedView;
    }


    /**
     * showpoint selects the hole shape, toporbottom the vertical placement and leftortright which
     * character layout is inflated; a null buttonText adds no button panel.
     */
    public void init(View _spotlightView, List<String> animatedtextTV, int img, int leftortright, int showpoint, int toporbottom, String buttonText){
        placetoshow = showpoint;
        statusBarHeight = statusBarHeight;
        rectf = new Rect();
        canvascolor = getResources().getColor(R.color.masktransparent);
        // Drawing into a layer lets the CLEAR paint in dispatchDraw erase only this view's own
        // pixels.
        SetHardwareAccelerated(true);
        if (_spotlightView != null) {
            // The rectangle is in window coordinates and dispatchDraw uses it unchanged as canvas
            // coordinates, so the hole lines up only when this overlay's top-left corner sits at
            // the window's top-left.
            _spotlightView.getGlobalVisibleRect(rectf);

            Log.d("WIDTH        :", String.valueOf(rectf.width()));
            Log.d("HEIGHT       :", String.valueOf(rectf.height()));
            Log.d("left         :", String.valueOf(rectf.left));
            Log.d("right        :", String.valueOf(rectf.right));
            Log.d("top          :", String.valueOf(rectf.top));
            Log.d("bottom       :", String.valueOf(rectf.bottom));
            _spotlightX = rectf.left;
            _spotlightY = rectf.top;
            _scale = 1;
            _blender = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
            _paint = new Paint();
            _paint.setColor(getResources().getColor(android.R.color.white));
            // The color and alpha do not matter here: the CLEAR mode erases every destination
            // pixel the shape covers.
            _paint.setAlpha(0);
            _paint.setXfermode(_blender);
            _paint.setAntiAlias(true);
        }

        addAnimatedPerson(animatedtextTV, img, leftortright, toporbottom);
        // Drawable 0 means no image is shown and the message text is centred.
        if (buttonText != null)
            addButton(buttonText,0);
    }

    private void addAnimatedPerson(List<String> animatedtextlist, int img, int leftortright, int toporbottom) {

        if (leftortright == 0)
            _spotlightAnimatedView = (LinearLayout) LayoutInflater.from(_context).inflate(R.layout.mask_animated_person, null);
        else
            _spotlightAnimatedView = (LinearLayout) LayoutInflater.from(_context).inflate(R.layout.mask_animated_right_person, null);

        _spotlightAnimatedLayout = (RelativeLayout.LayoutParams) generateDefaultLayoutParams();

        // With toporbottom 1 the character sits just above the target. Example: screen height 1920
        // and a target spanning 1000 to 1200 give a margin of 200 + 720 = 920, so the character's
        // bottom edge is at 1000, the target's top.
        if (toporbottom == 1) {
            if (_paint != null) {
                _spotlightAnimatedLayout.addRule(ALIGN_PARENT_BOTTOM);
                int screenHeight = Utils.getScreenHeight();
                _spotlightAnimatedLayout.bottomMargin =  rectf.height() + (screenHeight - rectf.bottom);
            }
        } else if (toporbottom == -1) {
            if (_paint != null) {
                _spotlightAnimatedLayout.addRule(ALIGN_PARENT_BOTTOM);
                int screenHeight = Utils.getScreenHeight();

                _spotlightAnimatedLayout.bottomMargin =  screenHeight - (rectf.bottom + 500);
            }
        } else{
            _spotlightAnimatedLayout.addRule(ALIGN_PARENT_BOTTOM);
            _spotlightAnimatedLayout.bottomMargin = 600;
        }
        // Margins are raw pixels and do not scale with screen density.
        _spotlightAnimatedLayout.rightMargin = 60;
        _spotlightAnimatedLayout.leftMargin = 90;

        _spotlightAnimatedView.setLayoutParams(_spotlightAnimatedLayout);
        ellipseIV = (ImageView) _spotlightAnimatedView.findViewById(R.id.ellipseIV);

        manIV = (ImageView) _spotlightAnimatedView.findViewById(R.id.manIV);
        animatedtextTV = (Typewriter) _spotlightAnimatedView.findViewById(R.id.animatedtextTV);
        rloverlay = (RelativeLayout) _spotlightAnimatedView.findViewById(R.id.rloverlay);
        llmask = (View) _spotlightAnimatedView.findViewById(R.id.llmask);


        manIV.setImageDrawable(_context.getResources().getDrawable(img));
        animatedtextTV.setInteface(maskviewInterface);
        animatedtextTV.setCharacterDelay(25);


        // Kept hidden until expand grows it from 1 px.
        manIV.setVisibility(View.INVISIBLE);


        // The ellipse scales from nothing to full size around its centre over 500 ms; setFillAfter
        // keeps the final frame.
        ScaleAnimation animation = new ScaleAnimation(
                0.f, 1.f, 0.f, 1.f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        ellipseIV.setAnimation(animation);


        expand(manIV, animatedtextTV, animatedtextlist, rloverlay);
        addView(_spotlightAnimatedView);
    }

    /**
     * Needs init first, because it hides the current bubble and reuses rectf and _paint. Placement
     * matches addAnimatedPerson except for a 250 px left margin and no right-margin difference.
     * The new views replace the shared text, bubble and container references, while manIV and
     * ellipseIV keep the first character.
     */
    public void addanotherAnimatedView(List<String> animatedtextlist, int img, int leftortright, int toporbottom) {
        rloverlay.setVisibility(GONE);

        if (leftortright == 0)
            _spotlightAnimatedView = (LinearLayout) LayoutInflater.from(_context).inflate(R.layout.mask_animated_person, null);
        else
            _spotlightAnimatedView = (LinearLayout) LayoutInflater.from(_context).inflate(R.layout.mask_animated_right_person, null);

        _spotlightAnimatedLayout = (RelativeLayout.LayoutParams) generateDefaultLayoutParams();

        _spotlightAnimatedLayout.rightMargin = 60;
        _spotlightAnimatedLayout.leftMargin = 250;


        if (toporbottom == 1) {
            if (_paint != null) {
                _spotlightAnimatedLayout.addRule(ALIGN_PARENT_BOTTOM);
                int screenHeight = Utils.getScreenHeight();
                _spotlightAnimatedLayout.bottomMargin =  rectf.height() + (screenHeight - rectf.bottom);
            }
        } else if (toporbottom == -1) {
            if (_paint != null) {
                _spotlightAnimatedLayout.addRule(ALIGN_PARENT_BOTTOM);
                int screenHeight = Utils.getScreenHeight();

                _spotlightAnimatedLayout.bottomMargin =  screenHeight - (rectf.bottom + 500);
            }
        } else{
            _spotlightAnimatedLayout.addRule(ALIGN_PARENT_BOTTOM);
            _spotlightAnimatedLayout.bottomMargin = 600;
        }

        _spotlightAnimatedView.setLayoutParams(_spotlightAnimatedLayout);
        rightellipseIV = (ImageView) _spotlightAnimatedView.findViewById(R.id.ellipseIV);


        rightmanIV = (ImageView) _spotlightAnimatedView.findViewById(R.id.manIV);
        animatedtextTV = (Typewriter) _spotlightAnimatedView.findViewById(R.id.animatedtextTV);
        rloverlay = (RelativeLayout) _spotlightAnimatedView.findViewById(R.id.rloverlay);
        llmask = (View) _spotlightAnimatedView.findViewById(R.id.llmask);


        rightmanIV.setImageDrawable(_context.getResources().getDrawable(img));
        animatedtextTV.setInteface(maskviewInterface);
        animatedtextTV.setCharacterDelay(25);


        rightmanIV.setVisibility(View.INVISIBLE);


        ScaleAnimation animation = new ScaleAnimation(
                0.f, 1.f, 0.f, 1.f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        rightellipseIV.setAnimation(animation);


        expand(rightmanIV, animatedtextTV, animatedtextlist, rloverlay);
        addView(_spotlightAnimatedView);
    }

    /**
     * Measures the image at its parent's exact width with unbounded height to find its natural
     * height. It then grows the image from 1 px to that height over 500 ms after a 300 ms delay.
     * When the growth ends, it shows the bubble and starts typing.
     */
    public void expand(final ImageView imageView,final Typewriter animatedtextTV,final List<String> animatedText, final RelativeLayout rloverlay) {
        imageView.measure(View.MeasureSpec.makeMeasureSpec(((View) imageView.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = imageView.getMeasuredHeight();

        imageView.getLayoutParams().height = 1;
        imageView.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: with a target height of 400, at interpolatedTime 0.5 the height is 200.
                // On the last frame the height switches to WRAP_CONTENT so later content changes
                // can resize the image.
                imageView.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                imageView.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setStartOffset(300);
        a.setDuration(500);
        imageView.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The bubble appears and the first string starts typing only once the image has
                // fully grown.
                rloverlay.setVisibility(View.VISIBLE);
                animatedtextTV.animatelistOfStrings(animatedText);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * Shrinks the view linearly from its last measured height to nothing over 500 ms. After that,
     * it squashes the ellipse vertically to zero.
     */
    public void collapse(final View view, final View ellipseIV) {
        final int initialHeight = view.getMeasuredHeight();
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is set to GONE rather than to height 0, so it takes
                // no space in the layout.
                if(interpolatedTime == 1){
                    view.setVisibility(View.GONE);
                }else{
                    // Example: an initial height of 400 at interpolatedTime 0.25 gives 400 - 100 =
                    // 300.
                    view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(500);
        view.startAnimation(a);
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Scales only Y, from 1 to 0 around the centre, over 100 ms; setFillAfter keeps
                // the ellipse flattened afterwards.
                ScaleAnimation animation2 = new ScaleAnimation(
                        1.f, 1.f, 1.f, 0.f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                        0.5f);
                animation2.setDuration(100);
                animation2.setFillAfter(true);
                ellipseIV.setAnimation(animation2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Restarts typing on the latest character's text view with a new list; the list must not be
     * empty.
     */
    public void animateText(List<String> animatedlist){
        animatedtextTV.animatelistOfStrings(animatedlist);
    }

    /**
     * Delegates to the Typewriter: it either completes the string being typed or moves on to the
     * next step.
     */
    public void immediateSetText(){
        animatedtextTV.setTextimmediately();
    }

    /**
     * msg is parsed as HTML. A non-zero drawable is shown beside the text; zero centres the text
     * instead. The panel is always centred 60 px above the bottom, and next and skip are kept for
     * the getters.
     */
    public void addButton(String msg, int drawable) {

        _spotlightButton = (LinearLayout) LayoutInflater.from(_context).inflate(R.layout.include_mask_button, null);

        _spotlightButtonLayout = (RelativeLayout.LayoutParams) generateDefaultLayoutParams();
        _spotlightButtonLayout.addRule(ALIGN_PARENT_BOTTOM);
        _spotlightButtonLayout.addRule(CENTER_IN_PARENT);
        _spotlightButtonLayout.bottomMargin = 60;
        _spotlightButtonLayout.rightMargin = 60;
        _spotlightButtonLayout.leftMargin = 60;

        _spotlightButton.setLayoutParams(_spotlightButtonLayout);

        TextView tvoverlay = (TextView) _spotlightButton.findViewById(R.id.overlay_message);
        ImageView ivoverlay = (ImageView) _spotlightButton.findViewById(R.id.ivoverlay);
        next = (TextView) _spotlightButton.findViewById(R.id.next_button);
        skip = (TextView) _spotlightButton.findViewById(R.id.skip_for_now);

        tvoverlay.setText(Html.fromHtml(msg));
        if (drawable != 0) {
            ivoverlay.setImageDrawable(_context.getResources().getDrawable(drawable));
        } else
            tvoverlay.setGravity(Gravity.CENTER);

        addView(_spotlightButton);
    }


    /**
     * Requires that a character was added, because manIV is used without a null check. rloverlay
     * is the bubble of the latest character.
     */
    public void hidelayout() {
        rloverlay.setVisibility(View.INVISIBLE);
        collapse(manIV,ellipseIV);
        if (rightmanIV != null)
            collapse(rightmanIV,rightellipseIV);

    }

    /**
     * Order matters: fill the tint, erase the hole, then draw the children, so the character and
     * button are neither tinted nor cut.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The 4 dp corner radius is converted to pixels for the current screen density.
        int roundSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, _context.getResources().getDisplayMetrics());

        Rect rect;

        // Example target 100,1000,500,1200: case 1 uses it as is; case 2 gives 76,1012,524,1188;
        // case 4 gives 100,906,500,1126; case 5 extends the bottom to 1400; any other value gives
        // 124,1008,476,1192.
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
        else {
            rect = new Rect(_spotlightX + 24, _spotlightY + 8, rectf.right - 24, rectf.bottom - 8);
        }

        canvas.drawColor(canvascolor);

        _matrix = new Matrix();

        // The hole is drawn with an identity matrix, which is set again before the children draw.
        canvas.setMatrix(_matrix);
        // Clears a rounded hole in the overlay around the highlighted view
        if (_paint != null)
            canvas.drawRoundRect(new RectF(rect), roundSize, roundSize, _paint);

        canvas.setMatrix(new Matrix());

        super.dispatchDraw(canvas);

    }

    /**
     * Uses a hardware layer with an OVERLAY paint when the view reports hardware acceleration, and
     * a software layer otherwise. Either layer gives the CLEAR paint an offscreen buffer to erase.
     */
    public void SetHardwareAccelerated(boolean hardwareAccelerated) {
        if (hardwareAccelerated) {
            if (isHardwareAccelerated()) {
                Paint p = new Paint();
                PorterDuffXfermode x = new PorterDuffXfermode(PorterDuff.Mode.OVERLAY);
                p.setXfermode(x);
                setLayerType(View.LAYER_TYPE_HARDWARE, p);
            } else {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            }
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


    /**
     * Guarded because no text view exists until a character has been inflated.
     */
    public void pauseTyping(boolean ispaused) {
        if (animatedtextTV != null)
        animatedtextTV.pauseTyping(ispaused);
    }
}
