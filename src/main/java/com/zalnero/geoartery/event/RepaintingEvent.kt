/*
 * Carries one RepaintingTaskInfoBean as its only read-only property.
 */
package com.zalnero.geoartery.event

import com.zalnero.geoartery.bean.task.RepaintingTaskInfoBean

class RepaintingEvent(val repaintingInfo: RepaintingTaskInfoBean)
