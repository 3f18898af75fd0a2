/*
 * Downloads a URL into a file under a given directory and reports the outcome through a
 * DownloadListener. downloadFile checks the directory, returns early when the file already exists,
 * creates an empty target file and then issues an asynchronous Retrofit request. When a response
 * arrives, writeFile2Disk copies the body on a new thread. Failure paths delete the target file.
 */
package com.zalnero.geoartery.util;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.zalnero.base.http.ApiService;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DownloadUtils {

    public static final String TAG = "DownloadUtils";


    /**
     * Each downloadFile call overwrites this path.
     */
    private String mVideoPath;

    public DownloadUtils() {
    }

    /**
     * 下载
     *
     * @param url              下载地址
     * @param dir              存储目录
     * @param fileName         存储文件名 如1.mp4
     * @param downloadListener 下载回调监听
     */
    public void downloadFile(String url, final String dir, String fileName, DownloadListener downloadListener) {

        Log.i(TAG, "downloadUrl: " + url);
        //1、创建文件目录
        if (FileUtils.createOrExistsDir(dir)) {
            // Set only when the directory exists or can be created. Otherwise the path is cleared.
            mVideoPath = dir + "/" + fileName;
        } else {
            mVideoPath = null;
        }
        // If the directory can't be used, the call ends here with only a log entry, so the
        // listener receives no callback.
        if (TextUtils.isEmpty(mVideoPath)) {
            Log.e(TAG, "downloadVideo: 存储路径为空了");
            return;
        }
        //2、文件已存在时直接回调完成
        final File mFile = new File(mVideoPath);
        // An existing file is reported finished with no request and no content check. A file that
        // cannot be created is reported as a failure.
        if (FileUtils.isFileExists(mFile)) {
            downloadListener.onFinish(mVideoPath);
            return;
        }
        // The empty file created here is why every later failure deletes it. A leftover file would
        // make the next call take the exists branch above and report a finished download.
        if (!FileUtils.createOrExistsFile(mFile)) {
            downloadListener.onFailure("未找到文件！");
            return;
        }
        //3、Retrofit下载
        String baseUrl = "http://www.baidu.com/";
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();
        ApiService retrofitService =
            new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build()
                .create(ApiService.class);

        final Call<ResponseBody> call = retrofitService.downloadFile(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // The copy runs on its own thread, which keeps disk and stream reads off the
                // thread Retrofit delivers callbacks on. On Android that is the main thread by
                // default. As a result, listener calls made from writeFile2Disk arrive on a
                // background thread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        writeFile2Disk(response, mFile, downloadListener);
                    }
                }.start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mFile.delete();
                // Network failures report a fixed message, and the Throwable is not passed to the
                // listener.
                downloadListener.onFailure("网络异常！");
            }
        });
    }

    /**
     * onStart fires here, after the response, not when the request is sent. The body is copied in
     * 1024-byte chunks, and success reports the path of file.
     */
    private void writeFile2Disk(Response<ResponseBody> response, File file, DownloadListener downloadListener) {
        downloadListener.onStart();
        if (response.body() == null) {
            file.delete();
            downloadListener.onFailure("资源错误！");
            return;
        }

        InputStream is = response.body().byteStream();
        response.body().contentLength();

        //4、写文件
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int len = -1;
            byte[] buff = new byte[1024];
            // Each read returns up to 1024 bytes, so a 2500-byte body may be written as chunks of
            // 1024, 1024 and 452.
            while ((len = is.read(buff)) != -1) {
                os.write(buff, 0, len);
            }
            os.flush();
            os.close();
            is.close();
            downloadListener.onFinish(file.getPath());
        } catch (FileNotFoundException e) {
            file.delete();
            downloadListener.onFailure("未找到文件！");
            e.printStackTrace();
        } catch (IOException e) {
            closeQuietly(os);
            file.delete();
            downloadListener.onFailure("IO错误！");
            e.printStackTrace();
        } finally {
            // The finally block closes the output stream and the response body on every path.
            // closeQuietly ignores null and swallows IOException from close.
            closeQuietly(os);
            closeQuietly(response.body());
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
