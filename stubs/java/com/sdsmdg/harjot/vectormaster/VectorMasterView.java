/*
 * Stand-in for VectorMasterView of the vectormaster (com.sdsmdg.harjot) library, which no registry serves.
 * The media layouts only need a view of this class under their ids: a plain View with the
 * standard constructors.
 */
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VectorMasterView extends View {

    public VectorMasterView(Context context) {
        super(context);
    }

    public VectorMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VectorMasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
