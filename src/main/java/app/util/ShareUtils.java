/*
 * Starts an ACTION_SEND share of either an image or text. shareImage first writes the bitmap as a
 * quality-100 JPEG to a fixed file in the app cache, replacing the previous one, and then exposes
 * it through a FileProvider content URI. Both methods add the subject and text only when they are
 * non-empty, and wrap the intent in a chooser only when a title is given.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUtils {
    public static void shareImage(Context context, String title, String subject, String content, Bitmap image) {
        FileOutputStream fos = null;
        File file = null;
        // A null image leaves file null, so the method returns without sharing anything.
        if (image != null) {
            try {
                // save image cache
                String imagePath = context.getCacheDir().getAbsolutePath()
                        + "/Share/";
                File dir = new File(imagePath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String fileName = "Share.jpg";
                file = new File(imagePath, fileName);
                if (file.exists()) {
                    file.delete();
                }
                fos = new FileOutputStream(file);
                // JPEG has no alpha channel, so any transparency in the bitmap is lost here.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (file == null) {
            return;
        }
        // getUriForFile throws IllegalArgumentException unless this authority matches a provider
        // declared in the manifest whose paths cover the cache Share directory.
        Uri uri = FileProvider.getUriForFile(context, "com.fortress.sim.fileprovider",
                file);
        if (uri != null) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            if (!TextUtils.isEmpty(subject)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            if (!TextUtils.isEmpty(content)) {
                intent.putExtra(Intent.EXTRA_TEXT, content);
            }
            if (title != null && !"".equals(title)) {
                context.startActivity(Intent.createChooser(intent, title));
            } else {
                context.startActivity(intent);
            }
        }
    }

    public static void shareText(Context context, String title, String subject, String content) {
        // Null or empty content returns without starting anything.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setType("text/plain");

        if (!TextUtils.isEmpty(subject)) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra(Intent.EXTRA_TEXT, content);
        }
        // A null or empty title sends the bare intent; otherwise the system chooser opens with the
        // title shown.
        if (title != null && !"".equals(title)) {
            context.startActivity(Intent.createChooser(intent, title));
        } else {
            context.startActivity(intent);
        }
    }
}
