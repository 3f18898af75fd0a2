package com.zalnero.base.http.bean

/**
 * Description: 可代替Any
 * */
class GeoAny {
}
