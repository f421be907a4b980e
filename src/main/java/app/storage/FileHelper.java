/*
 * Sets up one shared FileHelper that owns the app's working directories: zip, extract, temp and
 * icons under the files root, zip under the cache root, plus a web cache folder under the data
 * directory. init must run first, because the instance methods and copyAssetToFile read fields of
 * the static instance. Building the instance creates any missing directories, then empties the
 * cache root except its zip folder. Assets are copied out by byte streams: game zips to a
 * caller-given path, and icons into the icons folder before they are decoded. Files are moved by
 * copying and then deleting, which moveOldZip uses to bring cached zips back into the zip folder.
 */
package app.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import app.logging.DebugLog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.Link.LinkSorter;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import app.analytics.AnalyticsTracker;

/**
 * Manages the app's zip, extract, temp, icon and web cache directories.
 * Zips left in the cache directory are moved back to the zip directory when needed.
 */

public class FileHelper {
    /**
     * Set only by init and null until then; static helpers such as copyAssetToFile dereference it.
     */
    public static FileHelper instance;
    /**
     * Absolute paths of the Context's files and cache directories, captured once at construction.
     */
    private String filesRoot, cacheRoot;
    private File zipDir;
    /**
     * Its name, "zip", is the one child name clearPath keeps under the cache root.
     */
    private File zipCacheDir;
    private File extractDir;
    private File tempDir;
    private File iconsDir;
    private File webCacheDir;

