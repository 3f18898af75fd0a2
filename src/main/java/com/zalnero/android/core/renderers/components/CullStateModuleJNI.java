package com.zalnero.android.core.renderers.components;

import com.zalnero.android.core.core.MapEnvelope;
import com.zalnero.android.core.graphics.ViewState;
import com.zalnero.android.core.projections.Projection;

/**
 * Native entry points for CullState.
 * Each pointer argument is followed by its wrapper, so the wrapper stays reachable during the call.
 */
public class CullStateModuleJNI {
  public final static native void delete_CullState(long jarg1);
  public final static native long CullState_getViewState(long jarg1, CullState jarg1_);
  public final static native long CullState_getProjectionEnvelope(long jarg1, CullState jarg1_, long jarg2, Projection jarg2_);
}
