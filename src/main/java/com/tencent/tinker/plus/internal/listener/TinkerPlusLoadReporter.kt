/*
 * Uses Tinker's default load reporter unchanged and passes the context to its constructor.
 */
package com.tencent.tinker.plus.internal.listener

import android.content.Context
import com.tencent.tinker.lib.reporter.DefaultLoadReporter

internal class TinkerPlusLoadReporter(context: Context) : DefaultLoadReporter(context)
