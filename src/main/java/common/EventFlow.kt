/*
 * Keeps a list of one-shot observers, and emit hands each value to a copy of that list. Each
 * observer removes itself from the list on delivery, then either runs at once or waits for
 * ON_START, and unhooks from the lifecycle when it runs.
 */
package common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * An event stream for screens: each observer gets the first event emitted while its owner lives,
 * once, and is then dropped. An event that comes while the owner is stopped waits for the owner's
 * start; a destroyed owner's observer is dropped.
 */
class EventFlow<T> {
    private val observers = mutableListOf<Observer>()

    private inner class Observer(val owner: LifecycleOwner, val action: (T) -> Unit) : LifecycleEventObserver {
        // Holds at most one value, since the observer leaves the list on its first delivery.
        val pending = mutableListOf<T>()

        fun deliver(value: T) {
            observers -= this
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) run(value) else pending += value
        }

        fun run(value: T) {
            owner.lifecycle.removeObserver(this)
            action(value)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> pending.firstOrNull()?.let { pending.clear(); run(it) }
                Lifecycle.Event.ON_DESTROY -> {
                    observers -= this
                    owner.lifecycle.removeObserver(this)
                }
                else -> Unit
            }
        }
    }

    fun emit(value: T) {
        // Iterates over a copy because deliver removes the observer from the list during the loop.
        observers.toList().forEach { it.deliver(value) }
    }

    /** Registers [action] for the next event while [owner] lives; a null action is ignored. */
    fun observe(owner: LifecycleOwner, action: ((T) -> Unit)?) {
        action ?: return
        // Adding to the lifecycle replays its events up to the current state, but pending is empty
        // then, so nothing runs.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val observer = Observer(owner, action)
        observers += observer
        owner.lifecycle.addObserver(observer)
    }
}
