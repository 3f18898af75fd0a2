/*
 * Uses Tinker's default patch reporter unchanged and passes the context to its constructor.
 */
package com.tencent.tinker.plus.internal.listener

import android.content.Context
import com.tencent.tinker.lib.reporter.DefaultPatchReporter

internal class TinkerPlusPatchReporter(context: Context) : DefaultPatchReporter(context)
