package app.gnss.core.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class NmeaConst {
    /**
     * Date format of the daily record file names (RtdConst.LOG_*_RECORD).
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
}
