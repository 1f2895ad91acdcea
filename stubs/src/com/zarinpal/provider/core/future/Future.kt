// Stand-in for ZarinPal billing (com.zarinpal, not served here): the result of a payment and its listener.
package com.zarinpal.provider.core.future

/** Either [success] or [failure] is set. */
class TaskResult<T>(val success: T?, val failure: Throwable?) {
    val isSuccess get() = success != null
}

abstract class FutureCompletionListener<T> {
    abstract fun onComplete(task: TaskResult<T>)
}
