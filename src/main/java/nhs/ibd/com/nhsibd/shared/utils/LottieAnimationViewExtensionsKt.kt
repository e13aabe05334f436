package nhs.ibd.com.nhsibd.shared.utils

import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.animateFromUrlOrDefault(
        url: String?,
        defaultJson: String
) = setAnimationFromUrl(url).apply {
    // If loading from url fails, the bundled defaultJson animation is shown instead.
    setFailureListener {
        setAnimation(defaultJson)
    }
}
