/*
 * Uses Tinker's default patch listener unchanged and passes the context to its constructor.
 */
package com.tencent.tinker.plus.internal.listener

import android.content.Context
import com.tencent.tinker.lib.listener.DefaultPatchListener

internal class TinkerPlusPatchListener(context: Context) : DefaultPatchListener(context)
