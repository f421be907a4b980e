/*
 * Downloads a link's zip over HTTP and reports the outcome through a one-method callback.
 * startDownload supplies the zip and temp directories from FileHelper. download then builds an
 * uncached request and streams the body into a temp file named after the link code, gunzipping it
 * when the server says gzip, and finally moves that file into the zip directory. Failures report
 * false, and true is reported only after the move succeeds.
 */
package app.links;

import app.analytics.AnalyticsTracker;
import app.logging.DebugLog;
import app.storage.FileHelper;

import com.qualaria.boredbutton.Link.Link;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class ZipDownloader {
  /**
   * Created lazily on the first download and then reused for every later request.
   */
  private static OkHttpClient client;

  public interface DownloadCallback {
    void downloadResult(boolean success);
  }

  private static void download(final Link link, final String link_url, final File zip_dir,
                               final File temp_dir,
                               final DownloadCallback callback) {

    if (client == null) {
      client = new OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(40, TimeUnit.SECONDS).build();
    }

    long start_time = System.currentTimeMillis();
    Request request = null;

    // Request.Builder throws on a malformed URL, so a bad link_url fails at once on the caller's
    // thread rather than in the async callback.
    try {
      request = new Request.Builder()
        .url(link_url)
        .cacheControl(new CacheControl.Builder().noCache().noStore().build())
        .addHeader("Accept-Encoding","gzip")
        .build();
    } catch (Exception ex) {
      callback.downloadResult(false);
      return;
    }

    // enqueue returns immediately, and both callback methods run later on an OkHttp worker thread,
    // so downloadResult is not called on the caller's thread here.
    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        DebugLog.log("ZipDownloader", "ok http exception  " + e.getMessage() + " " + String.valueOf(e.getClass()));
        AnalyticsTracker.instance.logException("zip download excp. " +  e.getMessage() + " " + String.valueOf(e.getClass()));
        callback.downloadResult(false);
      }

      @Override
      public void onResponse(Call call, Response response) {
        ResponseBody body = response.body();
        if (body == null) {
          callback.downloadResult(false);
          return;
        }
        if (!response.isSuccessful()) {
          DebugLog.log("ZipDownloader", "http status " + response.code() + " for " + link_url);
          body.close();
          callback.downloadResult(false);
          return;
        }

        try {
          InputStream compressedstream = body.byteStream();

          String contentEncoding = response.header("Content-Encoding");
          final InputStream stream;

          // The request sets Accept-Encoding itself, so OkHttp does not unzip the response
          // transparently, and gzip bodies must be decompressed here.
          if (contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip")) {
            //decompress gzip here
            DebugLog.log("ZipDownloader","decompressing gzip");
            stream = new GZIPInputStream(compressedstream);
          } else {
            stream = compressedstream;
          }

          // Writing into the temp directory and moving the file afterwards keeps a partly written
          // file out of the zip directory.
          File outputFile = new File(temp_dir, link.code + ".zip");
          DebugLog.log("ZipDownloader","output file " +  outputFile.getAbsolutePath());

          FileOutputStream outputStream = new FileOutputStream(outputFile);
          try {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = stream.read(buffer)) != -1) {
              outputStream.write(buffer, 0, len);
            }
          } catch (IOException e) {
            // A failed copy removes the partial file before rethrowing to the outer handler, which
            // reports false.
            outputFile.delete();
            throw e;
          } finally {
            outputStream.close();
          }
          stream.close();
          DebugLog.log("ZipDownloader", "download successful for " + link_url);
          DebugLog.log("ZipDownloader", "download time " +  (System.currentTimeMillis() - start_time));
          // The logged time runs from start_time, so it covers request setup, network transfer and
          // the disk write.
          AnalyticsTracker.instance.logLinkDownload(link, System.currentTimeMillis() - start_time);

          // A failed move only logs, then falls through to the false result below.
          try {
            FileHelper.moveFile(outputFile, zip_dir);
            callback.downloadResult(true);
            return;
          } catch (IOException e) {
            DebugLog.log("ZipDownloader","error moving file");
          }

        } catch (IOException e) {
          DebugLog.log("ZipDownloader", "ok http io exception  " + e.getMessage());
          AnalyticsTracker.instance.logException("zip download io excp. " +  e.getMessage());

        } finally {
          body.close();
        }

        callback.downloadResult(false);
      }
    });

  }


  public static void startDownload(Link link, final String link_url, DownloadCallback callback) {
    DebugLog.log("ZipDownloader", "downloading " + link_url);
    download(link, link_url, FileHelper.instance.getZipDir(), FileHelper.instance.getTempDir() ,callback);
  }

}
