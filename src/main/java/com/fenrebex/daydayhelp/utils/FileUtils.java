package com.fenrebex.daydayhelp.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked image's Uri into a path of a file the app can read.
 */
public class FileUtils {

    /**
     * A file: Uri gives its path; a content: Uri gives the MediaStore DATA path when that file
     * exists, else its stream is copied to a file in the cache dir. Null when nothing is readable.
     */
    public static String getFilePathByUri(Context context, Uri uri) {
        // A file: Uri already carries its path, so no resolver query is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            String path = null;
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            // An index of -1 means the provider has no DATA column, and an empty cursor also
            // leaves path null.
            if (index != -1 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            cursor.close();
            // The DATA path is used only when that file exists; otherwise the stream is copied
            // instead.
            if (path != null && new File(path).exists()) {
                return path;
            }
        }
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            // Every call makes a new uniquely named cache file, and nothing here deletes it.
            File file = File.createTempFile("pick", ".jpg", context.getCacheDir());
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.close();
            in.close();
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
