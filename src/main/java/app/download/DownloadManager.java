package app.download;

import android.content.Intent;
import android.util.Log;

import app.db.DatabaseFactory;
import app.download.entity.DownloadInfo;
import app.download.entity.DownloadTask;
import app.download.io.ResponseWriter;
import app.net.NetManager;

import com.lansarix.netlibrary.greendao.DaoMaster;
import com.lansarix.netlibrary.greendao.DaoSession;
import com.lansarix.netlibrary.greendao.DownloadInfoDaoDao;
import com.lansarix.netlibrary.greendao.GreenDaoOpenHelper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.greendao.query.QueryBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 支持断点续传的下载管理：下载信息保存到数据库，下载进度通过广播通知
 */

public class DownloadManager implements ProgressListener{


    /**
     * Receives read and contentLength after onProgress has adjusted them for resumed downloads.
     */
    public interface DownloadProgressCallback {

        /**
         * 下载中
         *
         * @param read          已下载长度
         * @param contentLength 总大小
         * @param done          是否下载完成
         */
        void onProgress(long read, long contentLength, boolean done);
    }

    /**
     * The holder class is initialised on the first getInstance call, and the JVM runs that
     * initialisation once.
     */
    private static class DownloadManagerHolder {

        private static DownloadManager instance = new DownloadManager();

        public static DownloadManager getInstance() {
            return instance;
        }
    }

    /**
     * Response bodies are written on this pool, at most 10 at a time, not on the Retrofit callback
     * thread.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(10);

    private DownloadProgressCallback progressListener;

    private static String TAG = DownloadManager.class.toString();

    public static final String ACTION_BROADCAST = "com.down_load_manager.BROADCAST";

    private DaoSession daoSession;

    /**
     * 构造方法初始化
     */
    private DownloadManager(){
        initDatabase();
        initRetrofit();
    }

    private  DownloadApi downloadApi;

    /**
     * Both maps are keyed by URL. onProgress looks tasks up by the decoded request URL, so that
     * form must equal the one passed to enqueueDownload. Tasks are read on the pool threads too.
     */
    private ConcurrentHashMap<String,DownloadTask> downloadTasks = new ConcurrentHashMap<>();

    private HashMap<String, Call<ResponseBody>> downloadCalls = new HashMap<>();


    /**
     * 初始化数据库
     */
    private void initDatabase() {
        DaoMaster daoMaster = DatabaseFactory.createDaoMaster(NetManager.INSTANCE.getApplication(),
                "download_info.db", new Class[]{DownloadInfoDaoDao.class}, GreenDaoOpenHelper.class, DaoMaster.class);
        Log.e("当前是否为空==>", "mContext== 88   ....  " + (daoMaster == null));
        this.daoSession = daoMaster.newSession();
    }


    public static DownloadManager getInstance(){
        return DownloadManagerHolder.getInstance();
    }

    public void enqueueDownload(String url,int type,String fileName){
        DownloadTask downloadTask;
        downloadTask = downloadTasks.get(url);
        // State 1 means downloading and 2 means paused. A paused task is only restarted through
        // startOrResume.
        if (downloadTask != null && downloadTask.getState() == 1L) {
            Log.e(TAG,url + "    " + "下载中..."  );
            return;
        }
        if (downloadTask != null && downloadTask.getState() == 2L) {
            Log.e(TAG,url + "    " + "暂停中...，请使用reStart恢复下载。");
            return;
        }
        DownloadInfo info = getDownloadInfo(url);
        if (info != null) {
            if (info.isFinished()) {
                Log.e("start===>", "存在下载完成  " + info.toString());
                File file = new File(info.getSavePath());
                // A finished record is reported as done only if the file still has exactly the
                // recorded length. Otherwise the download starts over with a fresh task.
                if (file.exists() && file.length() == info.getReadLength()) {
                    Log.e("start===>", "存在下载完成");
                    broadcastProgress(info.getUrl(),100,info.getSavePath(),true);
                    return;
                }
                // Starting over also starts the stored read length over.
                updateProgressInDb(url, 0, 0, info.getSavePath());
            }
            downloadTask = new DownloadTask();
        } else {
            downloadTask = new DownloadTask();
        }
        File downLoadPath = new File(NetManager.INSTANCE.getApplication().getExternalFilesDir(DirectoryNames.getDirectoryName(type)).getAbsolutePath());
        if (!downLoadPath.exists()){
            boolean b = downLoadPath.mkdirs();
            Log.e(TAG,downLoadPath.getAbsolutePath() + "    " + "文件创建  " + b);
        }
        File file = new File(downLoadPath.getAbsolutePath() + "/" + fileName);
        // Rejects names that resolve outside the download directory, such as "../x".
        if (!isInsideDirectory(downLoadPath, file)) {
            Log.e(TAG, fileName + "    " + "文件名无效");
            return;
        }
        Log.e("下载  保存路径==>",file.getAbsolutePath());
        downloadTask.setSavePath(file.getAbsolutePath());
        downloadTask.setUrl(url);
        downloadTask.setFileName(fileName);
        // Inserts a row holding only the URL when none exists, so later updates by URL have a row
        // to change.
        long downloadedLength = getDownloadedLength(url);
        downloadTask.setReadLength(downloadedLength);
        // The content length starts as the full length recorded with that read length (0 when the
        // download starts afresh). onProgress later compares it with the response length.
        downloadTask.setContentLength(downloadedLength == 0 ? 0 : info.getContentLength());
        // Equal, nonzero lengths mean the whole file has already been read.
        if (downloadTask.getReadLength() == downloadTask.getContentLength() && downloadTask.getContentLength() != 0){
            Log.e("start   ", "已经下载完毕了");
            broadcastProgress(info.getUrl(),100,info.getSavePath(),true);
            return;
        }
        if (downloadApi == null) {
            initRetrofit();
        }
        downloadTask.setState(1);
        startDownload(downloadTask);
    }

