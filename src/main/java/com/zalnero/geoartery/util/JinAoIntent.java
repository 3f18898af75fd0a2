/*
 * Launches an external photo-capture app through an implicit Intent and turns its result into
 * JinAoMediaInfo records tagged with a task id. The caller first registers an activity or
 * fragment, configures the single Builder intent with setType and setGeometry, and then calls
 * launch. onActivityResult passes the result to the IntentResultListener either as a list or as an
 * error message. The one Intent instance is mutated in place, so later setters overwrite earlier
 * extras.
 */
package com.zalnero.geoartery.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zalnero.base.util.GsonUtils;
import com.zalnero.geoartery.DirectoryConfig;
import com.zalnero.geoartery.manager.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IllformedLocaleException;
import java.util.List;

/**
 * 使用注意：在调用方法使用前必须调用 {@link #register(AppCompatActivity)} 或 {@link #register(Fragment)} 注册
 */
public final class JinAoIntent implements ActivityResultCallback<ActivityResult> {

    /**
     * The first register call sets this launcher. Later register calls are ignored, so one
     * instance stays bound to the first activity or fragment.
     */
    private ActivityResultLauncher<Intent> mLauncher;
    private IntentResultListener mIntentResultListener;
    private final Builder mBuilder;

    /**
     * Sent as the polygon id inside LayerInfo and copied onto every returned JinAoMediaInfo.
     */
    private final String mTaskId;

    public JinAoIntent(String taskId) {
        mTaskId = taskId;
        mBuilder = new Builder();
    }

    public void setIntentResultListener(IntentResultListener listener) {
        mIntentResultListener = listener;
    }

    public void setType(String type) {
        mBuilder.withType(type);
    }

    public void setGeometry(String geometry) {
        mBuilder.withGeometry(mTaskId, geometry);
    }

    public boolean hasApp(Context context) {
        return mBuilder.isResolve(context);
    }

    /**
     * AndroidX requires registerForActivityResult to run before the activity or fragment reaches
     * STARTED. If no register call has been made, launch throws.
     */
    public void register(AppCompatActivity activity) {
        if (mLauncher == null) {
            ActivityResultContract<Intent, ActivityResult> contract = new ActivityResultContracts.StartActivityForResult();
            mLauncher = activity.registerForActivityResult(contract, this);
        }
    }

    public void register(Fragment fragment) {
        if (mLauncher == null) {
            ActivityResultContract<Intent, ActivityResult> contract = new ActivityResultContracts.StartActivityForResult();
            mLauncher = fragment.registerForActivityResult(contract, this);
        }
    }

    public void launch(Context context) {
        if (mLauncher == null) throw new IllformedLocaleException("请先调用register()方法");
        Intent intent = mBuilder.build(context);
        // A null intent means no installed activity handles the action. In that case the listener,
        // if set, gets an error and nothing is launched.
        if (intent == null) {
            if (mIntentResultListener != null) {
                mIntentResultListener.onIntentError("请先安装国家举证APP");
            }
            return;
        }
        mLauncher.launch(intent);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (mIntentResultListener == null) {
            return;
        }
        Intent data = result.getData();
        // A non-OK or data-less result produces one error. Parsed results split three ways: null
        // when the expected extras are missing, an empty list when INFO_JSON held no entries, and
        // otherwise the list of records.
        if (data != null && result.getResultCode() == Activity.RESULT_OK) {
            List<JinAoMediaInfo> infos = handleActivityResult(data);
            if (infos == null) {
                mIntentResultListener.onIntentError("无法解析照片或视频数据");
            } else if (infos.size() > 0) {
                mIntentResultListener.onIntentResult(infos);
            } else {
                mIntentResultListener.onIntentError("抱歉，照片或视频数据没有返回");
            }
        } else {
            mIntentResultListener.onIntentError("无照片或视频数据");
        }
    }

