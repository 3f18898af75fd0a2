/*
 * Returns a new three-entry dropdown list on each call, so each caller can change its copy without
 * affecting the others.
 */
package com.zalnero.geoartery.page.xscx

import com.zalnero.geoartery.dialog.dropdrown.pojo.DropdownItemObject

class DataBean {
    companion object {
         fun getLcjd(): MutableList<DropdownItemObject> {
            val list:MutableList<DropdownItemObject> = ArrayList();


            // The entries go in a fixed order, with -1 as the first argument for the all option.
            list.add(DropdownItemObject(-1,"全部","1"));
            list.add(DropdownItemObject(1,"整改确认","2"));
            list.add(DropdownItemObject(0,"线索审核","3"));
            return list;
        }
    }
}
