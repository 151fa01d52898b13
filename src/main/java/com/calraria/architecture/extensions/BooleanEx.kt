package com.calraria.architecture.extensions

/**
 * Runs runner only when true, so its argument is always true.
 */
fun Boolean.then(runner: (Boolean) -> Unit) {
    this.takeIf { it }?.apply { runner(this) }
}

/**
 * condition.then(runner), in the form that takes the condition as its argument.
 */
@JvmName("thenIf")
fun then(condition: Boolean, runner: (Boolean) -> Unit) = condition.then(runner)
