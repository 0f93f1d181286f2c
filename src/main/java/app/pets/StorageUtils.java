/*
 * Holds the path of a "temp" folder under external Pictures, computed once when the class loads,
 * and deletes directory trees. deleteRecursively goes depth-first, stops at the first entry it
 * cannot remove and returns true only when the top directory itself was deleted. Entries removed
 * before a failure stay deleted.
 */
package app.pets;

import android.os.Environment;

import java.io.File;

public final class StorageUtils {

    public static String picturesDir = null;

    static {
        picturesDir = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/temp";
        String path1 = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/temp";
        String path2 = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_PICTURES + "/temp";
    }

    public static boolean deleteRecursively(String deletePath) {
        boolean result = true;
        final String PATH_SEPARATOR = File.separator;
        // Appending the separator makes "a/b" and "a/b/" name the same folder.
        deletePath = (deletePath.endsWith(PATH_SEPARATOR)) ? deletePath : deletePath + PATH_SEPARATOR;
        File contentDir = new File(deletePath);
        // A path that is missing or is a plain file returns false and nothing is deleted.
        if (contentDir.exists() && contentDir.isDirectory()) {
            File[] tempList = contentDir.listFiles();
            // A folder that cannot be listed cannot be emptied either.
            if (tempList == null) {
                return false;
            }
            for (int i = 0; i < tempList.length; i++) {
                if (tempList[i].isFile()) {
                    String tempPath = tempList[i].getAbsolutePath();
                    File temp = new File(tempPath);
                    // Re-checks the entry, since it may have vanished after listing; an entry that
                    // is gone counts as a failure.
                    if (temp.isFile() && temp.exists()) {
                        result = temp.delete();
                    } else {
                        result = false;
                    }
                    if (!result) {
                        break;
                    }
                } else {
                    // Subfolders are emptied and removed by the recursive call before their parent
                    // is handled.
                    result = deleteRecursively(tempList[i].getAbsolutePath());
                    if (!result) {
                        break;
                    }
                }
            }
            if (!result) {
                return false;
            } else {
                // The folder is deleted last because File.delete fails on a folder that still has
                // entries; for dir holding a.txt and sub/b.txt, the order is a.txt, b.txt, sub,
                // then dir.
                return contentDir.delete();
            }
        } else {
            return false;
        }
    }
}
