package com.solvidor.tutorial.messaging.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes for as long as the fragment's view lives, so observers that touch views stop with it
 * and are not added twice when the view is made again. Call it from onViewCreated or later.
 */
fun <T> Fragment.observe(liveData: LiveData<T>, observer: Observer<T>) {
    liveData.observe(viewLifecycleOwner, observer)
}
