/*
 * Stand-in for com.google.android.gms.fitness.Fitness from Google Play services' fitness library
 * (play-services-fitness), which no package registry reachable here serves. The app only reads the
 * OAuth scope that lets it read the user's activity data; it asks for that scope through Google
 * sign-in (play-services-auth, the real library). Signing in needs Google Play services on the
 * device and Google's servers; where Play services is missing (as on the JVM under Robolectric) the
 * app's own availability check fails and it offers no sign-in.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Scope;

public final class Fitness {

    /** Read access to the user's activity data in Google Fit. */
    public static final Scope SCOPE_ACTIVITY_READ =
            new Scope("https://www.googleapis.com/auth/fitness.activity.read");

    private Fitness() {
    }
}
