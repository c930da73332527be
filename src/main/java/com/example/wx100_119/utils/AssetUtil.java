/*
 * Reads a file bundled in the app's assets, whole, as UTF-8 text through the application context.
 */
package com.example.wx100_119.utils;

import com.example.wx100_119.base.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class AssetUtil {

    /**
     * The text of a file the app ships in its assets.
     */
    public static String read(String name) {
        // The "\\A" delimiter matches only the start of input, so next() returns the entire stream
        // as one token; try-with-resources closes both the scanner and the stream.
        try (InputStream in = BaseApplication.getContext().getAssets().open(name);
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return scanner.next();
        } catch (IOException e) {
            // A missing asset becomes an unchecked exception, so getConfigData needs no try block.
            throw new IllegalStateException(name + " missing from the assets", e);
        }
    }
}
