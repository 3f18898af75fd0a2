/*
 * Empty subclass that gives the fragment a concrete view model; all behaviour comes from
 * BaseDataManagerFragmentModel.
 */
package com.zalnero.geoartery.page.datamanager

import com.zalnero.business.page.datamanager.BaseDataManagerFragmentModel

class DataManagerModel : BaseDataManagerFragmentModel() {
}