    /**
     * Reads the JSON array stored under INFO_JSON inside the LAND_BUNDLE bundle. Each element's
     * PHOTOINFO string is parsed into a JinAoMediaInfo, which then receives the element's path and
     * check code plus mTaskId. For example, two elements yield two records that share the same
     * task id.
     */
    public List<JinAoMediaInfo> handleActivityResult(Intent data) {
        if (!data.hasExtra("LAND_BUNDLE")) return null;
        Bundle bundle = data.getBundleExtra("LAND_BUNDLE");
        if (!bundle.containsKey("INFO_JSON")) return null;
        Object json = bundle.get("INFO_JSON");
        List<UavIntentData> list = GsonUtils.json2List(json.toString(), UavIntentData.class);
        List<JinAoMediaInfo> infos = new ArrayList<>(list.size());
        for (UavIntentData uavIntentData : list) {
            JinAoMediaInfo info = GsonUtils.jsonToBean(uavIntentData.PHOTOINFO, JinAoMediaInfo.class);
            info.setFilePath(uavIntentData.PHOTO_PATH);
            info.setCheckCode(uavIntentData.CHECKCODE);
            info.setRelationTaskId(mTaskId);
            infos.add(info);
        }
        return infos;
    }

    private static class Builder {

        private final Intent mIntent;

        /**
         * SUBTYPE starts as "5" until withType replaces it. The photo directory and user name are
         * read once here, at construction, not at launch.
         */
        public Builder() {
            mIntent = new Intent();
            mIntent.setAction("com.land.photosdk");
            mIntent.putExtra("IS_CALLED_BY_EXTERNAL_APP", true);
            mIntent.putExtra("TBLX", "JCTB");
            mIntent.putExtra("SUBTYPE", "5");
            mIntent.putExtra("PHOTO_DIR", DirectoryConfig.getInstance().getFilePhotoPath());
            mIntent.putExtra("USERNAME", UserManager.getUserName());
        }

        public Builder withType(String type) {
            mIntent.putExtra("SUBTYPE", type);
            return this;
        }

        /**
         * Each call replaces LayerInfo with a single TbBean that pairs the task id with the
         * geometry, so only the most recent geometry is sent.
         */
        public Builder withGeometry(String bsm, String geometry) {
            VehicleLayerInfo layerInfo = new VehicleLayerInfo();
            layerInfo.TuBanInfo = Collections.singletonList(new TbBean(bsm, geometry));
            mIntent.putExtra("LayerInfo", GsonUtils.beanToJson(layerInfo));
            return this;
        }

        public Intent build(Context context) {
            if (!mIntent.hasExtra("SUBTYPE")) {
                throw new NullPointerException("请调用withType设置拍照类型");
            }
            // Returns the same Intent object on every call, or null when nothing on the device
            // resolves it.
            return isResolve(context) ? mIntent : null;
        }


        private boolean isResolve(Context context) {
            return mIntent.resolveActivity(context.getPackageManager()) != null;
        }
    }

    /**
     * 拍照结果回调
     */
    public interface IntentResultListener {
        void onIntentResult(List<JinAoMediaInfo> infos);

        /**
         * @param msg 错误信息
         */
        void onIntentError(String msg);
    }

    /**
     * Public field names act as the JSON keys that the other app reads. Only TuBanInfo is filled
     * in this code.
     */
    private static class VehicleLayerInfo {
        public String LayerName;
        public String LayerUrl;
        public List<TbBean> TuBanInfo;
    }

    private static class TbBean {
        public String TBBSM;
        public String TBGeometry;

        public TbBean(String TBBSM, String TBGeometry) {
            this.TBBSM = TBBSM;
            this.TBGeometry = TBGeometry;
        }
    }

    /**
     * Represents one element of the INFO_JSON array. PHOTOINFO holds nested JSON, which
     * handleActivityResult parses separately.
     */
    private static class UavIntentData {
        public String PHOTO_PATH;
        public String PHOTOINFO;
        public String CHECKCODE;
    }


}
