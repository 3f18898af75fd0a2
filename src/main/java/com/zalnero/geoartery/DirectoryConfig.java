/*
 * Builds and hands out the absolute folder and file paths the app stores data under, rooted at a
 * writable storage root chosen once when the class loads. The paths form three levels: a project
 * folder under GeoArtery holding shared folders, a per-user folder inside it, and a separate
 * hidden back folder per project and user. Most paths are mutable static strings. init reads the
 * saved project and user names from SPUtils, rewrites each path by string replacement, then
 * creates the folders. Most getters call check() first, so the saved names load on first use
 * before a path is returned.
 */
package com.zalnero.geoartery;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.zalnero.base.util.SPUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe：文件目录配置
 */
public class DirectoryConfig {
    /**
     * 默认项目目录名字
     */
    private final static String DEFAULT_DIR_PROJECT = "BASE";
    /**
     * 默认用户名
     */
    private final static String DEFAULT_USER_NAME = "unknown";
    /**
     * Written only inside getInstance's synchronized block; volatile makes a fully built instance
     * visible to threads that read it outside the lock.
     */
    private static volatile DirectoryConfig directoryConfig = null;
    /**
     * Created during class initialization, so getInstance afterwards returns this same object.
     * This works before the path fields below are set because the constructor reads none of them.
     */
    public static final DirectoryConfig instance = getInstance();
    /**
     * 文件根目录
     */
    public final static String DIR_ROOT = "GeoArtery";
    /**
     * 文件离线包目录
     */
    public static String DIR_OFFLINE_NAME = "GeoOffline";
    /**
     * 后台文件文件目录
     */
    private final static String GEO_BACK_ROOT = ".GeoBack";
    /**
     * 项目文件夹名字
     */
    private static String DIR_PROJECT = DEFAULT_DIR_PROJECT;
    /**
     * 最后登陆用户名
     */
    private static String LAST_USER_NAME = DEFAULT_USER_NAME;
    /**
     * 文件根目录
     */
    private static final String FILE_ROOT = getRootDir().getAbsolutePath();
    /**
     * 文件 GeoArtery 根目录
     */
    private final static String FILE_GEO_ARTERY = FILE_ROOT + "/" + DIR_ROOT;
    /**
     * 文件项目根目录
     */
    private static String FILE_PROJECT = FILE_GEO_ARTERY + "/" + DIR_PROJECT;
    /**
     * 当前用户根目录
     */
    private static String USER_DIR = FILE_PROJECT + "/" + LAST_USER_NAME + "/";
    /**
     * 公共文件
     */
    private static String COMMON_FILE = FILE_PROJECT + "/commonFile";
    /**
     * ～文件目录
     */
    public static String FILE_FILE = COMMON_FILE + "/file";
    /**
     * ～底层图目录
     */
    private static String FILE_BOTTOMLAYER = COMMON_FILE + "/BottomLayer";
    /**
     * ～缓存目录
     */
    private static String FILE_CACHE = COMMON_FILE + "/Cache";
    /**
     * ～日志目录
     */
    private static String FILE_LOGS = COMMON_FILE + "/logs";
    /**
     * ～项目配置目录
     */
    private static String FILE_PROJECT_CONFIG = COMMON_FILE + "/config";
    /**
     * ～符号库
     */
    private static String FILE_SYMBOL = COMMON_FILE + "/symbol";
    /**
     * ～无人机目录
     */
    private static String FILE_UAV = USER_DIR + "/uav";
    /**
     * ～导出数据目录
     */
    private static String FILE_OUTDATA = USER_DIR + "/outdata";
    /**
     * ～～加工结果目录
     */
    private static String FILE_RESULT_DATA = FILE_OUTDATA + "/Result";
    /**
     * ～地图数据
     */
    private static String FILE_MAPDATA = USER_DIR + "/mapdata";
    /**
     * ～用户配置
     */
    private static String FILE_CONFIG = USER_DIR + "/config";
    /**
     * ～媒体数据
     */
    private static String FILE_MEDIA = USER_DIR + "/media";
    /**
     * ～～字体文件
     */
    private static String FILE_FONTS = FILE_SYMBOL + "/Fonts";
    /**
     * ～～～Log目录
     */
    private static String FILE_LOG = FILE_LOGS + "/Log";
    /**
     * ～～～异常日志目录
     */
    private static String FILE_CRASHLOG = FILE_LOGS + "/CrashLog";
    /**
     * ～～数据库目录
     */
    private static String FILE_DB = FILE_MAPDATA + "/db";
    /**
     * ～～业务要素
     */
    private static String FILE_BUSINESS_FCS = FILE_MAPDATA + "/businessFcs";
    /**
     * ～～标绘要素
     */
    private static String FILE_PLOT_FCS = FILE_MAPDATA + "/plotFcs";
    /**
     * ～～辅助要素
     */
    private static String FILE_ASSIST_FCS = FILE_MAPDATA + "/assistFcs";
    /**
     * 自定义要素
     */
    private static String FILE_CUSTOM_FCS = FILE_MAPDATA + "/customFcs";
    /**
     * ～～图片文件夹
     */
    private static String FILE_PHOTO = FILE_MEDIA + "/photo";
    /**
     * ～～～无人机图片文件夹
     */
    private static String FILE_UAV_PHOTO = FILE_PHOTO + "/uav";
    /**
     * ~~语音文件夹
     */
    private static String FILE_SOUND = FILE_MEDIA + "/sound";
    /**
     * ~~文件列表存储文件
     */
    private static String FILE_LIST = FILE_MEDIA + "/fileList";
    /**
     * ~~视频文件夹
     */
    private static String FILE_VIDEO = FILE_MEDIA + "/video";
    /**
     * ~~视频缩略图
     */
    private static String FILE_VIDEO_THUMB = FILE_MEDIA + "/video/thumb";
    /**
     * 单兵照片导出目录
     */
    private static String FILE_HANDY_PHOTO_EXPORT = FILE_OUTDATA + "/handyPat/export";
    /**
     * 用户数据根目录（后台）
     */
    private static String BACK_USER_DIR = FILE_ROOT + "/" + GEO_BACK_ROOT + "/" + DEFAULT_DIR_PROJECT + "/" + LAST_USER_NAME;

