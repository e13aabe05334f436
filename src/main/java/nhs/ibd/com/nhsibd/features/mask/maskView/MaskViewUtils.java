/*
 * Builds MaskView and MaskAnimatedView overlays, wires their buttons to a MaskViewInterface, and
 * later hides, shows or detaches them. Each overlay is clickable and has its own body click
 * listener, so taps land on the overlay and not on the views beneath it. On the animated overlay
 * that body listener is swapped: immediateSetText while the next button is disabled, a no-op once
 * it is enabled, and immediateSetText again when another animated view is added.
 */
package nhs.ibd.com.nhsibd.features.mask.maskView;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

import nhs.ibd.com.nhsibd.R;
import nhs.ibd.com.nhsibd.features.mask.MaskAnimatedView;
import nhs.ibd.com.nhsibd.features.mask.MaskView;

public class MaskViewUtils {


    /**
     * The top of the window's visible frame is the height that system bars such as the status bar
     * take above the content, and it goes to init as an offset. Next detaches the mask and then
     * calls maskNextClicked. Skip hides it and then calls maskSkipClicked. Done only hides it and
     * reports nothing.
     */
    public static MaskView createmask(Context context, Window window, MaskViewInterface maskviewInterface, View placeToTarget,String eventToCall,int width, int height, boolean locationByid )
    {
        MaskView _maskView = new MaskView(context);
        _maskView.setClickable(true);
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);


        _maskView.init(placeToTarget, eventToCall, 1.0f, rect.top, width, height,locationByid);

        _maskView.getMaskButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewGroup) _maskView.getParent()).removeView(_maskView);
                maskviewInterface.maskNextClicked();
            }
        });
        _maskView.getSkipButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _maskView.setVisibility(View.GONE);
                maskviewInterface.maskSkipClicked();
            }
        });
        _maskView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
            }
        });

        _maskView.getDoneButton().setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                _maskView.setVisibility(View.GONE);
            }
        });

        return _maskView;
    }


    /**
     * Greys out the next button with hint_color and makes it unclickable, and points taps on the
     * mask body at immediateSetText.
     */
    public static void disableMaskNextButton(Context context, MaskAnimatedView _maskView)
    {
        _maskView.getMaskButton().setEnabled(false);
        _maskView.getMaskButton().setClickable(false);
        _maskView.getMaskButton().setTextColor(context.getResources().getColor(R.color.hint_color));
        _maskView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                _maskView.immediateSetText();
            }
        });
    }
    /**
     * Undoes disableMaskNextButton: restores the button and its turquoisedarktext colour, runs
     * hidelayout, and swaps the body listener for a no-op so body taps no longer call
     * immediateSetText.
     */
    public static void enableMaskNextButton(Context context, MaskAnimatedView _maskView)
    {
        _maskView.getMaskButton().setEnabled(true);
        _maskView.getMaskButton().setClickable(true);
        _maskView.getMaskButton().setTextColor(context.getResources().getColor(R.color.turquoisedarktext));
        hidelayouts(_maskView);
        _maskView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
            }
        });
    }


    /**
     * The view gets the callback interface in its constructor, and eventToCall is passed to init
     * as it is. The skip and next buttons are wired only when skipButtonCaption is non-null. Both
     * of them set GONE and then notify, so the mask stays attached.
     */
    public static MaskAnimatedView createAnimatedmask(Context context, Window window, MaskViewInterface maskviewInterface, List<String> eventToCall, View placeToTarget, int width, int height, int offsetHeightAnim, int maxWordsPerAnim, String skipButtonCaption )
    {
        MaskAnimatedView _maskView = new MaskAnimatedView(context, maskviewInterface);
        _maskView.setClickable(true);
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusBarHeight = rect.top;

        _maskView.init(placeToTarget, eventToCall, width, height,offsetHeightAnim,maxWordsPerAnim,skipButtonCaption);

        _maskView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                _maskView.immediateSetText();
            }
        });

        // With a null caption this method sets no button listeners; addbuttonToAnimatedMask wires
        // both buttons when it is called.
        if(skipButtonCaption != null)
        {
            _maskView.getSkipButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _maskView.setVisibility(View.GONE);
                    maskviewInterface.maskSkipClicked();
                }
            });
            _maskView.getMaskButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _maskView.setVisibility(View.GONE);
                    maskviewInterface.maskNextClicked();
                }
            });
        }

        return _maskView;
    }



    /**
     * Adds a button through addButton(eventToCall, 0) and rewires both buttons. Skip still hides
     * and calls maskSkipClicked, but next now only hides the mask and sends no maskNextClicked.
     */
    public static void addbuttonToAnimatedMask(MaskAnimatedView _maskView, String eventToCall, MaskViewInterface maskviewInterface)
    {

        _maskView.addButton(eventToCall,0);


        _maskView.getSkipButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _maskView.setVisibility(View.GONE);
                maskviewInterface.maskSkipClicked();
            }
        });
        _maskView.getMaskButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _maskView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the body listener back to immediateSetText, replacing the no-op left by
     * enableMaskNextButton.
     */
    public static void addMoreAnimatedView(MaskAnimatedView _maskView, List<String> eventToCall, int width, int height,int offsetHeightAnim)
    {
        _maskView.addanotherAnimatedView(eventToCall,width,height,offsetHeightAnim);
        _maskView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                _maskView.immediateSetText();
            }
        });
    }

    /**
     * Runs hidelayout at once and removes the view from its parent 600 ms later. The no-argument
     * Handler posts to the calling thread's Looper, so call this from the UI thread.
     */
    public static void removeAnimatedmask(MaskAnimatedView _maskView)
    {
        _maskView.hidelayout();
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) _maskView.getParent()).removeView(_maskView);
            }
        };
        handler.postDelayed(runnable, 600); //delay 600 ms
    }

    public static void hidelayouts(MaskAnimatedView _maskView)
    {
        _maskView.hidelayout();
    }

    /**
     * Detaches the plain mask only when it is non-null and still has a parent; otherwise nothing
     * happens.
     */
    public static void removemask(MaskView mask, MaskAnimatedView animmask)
    {

        if (mask != null)
        {
            if(mask.getParent() != null) //if it has a parent it can be removed
            {
                ((ViewGroup) mask.getParent()).removeView(mask);
            }
        }
    }

    /**
     * Applies one visibility value, such as View.VISIBLE or View.GONE, to whichever masks are
     * non-null; if both are null it does nothing.
     */
    public static void showhidemask(MaskView mask, MaskAnimatedView animmask, int visibility)
    {
        if (mask != null)
        {
            mask.setVisibility(visibility);
        }


        if (animmask != null)
        {
            animmask.setVisibility(visibility);
        }
    }

    /**
     * Character.toChars gives one char for a code point up to 0xFFFF and a surrogate pair above
     * it, so 0x1F600 yields a two-char string. An invalid code point throws
     * IllegalArgumentException.
     */
    public static String getEmojiByUnicode(int unicode){
        return new String(Character.toChars(unicode));
    }
    public static void typeAnimatedText(MaskAnimatedView animmask, List<String> events)
    {
        animmask.animateText(events);
    }
}
