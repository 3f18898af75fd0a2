/*
 * Types the shared Result wrapper so that its payload is one XtrwPageBean.
 */
package com.zalnero.geoartery.bean.tzz

import com.zalnero.geoartery.http.bean.Result

class XtrwResult : Result<XtrwPageBean>()
