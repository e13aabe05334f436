/*
 * Types HTML text into a TextView one character at a time on a Handler loop, then steps through a
 * list of strings by calling back through MaskViewInterface one second after each string finishes.
 * Typing can be paused, or completed at once by setTextimmediately.
 */
package nhs.ibd.com.nhsibd.features.mask;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

import nhs.ibd.com.nhsibd.features.mask.maskView.MaskViewInterface;

public class Typewriter extends TextView {
    private CharSequence mText;
    /**
     * Length of the prefix shown next; once it passes the text length, the loop stops.
     */
    private int mIndex;
    private long mDelay = 1;
    List<String> animatedtextlist;
    /**
     * Index of the next list entry to request. It is raised once per finished string and is not
     * reset when a new list arrives.
     */
    int count = 0;
    MaskViewInterface maskviewInterface;
    boolean ispaused = false;
    boolean settextImmediately = false;
    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Types only the first entry; later entries come through setNextAnimatedTexts. An empty list
     * throws from get(0).
     */
    public void animatelistOfStrings(List<String> list){

        animatedtextlist = list;
        String string = list.get(0);
        animateText(string);
    }
    public void animateText(String txt) {
        settextImmediately = false;
        mText = Html.fromHtml(txt);
        mIndex = 0;

        setText("");
        // Removing the pending tick first keeps two loops from typing at once.
        mHandler.removeCallbacks(characterAdder);
        mHandler.postDelayed(characterAdder, mDelay);
    }

    public void setCharacterDelay(long millis) {
        mDelay = millis;
    }

    private Handler mHandler = new Handler();
    private Runnable characterAdder = new Runnable() {
        @Override
        public void run() {
            // While paused, mIndex does not advance, so the loop keeps reposting itself every
            // mDelay ms without changing the text.
            if (!ispaused){

            if (!settextImmediately)
            setText(mText.subSequence(0, mIndex++));
            else{
                setText(mText);
                mIndex = mText.length() + 1;

            }
            }
            if(mIndex <= mText.length()) {
                mHandler.postDelayed(characterAdder, mDelay);
            }else {

                // The one-second follow-up is posted on a separate Handler, so animateText does
                // not cancel it.
                count = count + 1;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        if (count < animatedtextlist.size()){
                            maskviewInterface.setNextAnimatedTexts(animatedtextlist.get(count));
                        }else{
                            maskviewInterface.typingFinished();
                        }
                    }
                }, 1000);

            }
        }
    };

    public void setInteface(MaskViewInterface maskviewInterface) {
        this.maskviewInterface = maskviewInterface;
    }

    public void pauseTyping(boolean ispaused) {
        this.ispaused = ispaused;
    }

    /**
     * While typing, it sets a flag so the next tick shows the whole string and ends the loop.
     * After typing, it requests the next string and reports typingFinished, or calls
     * maskNextClicked once the list is exhausted.
     */
    public void setTextimmediately() {
        if (mText != null)
        if (mIndex <= mText.length()){
            settextImmediately = true;
        }else{
            if (count < animatedtextlist.size()) {
                maskviewInterface.setNextAnimatedTexts(animatedtextlist.get(count));
                maskviewInterface.typingFinished();
            }else
                maskviewInterface.maskNextClicked();
        }



    }
}
