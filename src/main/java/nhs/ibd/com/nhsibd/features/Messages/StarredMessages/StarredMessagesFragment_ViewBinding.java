/*
 * Binds the fragment's four views by id from the inflated layout and reads its three popup strings
 * from resources, storing them all in the fragment's fields. unbind later clears only the view
 * fields, and it can run only once per binding.
 */
package nhs.ibd.com.nhsibd.features.Messages.StarredMessages;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nhs.ibd.com.nhsibd.R;

public class StarredMessagesFragment_ViewBinding implements Unbinder {

    private StarredMessagesFragment target;

    @UiThread
    public StarredMessagesFragment_ViewBinding(StarredMessagesFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception that names the field when the id is missing from the
        // layout or the view has a different type, so the layout must contain all four views.
        target.rvmessages = Utils.findRequiredViewAsType(source, nhs.ibd.com.nhsibd.R.id.messagesRV, "field 'rvmessages'", RecyclerView.class);
        target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressBarLayout, "field 'progressBarLayout'", RelativeLayout.class);
        target.messagesemptylayout = Utils.findRequiredViewAsType(source, nhs.ibd.com.nhsibd.R.id.messagesemptylayout, "field 'messagesemptylayout'", RelativeLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // The strings come from the resources of the inflated view's context.
        Context context = source.getContext();
        Resources res = context.getResources();

        target.conditionpopuptitle = res.getString(R.string.conditionpopuptitle);
        target.conditionpopupdescription = res.getString(R.string.conditionpopupdescription);
        target.ok = res.getString(R.string.ok);

    }

    @Override
    @CallSuper
    public void unbind() {
        StarredMessagesFragment target = this.target;
        // Calling unbind a second time throws, because the target is cleared below on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the views are set to null; the strings stay set on the fragment.
        target.rvmessages = null;
        target.progressBarLayout = null;
        target.messagesemptylayout = null;
        target.rootView = null;


    }
}
