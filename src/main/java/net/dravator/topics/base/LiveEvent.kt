/*
 * Delivers each value set on it once to each observer by wrapping every observer in a wrapper with
 * a pending flag. setValue marks all current wrappers pending. A wrapper forwards a change, and
 * clears its flag, only while pending. So LiveData's replay of the last value to a newly added
 * observer, or to one that becomes active again after delivery, is dropped. observe and
 * removeObserver keep the wrapper set in step with what is registered on the parent.
 */
package net.dravator.topics.base

import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

open class LiveEvent<T> : MediatorLiveData<T>() {

    private val observerWrappers = ArraySet<ObserverWrapper<T>>()

    final override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (observerWrappers.any { it.observer === observer }) {
            return
        }
        val wrapper = ObserverWrapper(observer)
        observerWrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    final override fun observeForever(observer: Observer<in T>) {
        if (observerWrappers.any { it.observer === observer }) {
            return
        }
        val wrapper = ObserverWrapper(observer)
        observerWrappers.add(wrapper)
        super.observeForever(wrapper)
    }

    final override fun removeObserver(observer: Observer<in T>) {

        if (observer is ObserverWrapper<*>  && observerWrappers.remove(observer as ObserverWrapper<T>)) {
            super.removeObserver(observer)
            return
        }

        // Otherwise look for the wrapper around the given observer
        val it = observerWrappers.iterator()
        while (it.hasNext()) {
            val wrapper = it.next()
            if (wrapper.observer == observer) {
                it.remove()
                super.removeObserver(wrapper)
                return
            }
        }
    }

    final override fun setValue(value: T) {
        observerWrappers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {

        /**
         * Starts false, so a wrapper added after a value was set never receives that value.
         */
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

    }

}
