/*
 * Pairs each mission button state with a label and drawable; PAUSE and RESTART share one icon, and
 * START and FINISH share another.
 */
package com.zalnero.map.enums;

import com.zalnero.map.R;

public enum UavMissionButtonState {
    START("开始", R.drawable.icon_uav_mission_start),
    PAUSE("暂停", R.drawable.icon_uav_mission_pause),
    RESTART("继续",R.drawable.icon_uav_mission_pause),
    FINISH("完成",R.drawable.icon_uav_mission_start);

    public String value;
    public int drawableId;

    UavMissionButtonState(String value, int id) {
        this.value = value;
        this.drawableId = id;
    }
}