    /**
     * 私有化构造器
     */
    private DirectoryConfig() {
    }

    /**
     * Double-checked locking: the unlocked null test skips synchronization once the instance
     * exists, and the second test inside the lock keeps two racing threads from each creating one.
     */
    public static DirectoryConfig getInstance() {
        if (directoryConfig == null) {
            synchronized (DirectoryConfig.class) {
                if (directoryConfig == null) {
                    directoryConfig = new DirectoryConfig();
                }
            }
        }
        return directoryConfig;
    }

    /**
     * 外部存储可写时返回外部存储根目录，否则返回应用私有存储目录
     *
     * @return 当前可写文件根目录
     */
    public static File getRootDir() {
        // Picks the first writable candidate: the shared external storage root, then the app's own
        // external files folder, then its internal files folder. The last one is returned without
        // a writability check.
        if (!Environment.getExternalStorageDirectory().canWrite()) {
            File file = Utils.getApp().getExternalFilesDir(null);
            // getExternalFilesDir can return null when external storage is unavailable, so null
            // also falls through to the internal folder.
            if (null == file || !file.canWrite()) {
                file = Utils.getApp().getFilesDir();
            }
            Log.d("rae.zalnero", "文件根目录：" + file);
            return file;
        } else {
            return Environment.getExternalStorageDirectory();
        }
    }

    /**
     * 根目录是否为外部存储
     *
     * @return true 外部存储
     */
    public static boolean isPublic() {
        // Re-evaluates the root on each call, so the answer can differ from FILE_ROOT, which was
        // fixed once when the class loaded.
        return getRootDir().equals(Environment.getExternalStorageDirectory());
    }

    public String getFileGeoArteryPath() {
        // init never rewrites FILE_GEO_ARTERY, so check() here only loads the saved names as a
        // side effect; the returned value is the same either way.
        check();
        return FILE_GEO_ARTERY;
    }

    /**
     * Not guarded by check(), so before any init it uses the default user name, e.g.
     * "/storage/emulated/0/GeoOffline/unknown/". It sits directly under the root, outside
     * GeoArtery and the project folder.
     */
    public String getGeoOfflinePath() {
        return FILE_ROOT + "/" + DIR_OFFLINE_NAME + "/" + LAST_USER_NAME + "/";
    }

    public String getPlotExportDirPath() {
        String dirPath = getGeoOfflinePath() + "plot/";
        File file = new File(dirPath);
        // Creates the folder and any missing parents on each call. The mkdirs result is ignored,
        // so the path is returned even if creation fails.
        if (!file.exists()) {
            file.mkdirs();
        }
        return dirPath;
    }

