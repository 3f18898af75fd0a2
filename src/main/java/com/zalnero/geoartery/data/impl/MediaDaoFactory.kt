/*
 * Factory function object that builds a new MediaDataImpl on every call.
 */
package com.zalnero.geoartery.data.impl

private object MediaDaoFactory : () -> MediaDataImpl {
   override fun invoke(): MediaDataImpl {
        return MediaDataImpl()
   }
}
