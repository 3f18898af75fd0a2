/*
 * Binds the generic Result wrapper to ShenheResultBean as its payload type.
 */
package com.zalnero.geoartery.bean.tzz

import com.zalnero.geoartery.http.bean.Result

class ShenheResult: Result<ShenheResultBean>()
