/*
 * Unpacks a link's zip into a shared extraction directory and finds the files inside it.
 * extractLink empties that directory and then unpacks one of two sources: a downloaded zip from
 * the zip directory or, for native links, an app asset first staged in the temp directory. unzip
 * walks the entries, creating directories and writing files through the singleton's helpers, and
 * rejects any entry that would land outside the target. getLinkDir, getIndexFile and hasInterface
 * expect the archive to hold a top-level folder named after the link code.
 */
package app.links;

import app.analytics.AnalyticsTracker;
import app.logging.DebugLog;
import app.storage.FileHelper;

import com.qualaria.boredbutton.Link.Link;
import com.qualaria.boredbutton.MainActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {

    /**
     * The singleton is built when the class loads, and its initializer reads the three directories
     * from FileHelper.instance, so that instance must already exist by then.
     */
    public final static  ZipExtractor INSTANCE = new ZipExtractor();

    private ZipExtractor() {

    }


  private File extractDir;
  private File zipDir;
  private File nativeDir;

  {
    this.extractDir = FileHelper.instance.getExtractDir();
    this.zipDir = FileHelper.instance.getZipDir();
    // nativeDir is the temp directory, used only by extractNative for staging asset copies.
    this.nativeDir =  FileHelper.instance.getTempDir();
  }



  // generates a String containing a parent directory path or returns null if the given path is a top-level path
  // examples, <br/>
  // "dir/file" returns "dir" <br />
  // "a/b/c/d" returns "a/b/c"
  private String parentPath(final String entryName) {
    final int index = entryName.lastIndexOf(File.separatorChar);

    if (index == -1) {
      return null;

    } else {
      return entryName.substring(0, index);
    }
  }



  private static void unzip(final File zipFile, final File targetDirectory) throws IOException {
    final ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
    try {

    // Canonical paths resolve .. segments and symbolic links, so the check below compares real
    // locations.
    final String targetPath = targetDirectory.getCanonicalPath();
    ZipEntry entry;
    String name;
    while ((entry = zipInputStream.getNextEntry()) != null) {
      name = entry.getName();

      // reject entries that would end up outside the target directory
      final String entryPath = new File(targetDirectory, name).getCanonicalPath();
      // The separator is appended so that a sibling such as /data/extract2 does not count as
      // inside /data/extract, while an entry resolving to the target itself is allowed. For
      // example, entry ../x under /data/extract resolves to /data/x and is rejected.
      if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator)) {
        throw new IOException("Zip entry outside target directory: " + name);
      }

      if (entry.isDirectory()) {
        // the zip entry is a directory. Just make the directory.
        INSTANCE.ensureDirectory(targetDirectory, name);
      } else {
        // the zip entry is a file. Create/prepare the parent directories and write the file data.
        final String parent = INSTANCE.parentPath(name);
        // Parent directories are created here even when the archive holds no directory entries for
        // them.
        if (parent != null) {INSTANCE.ensureDirectory(targetDirectory, parent);}

        INSTANCE.writeEntry(zipInputStream, targetDirectory, name);
      }
    }
    } finally {
      zipInputStream.close();
    }
  }

  /**
   * ZipInputStream.read returns -1 at the end of the current entry, not the whole archive, so this
   * copies exactly one entry's bytes and overwrites any file already at that path.
   */
  private void writeEntry(final ZipInputStream zipInputStream, final File targetDirectory, final String name) throws IOException {
    final byte[] buffer = new byte[4096];
    final BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(new File(targetDirectory, name)));
    try {

    int bytesRead;
    while ((bytesRead = zipInputStream.read(buffer)) != -1) {
      outputStream.write(buffer, 0, bytesRead);
    }
    } finally {
      outputStream.close();
    }
  }


  private void extractNative(Link link) throws IOException{
    String zipName        = link.code + ".zip";
    long unzip_start_time = System.currentTimeMillis();
    // getGameAsset is given this path in the temp directory and returns the File that unzip reads.
    String stagedZipPath =  nativeDir.getAbsolutePath() + "/" + zipName;

    try {
      File zip = FileHelper.getGameAsset(MainActivity.applicationContext, zipName, stagedZipPath);
      unzip(zip, extractDir);
    } catch (IOException e){
      DebugLog.log("Zipper", e.getMessage());
      AnalyticsTracker.instance.logException(link.code + "-extractNative excp. " +  e.getMessage());
      throw e;
    }

    //delete the asset copy
    new File(stagedZipPath).delete();

    DebugLog.log("Zipper", "extract dir path" + extractDir.getAbsolutePath() + " " + link.code);
    DebugLog.log("Zipper", "unzip duration " + (System.currentTimeMillis() - unzip_start_time) + " ms");

  }


  private void ensureDirectory(final File targetDirectory, final String name) {
    final File dir = new File(targetDirectory, name);

    if (!dir.exists()) {
      dir.mkdirs();
    }
  }

  public void extractLink(Link link) throws IOException {

    //make sure extract dir is clean
    FileHelper.deleteFolderContents(extractDir);

    // Native links are read from app assets instead of the zip directory, so they take a separate
    // path.
    if(link.isNative){
      extractNative(link);
      return;
    }

    String zipName        = link.code + ".zip";

    try {
      File zip = new File(zipDir, zipName);
      unzip(zip, extractDir);
      DebugLog.log("Zipper", "extract success "+ link.code);
    } catch (IOException e) {
      DebugLog.log("Zipper", "extract error for " + link.code + " " +  e.getMessage());
      AnalyticsTracker.instance.logException("extractLink excp. for " + link.code + " " + e.getMessage());
      throw e;
    }

  }

  public  String getLinkDir(Link link){
    // Assumes the archive's top-level folder is named exactly link.code. The trailing slash lets
    // callers append file names directly.
    return extractDir.getAbsolutePath() + "/" + link.code + "/";
  }

  public  File getIndexFile(Link link) throws IOException {
    String indexPath = getLinkDir(link) + "index.html";
    File indexFile = new File(indexPath);
    // A missing index.html also deletes the link's zip through FileHelper before throwing with the
    // path that was checked.
    if(!indexFile.exists()){
      FileHelper.instance.deleteZip(link);
      throw new IOException("Index html not found, looking at " + indexPath);
    }
    return indexFile;
  }

  public boolean hasInterface(Link link){
    // Only the file's presence is checked, and its contents are not read.
    String interfacePath = getLinkDir(link) + "BoredInterface.js";
    return new File(interfacePath).exists();
  }


}
