package com.evmenix.shahrnikusers.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper

/** True when the screen that this dialog was built on is finishing or gone. */
internal fun Dialog.isHostGone(): Boolean {
    var ctx: Context? = context
    while (ctx is ContextWrapper && ctx !is Activity) ctx = ctx.baseContext
    return ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)
}