    /**
     * Each mkdirs result is ignored; the getters below recreate a directory if it is missing when
     * asked for.
     */
    private FileHelper(Context c) {
        filesRoot = c.getFilesDir().getAbsolutePath(); //ROOT/files
        cacheRoot = getCacheRoot(c); //ROOT/cache

        String zipPath = filesRoot + "/zip";
        zipDir = new File(zipPath);
        if (!zipDir.exists()) {
            zipDir.mkdirs();
        }

        String zipCachePath = cacheRoot + "/zip";
        zipCacheDir = new File(zipCachePath);
        if (!zipCacheDir.exists()) {
            zipCacheDir.mkdirs();
        }

        String extractPath = filesRoot + "/extract";
        extractDir = new File(extractPath);
        if (!extractDir.exists()) {
            extractDir.mkdirs();
        }

        String tempPath = filesRoot + "/temp";
        tempDir = new File(tempPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        String iconsPath = getIconsDirPath(filesRoot);
        iconsDir = new File(iconsPath);
        if (!iconsDir.exists()) {
            iconsDir.mkdirs();
        }

        // Not created here; it is only emptied by clearWebCache.
        webCacheDir = new File(c.getApplicationInfo().dataDir, "app_xwalkcore/Default/Application Cache");

        // This empties everything under cacheRoot except zipCacheDir, so zips left there stay
        // available to moveOldZip.
        clearPath(cacheRoot);
    }


    /**
     * Children are matched by name only, so any direct child named like zipCacheDir is kept.
     * Directory contents are deleted first because File.delete fails on a non-empty directory. A
     * null from listFiles, as for a missing directory, ends the call with nothing deleted.
     */
    private void clearPath(String path) {
        File dir = new File(path);
        File[] children = dir.listFiles();
        if (children == null)
            return;
        for (File child : children) {
            if (child.getName().equals(zipCacheDir.getName()))
                continue;
            if (child.isDirectory())
                deleteFolderContents(child);
            child.delete();
        }
    }

    /**
     * Ignores null and swallows close failures, so the finally blocks can call it on streams that
     * were already closed explicitly.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null)
            return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Depth-first: nested directories are emptied before delete is called on them. The folder
     * passed in is kept, and a non-directory argument is only logged. Any exception, including one
     * from a null listFiles result, is logged and sent as an analytics breadcrumb rather than
     * thrown.
     */
    public static void deleteFolderContents(File dir) {
        try {
            if (dir.isDirectory()) {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory())
                        deleteFolderContents(child);
                    child.delete();
                }
            }
            DebugLog.log("FileHelper", "folder " + dir.getAbsolutePath() + " cleared ");
        } catch (Exception e) {
            AnalyticsTracker.instance.logBreadcrumb("clear folder exception " + e.getMessage());
            DebugLog.log("FileHelper", "clear folder exception " + e.getMessage());
        }
    }


    /**
     * Adds "\n" after every line read, so "a\r\nb" comes back as "a\nb\n" and an empty stream as
     * "". Closing the reader also closes the wrapped stream.
     */
    private static String readStream(InputStream is) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        br.close();
        return sb.toString();
    }

    private String getCacheRoot(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    private static String getFilesRoot(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * The try-with-resources block closes the asset stream even when reading throws.
     */
    public static String readAsset(Context context, String assetPath) throws IOException {
        try (InputStream is = context.getAssets().open(assetPath)) {
            return readStream(is);
        }
    }

    /**
     * This path is relative to the assets root. It is the source that ensureIconAsset copies into
     * the icons folder.
     */
    public static String getIconAssetPath(Link link) {
        return "icons/" + link.code + ".png";
    }
    private static String getIconsDirPath(String root) {
        return root + "/icons";
    }

    private File getIconFile(Link link) {
        return new File(getIconsDir(), link.code + ".png");
    }

    /**
     * Static counterpart of getIconFile that needs no init. For a files root "/r/files" and code
     * "abc" it gives "/r/files/icons/abc.png".
     */
    public static String getIconPath(Context context, Link link) {
        return getIconsDirPath(getFilesRoot(context)) + "/" + link.code + ".png";
    }

    public static String readFileText(File f) throws IOException {
        try (FileInputStream fis = new FileInputStream(f)) {
            return readStream(fis);
        }
    }

    /**
     * The asset is read from "games/" plus zipName. A failure is logged, reported as an exception,
     * and rethrown to the caller.
     */
    public static File getGameAsset(Context context, String zipName, String targetPath) throws IOException {
        try {
            return copyAssetToFile(context, "games/" + zipName, targetPath);
        } catch (IOException e) {
            DebugLog.log("FileHelper", e.getMessage());
            AnalyticsTracker.instance.logException("getFileFromAssets excp. " + e.getMessage());
            throw e;
        }
    }

    /**
     * This relies on init having run, since it reads instance.tempDir. An existing file at
     * targetPath is overwritten.
     */
    private static File copyAssetToFile(Context context, String assetPath, String targetPath) throws IOException {
        // Copies in 1024-byte chunks until read returns 0 or -1, overwriting any existing file at
        // targetPath.
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(assetPath);

            // Recreates tempDir and leaves a breadcrumb if it has vanished, even though targetPath
            // does not have to lie inside it.
            if (!instance.tempDir.exists()) {
                instance.tempDir.mkdirs();
                AnalyticsTracker.instance.logBreadcrumb("get file from assets temp dir doesnt exist");
            }

            // Copy the asset into the file system
            File file = new File(targetPath);
            fos = new FileOutputStream(file);
            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = is.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
            fos.close();
            is.close();
            return file;
        } catch (IOException e) {
            DebugLog.log("FileHelper", "getFileFromAssets exception " + e.getMessage());
            throw e;
        } finally {
            closeQuietly(fos);
            closeQuietly(is);
        }
    }

    /**
     * Makes sure a given link has an icon file.
     * Icons are provided within the app so we make sure corresponding icon file exists.
     * Can fail due to not enough space on device, for example.
     * @return true if icon is retrieved.
     */
    private boolean ensureIconAsset(Context context, Link link) {
        // An existing icon file is reused without checking its content. After a failed copy the
        // partial file is deleted, so a truncated icon is not later treated as present.
        if (getIconFile(link).exists()) {
            return true;
        }
        try {
            copyAssetToFile(context, getIconAssetPath(link), getIconFile(link).getAbsolutePath());
            return true;
        } catch (IOException exception) {
            DebugLog.log("FileHelper", "icon asset error " + exception.getLocalizedMessage());
            getIconFile(link).delete();
            return false;
        }
    }


    /**
     * Only the first call builds the instance; later calls ignore their Context.
     */
    public static void init(Context c) {
        if (instance != null)
            return;
        instance = new FileHelper(c);
    }

    /**
     * Moves by copying the bytes and then deleting the source, overwriting any file of the same
     * name in destDir. If the copy throws, the source stays and the destination may hold a partial
     * file.
     */
    public static void moveFile(File old, File destDir) throws IOException {
        if (!destDir.exists())
            destDir.mkdirs();

        File newFile = new File(destDir, old.getName());
        DebugLog.log("FileHelper", "moving file " + old.getAbsolutePath() + " to " + newFile.getAbsolutePath());

        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(old);
            os = new FileOutputStream(newFile);
            byte[] buffer = new byte[4096];
            int bytes_read;
            while ((bytes_read = is.read(buffer)) != -1)
                os.write(buffer, 0, bytes_read);

            is.close();
            os.flush();
            os.close();
            old.delete();
        } catch (IOException e) {
            DebugLog.log("FileHelper", "error moving file " + e.getMessage());
            throw e;
        } finally {
            closeQuietly(is);
            closeQuietly(os);
        }
    }

    public void clearWebCache(){
        deleteFolderContents(webCacheDir);
    }

    public void deleteZip(Link link) {
        DebugLog.log("FileHelper","deleting zip " + link.code);
        // The log lines are written even when no zip exists, but LinkSorter is only told when a
        // file was actually found and deleted.
        FirebaseCrashlytics.getInstance().log("Deleted zip for " + link.code);
        File zipFile = new File(zipDir, link.code + ".zip");
        if (zipFile.exists()) {
            zipFile.delete();
            LinkSorter.shared.linkRemovedFromOffline(link);
        }

    }

    /**
     * Integer division by 1024*1024 rounds down, so 1,572,864 free bytes reports 1.
     */
    public long getAvailableMb(){
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long bytesAvailable = stat.getAvailableBytes();
        return bytesAvailable / 1048576;
    }

    /**
     * Recreates the directory if it was deleted after construction.
     */
    public File getExtractDir() {
        if (!extractDir.exists())
            extractDir.mkdirs();
        return extractDir;
    }

    public File getIconsDir(){
        if (!iconsDir.exists()){
            iconsDir.mkdirs();
        }
        return iconsDir;
    }

    /**
     * Returns the final Bitmap that can be used for the icon.
     * Could return null if the icon retrieval is somehow prevented.
     */
    public Bitmap loadIconBitmap(Context context,Link link){
        // Make sure we have the input asset.
        if(!ensureIconAsset(context,link)){
            return null;
        }

        // BitmapFactory.decodeFile returns null if the file cannot be decoded, so a null result
        // can also come from here.
        return BitmapFactory.decodeFile(getIconFile(link).getAbsolutePath());
    }

    public File getTempDir() {
        if (!tempDir.exists())
            tempDir.mkdirs();
        return tempDir;
    }

    public File getZipDir() {
        if (!zipDir.exists()) {
            zipDir.mkdirs();
        }
        return zipDir;
    }

    /**
     * Checks zipDir first so a zip that is already in place is never overwritten. Returns true if
     * the zip is there or was moved from zipCacheDir, and false if it is in neither place or the
     * move failed.
     */
    public boolean moveOldZip(Link link){
        File zipFile = new File(zipDir, link.code + ".zip");
        if(zipFile.exists()){
            return true;
        }
        File oldZipFile = new File(zipCacheDir, link.code + ".zip");

        if(oldZipFile.exists()){
            try {
                FileHelper.moveFile(oldZipFile, zipDir);
                DebugLog.log("FileHelper", "moved prev zip " + link.code);

                return true;
            } catch (Exception e) {
                DebugLog.log("FileHelper", "error moving prev zip " + link.code);
                return false;
            }
        }

        return false;
    }
}
