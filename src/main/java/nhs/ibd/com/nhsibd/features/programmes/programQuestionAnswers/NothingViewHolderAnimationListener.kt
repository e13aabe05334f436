/*
 * Reacts only to an animation ending: it sets the adapter's lottieResponse value to true, then
 * removes every animator listener from the holder's dynamic_lottie. This stops this listener from
 * reporting again unless it is attached once more.
 */
package nhs.ibd.com.nhsibd.features.programmes.programQuestionAnswers

import android.animation.Animator

/**
 * Tells the adapter once the Lottie animation has finished and then stops listening
 */
class NothingViewHolderAnimationListener(private val adapter: ProgramPromsAdapter,
                                         private val holder: ProgramPromsAdapter.NothingViewHolder) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        adapter.lottieResponse.value = true
        holder.dynamic_lottie.removeAllAnimatorListeners()
    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }
}
