/*
 * Plays a Lottie animation from a URL and switches to the default asset if loading fails.
 */
package nhs.ibd.com.nhsibd.shared.utils

import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.animateFromUrlOrDefault(url: String?, defaultJson: String) {
    setAnimationFromUrl(url)
    setFailureListener {
        setAnimation(defaultJson)
    }
}
