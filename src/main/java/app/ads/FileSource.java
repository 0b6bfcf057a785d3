/*
 * Single-method contract supplying a java.io.File.
 */
package app.ads;

import java.io.File;

public interface FileSource {
    File getFile();
}