    public String getPlotExportMediaPath() {
        // Only the plot folder is created; the media subfolder is left for the caller to make.
        return getPlotExportDirPath() + "media/";
    }

    public String getFileProjectPath() {
        check();
        return FILE_PROJECT;
    }

    public String getUserDirPath() {
        check();
        // USER_DIR ends with a slash, so paths built as USER_DIR + "/name" contain a doubled
        // separator, which the file system reads as one.
        return USER_DIR;
    }

    public String getCommonFilePath() {
        check();
        return COMMON_FILE;
    }

    public String getFileFilePath() {
        check();
        return FILE_FILE;
    }

    public String getFileBottomLayerPath() {
        check();
        return FILE_BOTTOMLAYER;
    }

    public String getFileCache() {
        check();
        return FILE_CACHE;
    }

    public String getFileLogsPath() {
        check();
        return FILE_LOGS;
    }

    public String getFileProjectConfigPath() {
        check();
        return FILE_PROJECT_CONFIG;
    }

    public String getFileSymbolPath() {
        check();
        return FILE_SYMBOL;
    }

    public String getFileUavPath() {
        check();
        return FILE_UAV;
    }

    public String getFileOutDataPath() {
        check();
        return FILE_OUTDATA;
    }

    /**
     * 临时存储文件夹
     *
     * @return path
     */
    public String getTempPath() {
        check();
        // Built fresh on each call from the current user folder, so it follows later user changes;
        // createOrExistsDir makes it if absent.
        String path = USER_DIR + "/temp";
        FileUtils.createOrExistsDir(path);
        return path;
    }

    public String getFileResultDataPath() {
        check();
        return FILE_RESULT_DATA;
    }

    public String getFileMapDataPath() {
        check();
        return FILE_MAPDATA;
    }

    public String getFileUserConfigPath() {
        check();
        return FILE_CONFIG;
    }

    public String getFileMediaPath() {
        check();
        return FILE_MEDIA;
    }

    public String getFileFontsPath() {
        check();
        return FILE_FONTS;
    }

    public String getFileLogPath() {
        check();
        return FILE_LOG;
    }

    public String getFileCrashLogPath() {
        check();
        return FILE_CRASHLOG;
    }

    public String getFileDbPath() {
        check();
        return FILE_DB;
    }

    public String getFileBusinessFcsPath() {
        check();
        return FILE_BUSINESS_FCS;
    }

    public String getFilePlotFcsPath() {
        check();
        return FILE_PLOT_FCS;
    }

    public String getFileAssistFcsPath() {
        check();
        return FILE_ASSIST_FCS;
    }

    public String getFileCustomFcsPath() {
        check();
        return FILE_CUSTOM_FCS;
    }

    public String getFilePhotoPath() {
        check();
        return FILE_PHOTO;
    }

    public String getFileUavPhotoPath() {
        check();
        return FILE_UAV_PHOTO;
    }

    public String getFileSoundPath() {
        check();
        return FILE_SOUND;
    }

    public String getFileListPath() {
        check();
        return FILE_LIST;
    }

    public String getFileVideoPath() {
        check();
        return FILE_VIDEO;
    }

    public String getFileVideoThumbPath() {
        check();
        return FILE_VIDEO_THUMB;
    }

    /**
     * 单兵照片导出目录
     *
     * @return 单兵照片导出目录路径
     */
    public String getHandyPatExportPath() {
        check();
        return FILE_HANDY_PHOTO_EXPORT;
    }

    private void check() {
        // Calls init() while the project name is still the default. If no project name is saved,
        // it stays the default and every guarded getter re-reads the preferences.
        if (TextUtils.equals(DIR_PROJECT, DEFAULT_DIR_PROJECT)
                || TextUtils.equals(USER_DIR, DEFAULT_USER_NAME)) {
            init();
        }
    }

    public void init() {
        // The project is applied before the user because initUserFile rebuilds BACK_USER_DIR from
        // the current DIR_PROJECT.
        String avaDir = SPUtils.getInstance().getString("DIR_PROJECT");
        if (!TextUtils.isEmpty(avaDir)) {
            init(avaDir);
        }
        // The user step runs even when no project name is saved, renaming the user segment under
        // the default project.
        avaDir = SPUtils.getInstance().getString("DIR_USER");
        if (!TextUtils.isEmpty(avaDir)) {
            initUserFile(avaDir);
        }
    }

