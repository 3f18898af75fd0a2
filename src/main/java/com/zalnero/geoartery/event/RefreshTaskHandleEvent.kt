/*
 * Bundles an attribute map with nullable values and a possibly null field list.
 */
package com.zalnero.geoartery.event

import com.zalnero.geoartery.bean.Field

class RefreshTaskHandleEvent(val attribute: HashMap<String, Any?>,val taskHandleList: MutableList<Field>?)
