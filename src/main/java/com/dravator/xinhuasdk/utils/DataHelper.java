package com.dravator.xinhuasdk.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The SDK's local data: the settings store, and objects saved to files by key.
 */
public class DataHelper {
    public static EncryptedPreferences preferences;

    public static synchronized void init(Context context) {
        if (preferences == null) {
            preferences = new EncryptedPreferences(context);
        }
    }

    public static File objectFile(Context context, String key) {
        return new File(context.getFilesDir(), "data_helper_" + key);
    }

    /**
     * Saves a serializable object under key; false when it cannot be written.
     */
    public static boolean saveObject(Object object, String key, Context context) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(objectFile(context, key)))) {
            out.writeObject(object);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The object saved under key, or null.
     */
    public static Object readObject(Context context, String key) {
        File file = objectFile(context, key);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
