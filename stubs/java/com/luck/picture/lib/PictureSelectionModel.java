/*
 * Stand-in for PictureSelector v2's PictureSelectionModel (com.luck.picture.lib), not served.
 * forResult opens the system picker (ACTION_GET_CONTENT) for the queried MIME type, several items
 * when maxSelectNum > 1. With crop enabled, each picked image is cut to the aspect ratio around
 * its centre and written as JPEG at cutOutQuality under the crop file name; the result lists the
 * picked media with their cut paths. Nothing picked calls onCancel. The options that style the
 * library's own picker, camera, previews and compression have no counterpart in the system
 * picker: they are accepted and left unused.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores the few settings it uses. forResult then adds a headless PickFragment that starts the
 * system picker. On the result, collect turns the returned URIs into LocalMedia and crops each one
 * when cropping is on. The fragment removes itself and then calls onCancel or onResult.
 */
public class PictureSelectionModel {
    private static final String TAG = "PictureSelector";
    private static final int REQUEST_CODE = 188;

    private final Activity activity;
    private String mimeType;
    private int maxSelectNum = 9;
    private boolean enableCrop;
    private int aspectRatioX;
    private int aspectRatioY;
    private int cutOutQuality = 90;
    private String cropFileName;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        // Only mode 1 sets a MIME filter. Any other mode opens every type until
        // queryMimeTypeConditions replaces it, whereas PictureSelector would limit a video or
        // audio mode to that media.
        this.mimeType = chooseMode == 1 ? "image/*" : "*/*";
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enabled) {
        return this;
    }

    public PictureSelectionModel imageFormat(String suffix) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        // Ignored: any non-empty pick is returned, unlike PictureSelector, which will not confirm
        // a selection below the minimum.
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel queryMimeTypeConditions(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public PictureSelectionModel isPreviewEggs(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enabled) {
        enableCrop = enabled;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel cutOutQuality(int quality) {
        cutOutQuality = quality;
        return this;
    }

    public PictureSelectionModel isCompress(boolean enabled) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enabled) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean enabled) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean enabled) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isReturnEmpty(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean enabled) {
        return this;
    }

    public PictureSelectionModel setRecyclerAnimationMode(int mode) {
        return this;
    }

    public PictureSelectionModel setLanguage(int language) {
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isAutomaticTitleRecyclerTop(boolean enabled) {
        return this;
    }

    public PictureSelectionModel cameraFileName(String name) {
        return this;
    }

    public PictureSelectionModel renameCompressFile(String name) {
        return this;
    }

    public PictureSelectionModel renameCropFileName(String name) {
        cropFileName = name;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        PickFragment fragment = new PickFragment();
        fragment.model = this;
        fragment.listener = listener;
        fragment.intent = intent;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
    }

    private List<LocalMedia> collect(Context context, Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            // The system picker sets no limit on the count, so items beyond maxSelectNum are
            // dropped here. PictureSelector instead stops the selection at the limit.
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxSelectNum; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            String cutPath = "";
            if (enableCrop) {
                String name = cropFileName != null && !cropFileName.isEmpty()
                        ? (i == 0 ? cropFileName : i + "_" + cropFileName) : "CROP_" + System.currentTimeMillis() + "_" + i + ".jpg";
                cutPath = crop(context, uri, new File(context.getCacheDir(), name));
            }
            result.add(new LocalMedia(uri.toString(), enableCrop, cutPath));
        }
        return result;
    }

    /** Cuts the image to the aspect ratio around its centre; returns the file's path, or "" when it fails. */
    private String crop(Context context, Uri uri, File out) {
        Bitmap source;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            source = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            source = null;
        }
        if (source == null) {
            return "";
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            // Cropping runs without PictureSelector's crop screen. For example, a 4000x3000 image
            // at ratio 1:1 takes this branch, giving width 3000 and a left offset of 500.
            if ((long) width * aspectRatioY > (long) height * aspectRatioX) {
                width = height * aspectRatioX / aspectRatioY;
            } else {
                height = width * aspectRatioY / aspectRatioX;
            }
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                Math.max(1, width), Math.max(1, height));
        try (OutputStream os = new FileOutputStream(out)) {
            cut.compress(Bitmap.CompressFormat.JPEG, cutOutQuality, os);
            return out.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "crop failed", e);
            return "";
        }
    }

    /** Headless fragment that runs the system picker and hands the result on. */
    public static class PickFragment extends Fragment {
        PictureSelectionModel model;
        OnResultCallbackListener<LocalMedia> listener;
        Intent intent;

        @Override
        @SuppressWarnings("deprecation")
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (model == null) {
                // Recreated without its selection: nothing left to run.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            if (requestCode != REQUEST_CODE || model == null) {
                return;
            }
            List<LocalMedia> result = resultCode == Activity.RESULT_OK
                    ? model.collect(requireContext(), data) : new ArrayList<>();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(result);
            }
        }
    }
}