    /**
     * Rejects an empty name with a RuntimeException and stores the name before touching any path.
     * String.replace swaps the old project directory path in each path, so only the project
     * segment changes. For example, with FILE_ROOT "/storage/emulated/0", the old name "BASE" and the new
     * name "p1", FILE_PROJECT becomes "/storage/emulated/0/GeoArtery/p1".
     */
    public void init(String avaDir) {
        if (TextUtils.isEmpty(avaDir)) {
            throw new RuntimeException("项目目录名不合法");
        }
        SPUtils.getInstance().putString("DIR_PROJECT", avaDir);
        String oldDir = DIR_PROJECT;
        DIR_PROJECT = avaDir;
        // Both paths include the GeoArtery prefix, so only the project segment right after it is
        // replaced, not some other folder that happens to share the name.
        String oldPath = FILE_GEO_ARTERY + "/" + oldDir;
        String newPath = FILE_GEO_ARTERY + "/" + DIR_PROJECT;
        // User-level paths sit under FILE_PROJECT too, so they move with it. A path added to the
        // class must also be listed here and in initUserFile, or it will keep the old project and
        // user.
        FILE_PROJECT = FILE_PROJECT.replace(oldPath, newPath);
        COMMON_FILE = COMMON_FILE.replace(oldPath, newPath);

        FILE_FILE = FILE_FILE.replace(oldPath, newPath);
        FILE_BOTTOMLAYER = FILE_BOTTOMLAYER.replace(oldPath, newPath);
        FILE_CACHE = FILE_CACHE.replace(oldPath, newPath);
        FILE_LOGS = FILE_LOGS.replace(oldPath, newPath);
        FILE_PROJECT_CONFIG = FILE_PROJECT_CONFIG.replace(oldPath, newPath);
        FILE_CRASHLOG = FILE_CRASHLOG.replace(oldPath, newPath);
        FILE_LOG = FILE_LOG.replace(oldPath, newPath);
        FILE_SYMBOL = FILE_SYMBOL.replace(oldPath, newPath);
        FILE_FONTS = FILE_FONTS.replace(oldPath, newPath);
        FILE_UAV = FILE_UAV.replace(oldPath, newPath);
        FILE_UAV_PHOTO = FILE_UAV_PHOTO.replace(oldPath, newPath);

        USER_DIR = USER_DIR.replace(oldPath, newPath);
        FILE_OUTDATA = FILE_OUTDATA.replace(oldPath, newPath);
        FILE_RESULT_DATA = FILE_RESULT_DATA.replace(oldPath, newPath);
        FILE_MAPDATA = FILE_MAPDATA.replace(oldPath, newPath);
        FILE_MEDIA = FILE_MEDIA.replace(oldPath, newPath);
        FILE_DB = FILE_DB.replace(oldPath, newPath);
        FILE_BUSINESS_FCS = FILE_BUSINESS_FCS.replace(oldPath, newPath);
        FILE_PLOT_FCS = FILE_PLOT_FCS.replace(oldPath, newPath);
        FILE_ASSIST_FCS = FILE_ASSIST_FCS.replace(oldPath, newPath);
        FILE_PHOTO = FILE_PHOTO.replace(oldPath, newPath);
        FILE_SOUND = FILE_SOUND.replace(oldPath, newPath);
        FILE_LIST = FILE_LIST.replace(oldPath, newPath);
        FILE_VIDEO = FILE_VIDEO.replace(oldPath, newPath);
        FILE_VIDEO_THUMB = FILE_VIDEO_THUMB.replace(oldPath, newPath);
        FILE_CONFIG = FILE_CONFIG.replace(oldPath, newPath);
        FILE_CUSTOM_FCS = FILE_CUSTOM_FCS.replace(oldPath, newPath);
        // The back folder lives under the hidden root instead of GeoArtery, so it needs its own
        // prefix pair. Before initUserFile runs, its last segment is still the default user.
        BACK_USER_DIR = BACK_USER_DIR.replace(FILE_ROOT + "/" + GEO_BACK_ROOT + "/" + oldDir, FILE_ROOT + "/" + GEO_BACK_ROOT + "/" + DIR_PROJECT);
        // Only project-level shared folders are created here; user folders are created by
        // initUserFile.
        initCommonFile();
    }

