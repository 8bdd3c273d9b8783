package com.galdara.business.utils;

import android.os.Environment;

import com.galdara.business.MyApp;

import java.io.File;

/**
 * Files the app writes, in its own folders (shared through the FileProvider).
 */
public final class FileUtil {

    /**
     * 文件目录
     */
    public enum PATH {
        PICTURE(Environment.DIRECTORY_PICTURES);

        private final String type;

        PATH(String type) {
            this.type = type;
        }
    }

    private FileUtil() {
    }

    public static File createFile(PATH path, String fileName) {
        File dir = MyApp.getInstance().getExternalFilesDir(path.type);
        if (dir == null) {
            dir = new File(MyApp.getInstance().getFilesDir(), path.type);
        }
        dir.mkdirs();
        return new File(dir, fileName);
    }
}
