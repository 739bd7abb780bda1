/*
 * Turns a directory of images into a numbered sequence and reports the result to a Function1
 * callback as a Pair. The Pair is true with the sequence directory's path on success, and false
 * with null below API 26, when the source can't be listed, or on any failure. The sequence is
 * rebuilt from scratch on every call.
 */
package com.solnevik.facialyoga.page.tuibian;

import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Comparator;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

public abstract class ImageSequenceVideoUtil {
    // Copies the files of the given directory, sorted, into "tempOrderFile" as 1.jpg, 2.jpg, ...
    public static void copyImagesInOrder(String imageDirectory, Function1 callback) {
        // The java.nio.file copy below needs API 26 or newer.
        if (Build.VERSION.SDK_INT >= 26) {
            final String orderDirectory = imageDirectory + "/tempOrderFile";
            try {
                File file = new File(orderDirectory);
                // Any earlier sequence is removed first, its files and then the directory, so
                // stale numbered images can't outlast a shorter new run.
                if (file.exists()) {
                    File[] oldFiles = file.listFiles();
                    if (oldFiles != null) {
                        for (File oldFile : oldFiles) {
                            oldFile.delete();
                        }
                    }
                    file.delete();
                }
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The listing includes tempOrderFile itself, which the isFile check below skips.
                File[] listFiles = new File(imageDirectory).listFiles();
                if (listFiles == null) {
                    callback.invoke(new Pair(false, null));
                    return;
                }
                // Sorted ascending by the long key LastModifiedSelector.INSTANCE yields for each
                // file, adapted to a ToLongFunction.
                Arrays.sort(listFiles, Comparator.comparingLong(new ToLongFunctionAdapter(LastModifiedSelector.INSTANCE)));
                int length = listFiles.length;
                int index = 0;
                // fileNumber grows only for copied files, so skipped directories leave no gaps:
                // [a.png, dir, b.jpg] gives 1.jpg and 2.jpg, and the name always ends in .jpg
                // whatever the source.
                int fileNumber = 1;
                while (index < length) {
                    File image = listFiles[index];
                    if (image.isFile()) {
                        final String fileName = String.format("%d.jpg", Arrays.copyOf(new Object[]{Integer.valueOf(fileNumber)}, 1));
                        Path source = image.toPath();
                        Path target = Paths.get(orderDirectory, new String[]{fileName});
                        try {
                            Files.copy(source, target, new CopyOption[]{StandardCopyOption.REPLACE_EXISTING});
                            System.out.println("Copied: " + image.getName() + " -> " + fileName);
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.invoke(new Pair(false, null));
                            return;
                        }
                        fileNumber++;
                    }
                    index++;
                }
            } catch (Exception e) {
                callback.invoke(new Pair(false, null));
                return;
            }
            callback.invoke(new Pair(true, orderDirectory));
        } else {
            callback.invoke(new Pair(false, null));
        }
    }
}