    /**
     * Creates the eight shared folders under COMMON_FILE. The commonFile and logs folders
     * themselves appear as parents through mkdirs.
     */
    public void initCommonFile() {
        List<String> fileList = new ArrayList<>();
        fileList.add(FILE_BOTTOMLAYER);
        fileList.add(FILE_CACHE);
        fileList.add(FILE_PROJECT_CONFIG);
        fileList.add(FILE_FILE);
        fileList.add(FILE_CRASHLOG);
        fileList.add(FILE_LOG);
        fileList.add(FILE_SYMBOL);
        fileList.add(FILE_FONTS);
        for (String path : fileList) {
            File file = new File(path);
            // If a regular file already occupies the path, mkdirs is still tried and its failure
            // is not reported.
            if (!(file.exists() && file.isDirectory())) {
                file.mkdirs();
            }
        }
    }

    /**
     * Wrapping the name in slashes makes the replacements in initUserFile match a whole path
     * segment, e.g. "u1" gives "/u1/", so a longer segment such as "/u12/" is left alone.
     */
    private String append(String name){
        return "/" + name + "/";
    }

    /**
     * An empty name skips the renaming and only creates the folders at their current paths.
     */
    public void initUserFile(String avaName) {
        if (!TextUtils.isEmpty(avaName)) {
            // This is the name saved by the last call, or the in-memory name when none is saved.
            // Both it and LAST_USER_NAME are replaced, so either one found in a path gives way to
            // the new name.
            String oldName = SPUtils.getInstance().getString("DIR_USER", LAST_USER_NAME);

            // Example: LAST_USER_NAME "unknown", nothing saved, avaName "u1": USER_DIR
            // ".../GeoArtery/BASE/unknown/" becomes ".../GeoArtery/BASE/u1/", and FILE_DB
            // ".../BASE/unknown//mapdata/db" becomes ".../BASE/u1//mapdata/db".
            String newName = append(avaName);
            String lastName = append(LAST_USER_NAME);
            String cashName = append(oldName);

            // The second replace changes nothing when the saved name equals the in-memory one or
            // the new one, as when init() reapplies the saved name.
            FILE_UAV = FILE_UAV.replace(lastName, newName).replace(cashName,newName);
            FILE_UAV_PHOTO = FILE_UAV_PHOTO.replace(lastName, newName).replace(cashName, newName);

            USER_DIR = USER_DIR.replace(lastName, newName).replace(cashName, newName);
            FILE_OUTDATA = FILE_OUTDATA.replace(lastName, newName).replace(cashName, newName);
            FILE_RESULT_DATA = FILE_RESULT_DATA.replace(lastName, newName).replace(cashName, newName);
            FILE_MAPDATA = FILE_MAPDATA.replace(lastName, newName).replace(cashName, newName);
            FILE_CONFIG = FILE_CONFIG.replace(lastName, newName).replace(cashName, newName);
            FILE_MEDIA = FILE_MEDIA.replace(lastName, newName).replace(cashName, newName);
            FILE_DB = FILE_DB.replace(lastName, newName).replace(cashName, newName);
            FILE_BUSINESS_FCS = FILE_BUSINESS_FCS.replace(lastName, newName).replace(cashName, newName);
            FILE_PLOT_FCS = FILE_PLOT_FCS.replace(lastName, newName).replace(cashName, newName);
            FILE_ASSIST_FCS = FILE_ASSIST_FCS.replace(lastName, newName).replace(cashName, newName);
            FILE_PHOTO = FILE_PHOTO.replace(lastName, newName).replace(cashName, newName);
            FILE_SOUND = FILE_SOUND.replace(lastName, newName).replace(cashName, newName);
            FILE_LIST = FILE_LIST.replace(lastName, newName).replace(cashName, newName);
            FILE_VIDEO = FILE_VIDEO.replace(lastName, newName).replace(cashName, newName);
            FILE_VIDEO_THUMB = FILE_VIDEO_THUMB.replace(lastName, newName).replace(cashName, newName);
            FILE_CUSTOM_FCS = FILE_CUSTOM_FCS.replace(lastName, newName).replace(cashName, newName);
            // Rebuilt from parts instead of replaced, so it takes the current project and the new
            // user regardless of what it held before.
            BACK_USER_DIR = FILE_ROOT + "/" + GEO_BACK_ROOT + "/" + DIR_PROJECT + "/" + avaName;
            // Updated only after every replacement, because lastName above was taken from the
            // previous value.
            LAST_USER_NAME = avaName;
            SPUtils.getInstance().putString("DIR_USER", avaName);
        }

        // Runs for empty names too, creating the user's folders at whatever paths are current.
        List<String> fileList = new ArrayList<>();
        fileList.add(FILE_DB);
        fileList.add(FILE_ASSIST_FCS);
        fileList.add(FILE_PLOT_FCS);
        fileList.add(FILE_BUSINESS_FCS);
        fileList.add(FILE_PHOTO);
        fileList.add(FILE_MEDIA);
        fileList.add(FILE_SOUND);
        fileList.add(FILE_VIDEO);
        fileList.add(FILE_LIST);
        fileList.add(FILE_OUTDATA);
        fileList.add(FILE_RESULT_DATA);
        fileList.add(FILE_VIDEO_THUMB);
        fileList.add(FILE_UAV_PHOTO);
        fileList.add(FILE_CONFIG);
        fileList.add(FILE_CUSTOM_FCS);
        // Same folder that getUserBackupFcsDirPath returns; the trailing slash does not change
        // which folder is made.
        fileList.add(BACK_USER_DIR + "/fcs/");
        for (String path : fileList) {
            FileUtils.createOrExistsDir(path);
        }
    }

