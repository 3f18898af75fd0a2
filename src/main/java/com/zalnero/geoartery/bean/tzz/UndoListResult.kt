/*
 * Fixes the generic Result type argument to UndoTaskPageBean as a named, non-generic class.
 */
package com.zalnero.geoartery.bean.tzz

import com.zalnero.geoartery.http.bean.Result

class UndoListResult : Result<UndoTaskPageBean>()
