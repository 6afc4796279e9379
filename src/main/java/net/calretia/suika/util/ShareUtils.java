/*
 * Shares a bitmap by writing it as a PNG under a timestamped name into a folder on external
 * storage, asking the media scanner to index it, and sending its file URI in an ACTION_SEND intent
 * along with text. shareImage drives these steps in order, and a save that cannot open its file
 * stops it before any intent is sent.
 */
package net.calretia.suika.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ShareUtils {

    private static Uri saveBitmap(Context context, Bitmap bitmap, String name) {
        Uri uri = null;

        File picturesDir = new File(Environment.getExternalStorageDirectory(), "sweeper_of_suika");
        // The mkdirs result is ignored; a folder that already exists is fine, and one that cannot
        // be made surfaces as the output stream failing to open.
        picturesDir.mkdirs();
        File file = new File(picturesDir, name + ".png");

        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (FileNotFoundException e) {
            // Returning null here makes shareImage report false.
            return uri;
        }
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
            }
        }

        String paths[] = {file.toString()};
        // Scanning the new file lets gallery apps list it; the call returns without waiting for
        // the scan to finish.
        MediaScannerConnection.scanFile(context, paths, null, null);
        uri = Uri.parse("file://" + file.getPath());

        return uri;
    }

    private static String buildTimestampName() {
        // Names have one-second precision, so two shares within the same second get the same name
        // and the later one overwrites the file.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return "sweeper_of_suika_" + timestamp;
    }

    /**
     * 画像を共有する。
     *
     * @param context 起動元のコンテキスト
     * @param text 注目文言
     * @param bitmap 画像
     * @return true=共有画面を正常に表示できた, false=共有画面を表示できなかった
     */
    public static boolean shareImage(Context context, String text, Bitmap bitmap) {
        String timestampName = buildTimestampName();
        Uri imageUri = saveBitmap(context, bitmap, timestampName);

        if (imageUri == null) {
            return false;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The intent is started directly, without a chooser wrapped around it.
        context.startActivity(intent);

        return true;
    }
}