    /**
     * These file paths are built on guarded getters, so check() still runs first; none of the
     * files themselves is created.
     */
    public String getUpdateQrCodePath() {
        return getFileFilePath() + "/QRCode.png";
    }

    public String getTrackFcsPath() {
        return getFileAssistFcsPath() + "/轨迹.fcs";
    }

    public String getScrawlFcsPath() {
        return getFileAssistFcsPath() + "/涂鸦.fcs";
    }

    public String getMainDBPath() {
        return getFileDbPath() + "/main.db";
    }

    /**
     * Example: serviceName "osm" gives ".../commonFile/Cache/osm.tile". The name is used as given,
     * without escaping separators.
     */
    public String getServiceLayerCachePath(String serviceName) {
        return getFileCache() + "/" + serviceName + ".tile";
    }

    public String getUavTrackFcsPath() {
        return getFileAssistFcsPath() + "/无人机轨迹.fcs";
    }

    /**
     * Example: fcsFullName "task1" gives ".../businessFcs/task1_backup.fcs".
     */
    public String getTaskBackupFcsPath(String fcsFullName) {
        return getFileBusinessFcsPath() + "/" + fcsFullName + "_backup.fcs";
    }

    public String getDicDBPath() {
        return getFileProjectConfigPath() + "/dictionaries.db";
    }

    public String getUserConfigPath() {
        return getFileUserConfigPath() + "/currencyConfig.json";
    }

    public String getProjectConfigPath() {
        return getFileProjectConfigPath() + "/CurrencyConfigInit.json";
    }

    /**
     * Point and line files share the plot folder and differ only by suffix, so each task gets two
     * files there.
     */
    public String getTaskPlotPointPath(String taskName) {
        return getFilePlotFcsPath() + "/" + taskName + "_标绘点.fcs";
    }

    public String getTaskPlotLinePath(String taskName) {
        return getFilePlotFcsPath() + "/" + taskName + "_标绘线.fcs";
    }

    /**
     * Returns a bare layer name, not a path. It matches the file name stem that
     * getTaskPlotPointPath uses for the same task.
     */
    public String getProjectPlotPointLayerName(String taskName) {
        return taskName + "_标绘点";
    }

    public String getProjectPlotLineLayerName(String taskName) {
        return taskName + "_标绘线";
    }

    public String getUserFcsUpdateTagPath() {
        return getFileUserConfigPath() + "/fcsUpdateTag.txt";
    }

    /**
     * The leading dot hides these tag files from default Unix-style listings.
     */
    public String getUserMediaByteClearTagPath() {
        return getFileUserConfigPath() + "/.mediaByteClear.txt";
    }

    public String getUserMediaVacuumTagPath() {
        return getFileUserConfigPath() + "/.mediaVacuum.txt";
    }

    public String getUserBackDirPath() {
        // Returned without a trailing slash, unlike the media and fcs variants below.
        check();
        return BACK_USER_DIR;
    }

    /**
     * Not created anywhere in this class, so callers must make it before writing.
     */
    public String getUserBackMediaDirPath() {
        check();
        return BACK_USER_DIR + "/media/";
    }

    public String getUserBackupFcsDirPath() {
        check();
        return BACK_USER_DIR + "/fcs/";
    }

    public String getUserBackupDBPath() {
        // Goes through getUserBackDirPath, so check() runs before the file name is appended.
        return getUserBackDirPath() + "/backup.db";
    }
}