    /**
     * 判断文件是否位于指定目录之内
     *
     * @param dir  目录
     * @param file 文件
     * @return 是否位于目录之内
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            // The trailing separator keeps a sibling such as "app2" from matching "app".
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 保存数据信息到数据库
     *
     * @param downloadInfo 下载信息
     */
    private void insertDownloadInfo(DownloadInfo downloadInfo) {
        daoSession.getDownloadInfoDaoDao().insert(downloadInfo);
    }

    /**
     * 开启下载
     *
     * @param task 下载任务实体
     */
    private void startDownload(final DownloadTask task) {

        downloadTasks.put(task.getUrl(), task);
        Log.e("downLoad 下载信息",task.toString());

        Log.e("downLoad 下载 开始下载地址：",task.getReadLength() + "");

        // Asks for the file from the stored read length to the end. For example, "bytes=500-"
        // skips the first 500 bytes.
        Call<ResponseBody> call = downloadApi.downloadRange("bytes=" + task.getReadLength() + "-", task.getUrl());
        downloadCalls.put(task.getUrl(), call);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {

                Log.e("onResponse", Thread.currentThread().toString());

                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ResponseWriter.writeToFile(response,new File(task.getSavePath()),task);
                        } catch (IOException e) {
                            e.getStackTrace();
                            // A pause cancels the call; any other error fails the task.
                            if (!call.isCanceled()) {
                                failDownload(task);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (!call.isCanceled()) {
                    failDownload(task);
                }
            }
        });
    }

    /**
     * 下载失败：任务移出列表，再次 enqueue 时从已记录的长度续传；广播进度 -1
     *
     * @param task 下载任务实体
     */
    private void failDownload(DownloadTask task) {
        downloadTasks.remove(task.getUrl());
        broadcastProgress(task.getUrl(), -1, task.getSavePath(), false);
    }

    /**
     * 恢复下载任务
     *
     * @param url 下载地址
     */
    private void resumeTask(String url){
        // Only tasks still held in memory can resume. An unknown URL is ignored.
        DownloadTask downloadTask = downloadTasks.get(url);
        if (downloadTask == null){
            return;
        }
        downloadTask.setState(1);
        startDownload(downloadTask);
    }

    /**
     * 获取已经下载的文件的长度
     *
     * @return 长度
     */
    private long getDownloadedLength(String url) {
        DownloadInfo downloadInfo = queryInfoByUrl(url);
        if (downloadInfo != null) {
            return downloadInfo.getReadLength();
        }
        // The new row carries only the URL, so its read length is 0.
        downloadInfo = new DownloadTask();
        downloadInfo.setUrl(url);
        insertDownloadInfo(downloadInfo);
        return 0L;
    }

    /**
     * 初始化Retrofit
     */
    private void initRetrofit() {
        // The interceptor feeds every response's progress back into onProgress on this manager.
        ProgressInterceptor progressInterceptor = new ProgressInterceptor(this);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(8, TimeUnit.SECONDS);
        builder.addInterceptor(progressInterceptor);

        downloadApi = new Retrofit.Builder()
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("http://www.apiopen.top/")
                .build().create(DownloadApi.class);

    }

    /**
     * 根据url 获取下载信息
     *
     * @param url url
     * @return 根据url 获取下载信息
     */
    public DownloadInfo getDownloadInfo(String url) {
        if (url == null) {
            return null;
        }
        return queryInfoByUrl(url);
    }

    @Override
    public void onProgress(long read, long contentLength, String url,boolean done) {
        Log.e("progress : ", "read = " + read + "contentLength = " + contentLength);
        try {
            // If decoding fails, the raw URL is used for the lookup.
            url = java.net.URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        DownloadTask task = downloadTasks.get(url);

        Log.e("downLoad" + "  progress : ",  "read = info" + "  " + (task == null));


        if (task == null) {
            return;
        }
        /*
         * 断点续传时响应长度只是剩余部分，需加上已记录长度与之的差值
         */

        // A response length of -1 (unknown) adjusts nothing.
        if (contentLength >= 0 && task.getContentLength() > contentLength) {
            // With a recorded length of 1000 and a ranged response of 600, a read of 50 becomes
            // 450.
            read += task.getContentLength() - contentLength;
        } else {
            /*
             * 此时才是初始化文件长度
             */
            task.setContentLength(contentLength);
        }
        task.setReadLength(read);

        // The database gets the adjusted read and the full length, which a later enqueue resumes with.
        updateProgressInDb(task.getUrl(), read, task.getContentLength(),task.getSavePath());
        // Multiplying before dividing keeps integer precision. For example, 450 * 100 / 1000 = 45.
        // An unknown length gives 0.
        int progress = task.getContentLength() > 0 ? (int) (task.getReadLength() * 100 / task.getContentLength()) : 0;
          /*
           * 回调进度
           */
        if (done){
            Log.e(TAG,task.getFileName() + "文件下载完毕===>" + read);
            // A finished task leaves the map, so a later enqueue of the URL finds its record.
            downloadTasks.remove(task.getUrl());
        }
        if (progressListener != null) {
            progressListener.onProgress(task.getReadLength(), task.getContentLength(), done);
        }

        broadcastProgress(task.getUrl(),progress,task.getSavePath(),done);


    }

    /**
     * 广播进度
     *
     * @param url      地址
     * @param progress 进度
     * @param savePath 保存路径
     * @param done     是否下载完成
     */
    private void broadcastProgress(String url, int progress,String savePath, boolean done) {
        Log.e("DownloadManager====>","savePath" + " " + savePath);
        // A new Intent for each broadcast, so broadcasts from different pool threads keep their own
        // extras.
        Intent broadcastIntent = new Intent(ACTION_BROADCAST);
        // Receivers filter on ACTION_BROADCAST and read netUrl, progress (0 to 100, -1 when the
        // download failed), done and savePath.
        broadcastIntent.putExtra("netUrl", url);
        broadcastIntent.putExtra("progress", progress);
        broadcastIntent.putExtra("done",done);
        broadcastIntent.putExtra("savePath",savePath);
        NetManager.INSTANCE.getApplication().sendBroadcast(broadcastIntent);
    }

    /**
     * 根据url查询数据库
     *
     * @param url url
     * @return DownloadInfo
     */
    private DownloadInfo queryInfoByUrl(String url) {
        QueryBuilder<DownloadInfo> qb = daoSession.getDownloadInfoDaoDao().queryBuilder();
        qb.where(DownloadInfoDaoDao.Properties.Url.eq(url));
        // Expects at most one row per URL. getDownloadedLength inserts a row only when this
        // returns none.
        DownloadInfo downloadInfo = qb.unique();
        Log.e("selectDownloadInfo === ", (downloadInfo == null) + "");
        return downloadInfo;
    }


    /**
     * 更新下载进度
     *
     * @param url  地址
     * @param read 读取距离
     */
    private void updateProgressInDb(String url, long read, long length,String savePath) {
        Log.e("updateDaoProgressByUrl ", "url " + url + " read " + read);
        String tablename = daoSession.getDownloadInfoDaoDao().getTablename();
        // If no row has this URL, the update changes nothing.
        String sql = "update " + tablename + " set " +
                DownloadInfoDaoDao.Properties.ReadLength.columnName + " = ? , " +
                DownloadInfoDaoDao.Properties.ContentLength.columnName + " = ? , " +
                DownloadInfoDaoDao.Properties.SavePath.columnName + " = ? where " +
                DownloadInfoDaoDao.Properties.Url.columnName + " = ?";
        daoSession.getDatabase().execSQL(sql, new Object[]{read, length, savePath, url});
    }

    /**
     * 开始或者重新开始
     * @param url url
     */
    public void startOrResume(String url){
        DownloadTask downloadTask = downloadTasks.get(url);
        if ((downloadTask != null) && (downloadTask.getState() == 1L)) {
            Log.e(TAG, url + "下载中...，使用pause 暂停");
            return;
        }
        // Reached only when the task is unknown or not downloading.
        resumeTask(url);
    }

    /**
     * 停止或暂停下载
     * @param url url
     */
    public void pauseDownload(String url){
        Call<ResponseBody> call = downloadCalls.get(url);
        if (call != null) {
            call.cancel();
            // The task stays in the map with state 2 and its last read length, so startOrResume
            // requests the rest from that offset.
            downloadCalls.remove(url);
        }
        DownloadTask downloadTask = downloadTasks.get(url);
        if (downloadTask != null){
            downloadTask.setState(2);
        }
    }

}
