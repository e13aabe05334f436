/*
 * Detects the soft keyboard opening and closing by watching global layout changes on a fragment's
 * root view. On each change it calls an overridable hook and sends a local "KeyboardWillShow" or
 * "KeyboardWillHide" broadcast. Subclasses call attachKeyboardListeners with their view, and
 * onDestroyView detaches the listener.
 */
package nhs.ibd.com.nhsibd.shared;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class KeyboardCloseListenerBaseFragment extends Fragment {

  private ViewGroup rootLayout;
  private boolean keyboardListenersAttached = false;

  protected void attachKeyboardListeners(View view) {
    // Keeps the listener registered at most once per fragment view.
    if (keyboardListenersAttached) {
      return;
    }

    // The view is cast to ViewGroup, so a subclass must pass a ViewGroup or a ClassCastException
    // is thrown.
    rootLayout = (ViewGroup) view;
    rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

    keyboardListenersAttached = true;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    if (keyboardListenersAttached) {
      // Removing from the stored rootLayout's observer and clearing the flag lets a newly created
      // view attach again.
      rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
      keyboardListenersAttached = false;
    }
  }

  private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override
    public void onGlobalLayout() {

      // Compares the full window height with this view's height. For example, root 2000, layout
      // 1900 and content top 100 give a diff of 100, which is treated as hidden. Layout 1100 gives
      // a diff of 900 and a keyboard height of 800.
      int heightDiff = rootLayout.getRootView().getHeight() - rootLayout.getHeight();
      int contentViewTop = getActivity().getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();

      LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());

      if(heightDiff <= contentViewTop){
        onHideKeyboard();

        Intent intent = new Intent("KeyboardWillHide");
        broadcastManager.sendBroadcast(intent);
      } else {
        int keyboardHeight = heightDiff - contentViewTop;
        onShowKeyboard(keyboardHeight);

        Intent intent = new Intent("KeyboardWillShow");
        intent.putExtra("KeyboardHeight", keyboardHeight);
        broadcastManager.sendBroadcast(intent);
      }
    }
  };

  /**
   * Empty hooks for subclasses; each runs before the matching broadcast is sent.
   */
  protected void onHideKeyboard(){}
  protected void onShowKeyboard(int keyboardHeight){}
}
