/*
 * Stand-in for Google Play services' resolution of Firebase dynamic links, which the test host
 * lacks (see ShadowFirebaseDynamicLinks, which hands it to the app). On a phone, Play services
 * answers getDynamicLink with the deep link a dynamic link stands for; a long dynamic link carries
 * it as its "link" query parameter (https://<link domain>/?link=<deep link>&apn=...), and that is
 * what this reads. A link without one is not a dynamic link the service knows: the answer holds no
 * data (a null result), as the service's does.
 */
package nhs.ibd.com.nhsibd.playservices;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

final class DynamicLinkResolver extends FirebaseDynamicLinks {

    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Uri dynamicLink) {
        String deepLink = dynamicLink == null ? null : dynamicLink.getQueryParameter("link");
        if (deepLink == null) return Tasks.forResult(null);
        return Tasks.forResult(new PendingDynamicLinkData(deepLink, 0, System.currentTimeMillis(), null) { });
    }

    /** The link the intent opens the app with. */
    @Override
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent.getData());
    }

    /** The app makes no dynamic links. */
    @Override
    public DynamicLink.Builder createDynamicLink() {
        throw new UnsupportedOperationException("the app makes no dynamic links");
    }
}
