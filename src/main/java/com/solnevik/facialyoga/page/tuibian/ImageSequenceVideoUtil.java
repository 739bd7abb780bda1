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
    public static void copyImagesInOrder(String str, Function1 booleanCallback) {
        if (Build.VERSION.SDK_INT >= 26) {
            final String str2 = str + "/tempOrderFile";
            Function1 booleanCallback2 = booleanCallback;
            try {
                File file = new File(str2);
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
                File[] listFiles = new File(str).listFiles();
                if (listFiles == null) {
                    booleanCallback2.invoke(new Pair(false, null));
                    return;
                }
                Arrays.sort(listFiles, Comparator.comparingLong(new ToLongFunctionAdapter(LastModifiedSelector.INSTANCE)));
                int length = listFiles.length;
                int index = 0;
                int fileNumber = 1;
                while (index < length) {
                    File file2 = listFiles[index];
                    if (file2.isFile()) {
                        final String format = String.format("%d.jpg", Arrays.copyOf(new Object[]{Integer.valueOf(fileNumber)}, 1));
                        Path path = file2.toPath();
                        Path path2 = Paths.get(str2, new String[]{format});
                        try {
                            Files.copy(path, path2, new CopyOption[]{StandardCopyOption.REPLACE_EXISTING});
                            System.out.println((Object) ("Copied: " + file2.getName() + " -> " + format));
                        } catch (IOException e) {
                            e.printStackTrace();
                            booleanCallback2.invoke(new Pair(false, null));
                            return;
                        }
                        fileNumber++;
                    }
                    index++;
                }
            } catch (Exception e) {
                booleanCallback2.invoke(new Pair(false, null));
                return;
            }
            booleanCallback2.invoke(new Pair(true, str2));
        } else {
            booleanCallback.invoke(new Pair(false, null));
        }
    }
}
