/*
 * Static helpers that mask the middle of a phone-style string, delete a file tree, and sum the
 * byte sizes in a folder tree.
 */
package app.image;

import java.io.File;

/**
 * 文件操作工具包
 */
public final class FileUtils2 {

    public static String maskPhone(String str) {
        StringBuffer stringBuffer = new StringBuffer();
        // Keeps characters 0-2, writes four asterisks for 3-6, keeps 7-10 and drops the rest, so
        // "12345678901" becomes "123****8901"; fewer than 11 characters gives "".
        if (str.length() > 10) {
            return stringBuffer.append(str.substring(0, 3)).append(str.substring(3, 7).replace(str.substring(3, 7), "****")).append(str.substring(7, 11)).toString();
        }
        return "";
    }

    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            for (String name : file.list()) {
                // Children go first because a directory can only be deleted once it is empty; the
                // first failure stops the walk and returns false.
                if (!deleteRecursively(new File(file, name))) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            for (File child : file.listFiles()) {
                if (child.isDirectory()) {
                    size += getFolderSize(child);
                } else {
                    size += child.length();
                }
            }
        } catch (Exception e) {
            // Any exception, such as iterating the null listing that File.listFiles gives for a
            // non-directory, is printed and the total counted so far is returned.
            e.printStackTrace();
        }
        return size;
    }
}
