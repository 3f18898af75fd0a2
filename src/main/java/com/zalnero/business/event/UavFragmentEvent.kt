/*
 * Carries a nullable Fragment in one nested payload class.
 */
package com.zalnero.business.event

import androidx.fragment.app.Fragment

class UavFragmentEvent {
    class ShowUavFragmentEvent(val view: Fragment?)
}
