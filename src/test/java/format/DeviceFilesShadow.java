/*
 * Under Robolectric, MessageFormatter.concat is replaced by a plain join of each part's string
 * form, and once root is set, absolute results are moved under it; makeDevice builds such a root
 * and sets it. root is static and nothing here resets it, so it carries into later tests until it
 * is assigned again.
 */
package format;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

/**
 * Tests run on a host whose own file system has an "su" (/usr/bin/su), so the launcher's root
 * check would always see a rooted device. This shadow puts the device's file system under a test
 * directory: the absolute paths the app builds with MessageFormatter.concat resolve inside root.
 */
@Implements(MessageFormatter.class)
public class DeviceFilesShadow {

    /** The device's file system root for the app's path checks; null leaves paths as they are. */
    public static File root;

    @Implementation
    protected static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // StringBuilder.append(Object) writes "null" for a null part, so a null never throws
            // here.
            builder.append(part);
        }
        String text = builder.toString();
        // Only text starting with "/" is moved: "/system/xbin/su" becomes <root>/system/xbin/su,
        // while relative text, or any text when root is null, comes back unchanged.
        return root != null && text.startsWith("/") ? new File(root, text).getPath() : text;
    }

    /** Makes a device root directory, with an su file in /system/xbin when rooted. */
    public static File makeDevice(boolean rooted) throws Exception {
        File device = java.nio.file.Files.createTempDirectory("device").toFile();
        if (rooted) {
            File bin = new File(device, "system/xbin");
            // mkdirs creates system and xbin together, because createNewFile below needs the
            // parent directory to exist.
            bin.mkdirs();
            new File(bin, "su").createNewFile();
        }
        root = device;
        return device;
    }
}
