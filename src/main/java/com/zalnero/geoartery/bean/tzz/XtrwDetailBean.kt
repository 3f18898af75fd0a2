/*
 * Pairs one task's TzzTaskTable row with its list of TzzTbTable rows.
 */
package com.zalnero.geoartery.bean.tzz

import com.zalnero.geoartery.data.model.TzzTaskTable
import com.zalnero.geoartery.data.model.TzzTbTable

class XtrwDetailBean(var jbxxMap: TzzTaskTable, var wtxsList: List<TzzTbTable>)
