/*
 * Part of the stand-in for Google Play services' dynamic-link resolution (see DynamicLinkResolver):
 * a Robolectric shadow through which FirebaseDynamicLinks.getInstance() answers with the stand-in.
 * AppRunner registers it for every test.
 */
package nhs.ibd.com.nhsibd.playservices;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = FirebaseDynamicLinks.class, isInAndroidSdk = false)
public class ShadowFirebaseDynamicLinks {

    private static final FirebaseDynamicLinks RESOLVER = new DynamicLinkResolver();

    @Implementation
    protected static FirebaseDynamicLinks getInstance() {
        return RESOLVER;
    }
}
