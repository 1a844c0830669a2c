package app.sync;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import timber.log.Timber;

/**
 * The app's zip extractor (kind 9 of app.animation.MultiTypeHandler, which mixes it with library
 * internals): unpacks the archive at archivePath into destinationPath. The 8192-byte buffer is
 * reused for every entry, and the destination directory is created at once. Entry names are
 * appended to destinationPath by plain concatenation, so it must end with a separator.
 */
public final class ZipExtractor {
    private final String archivePath;
    private final String destinationPath;
    private final byte[] buffer = new byte[8192];

    public ZipExtractor(String archivePath, String destinationPath) {
        this.archivePath = archivePath;
        this.destinationPath = destinationPath;
        createDirectory("");
    }

    public final void createDirectory(String parent) {
        File dir = new File(destinationPath + parent);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    // Extracts the zip archive at archivePath into destinationPath.
    public final void decompressArchive() {
        ZipInputStream zipFile = null;
        BufferedOutputStream output = null;
        File tempFile = null;
        FileInputStream fileInputStream = null;
        File file = new File(destinationPath);
        try {
            // A missing archive is a silent no-op.
            if (new File(archivePath).exists()) {
                fileInputStream = new FileInputStream(archivePath);
                zipFile = new ZipInputStream(fileInputStream);
                ZipEntry entry;
                while ((entry = zipFile.getNextEntry()) != null) {
                    Timber.d("Decompress Unzipping %s", entry.getName());
                    // Skip entries that would end up outside the destination directory.
                    if (!new File(destinationPath + entry.getName()).getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        createDirectory(entry.getName());
                    } else {
                        // Each file is written to a temp file in the destination and renamed to
                        // its final name only after copying; on an exception the finally block
                        // deletes the leftover temp file.
                        tempFile = File.createTempFile("decomp", ".tmp", file);
                        output = new BufferedOutputStream(new FileOutputStream(tempFile));
                        int bytesRead;
                        while ((bytesRead = zipFile.read(buffer, 0, 8192)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }
                        zipFile.closeEntry();
                        output.close();
                        File outFile = new File(destinationPath + entry.getName());
                        outFile.getParentFile().mkdirs();
                        tempFile.renameTo(outFile);
                        tempFile = null;
                        output = null;
                    }
                }
                zipFile.close();
            }
        } catch (Exception e2) {
            // Every checked failure surfaces as an unchecked RuntimeException.
            throw new RuntimeException(e2);
        } finally {
            if (tempFile != null) {
                try {
                    tempFile.delete();
                } catch (Exception ignored) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (Exception ignored) {
                }
            }
            if (zipFile != null) {
                try {
                    zipFile.closeEntry();
                } catch (Exception ignored) {
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
