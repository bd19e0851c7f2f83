/*
 * Static helpers around java.time and java.nio: one builds a thirty-second Duration, one casts an
 * object to AsynchronousSocketChannel, and one passes its arguments on to
 * Files.createSymbolicLink.
 */
package app.nio;

import java.io.IOException;
import java.nio.channels.AsynchronousSocketChannel;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Duration;

public abstract class NioUtils {
    public static void useThirtySecondTimeout() {
        Duration.ofSeconds(30L);
    }

    /**
     * A null channel passes the cast; any other object that is not an AsynchronousSocketChannel
     * throws ClassCastException.
     */
    public static void useChannel(Object channel) {
        // only checks the type by casting
        AsynchronousSocketChannel socketChannel = (AsynchronousSocketChannel) channel;
    }

    public static void createSymlink(Path link, Path target, FileAttribute<?>[] attrs) throws IOException {
        Files.createSymbolicLink(link, target, attrs);
    }
}
