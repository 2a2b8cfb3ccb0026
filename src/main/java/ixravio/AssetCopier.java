/*
 * Copies files out of the Android asset store into a local folder tree, one file at a time or a
 * whole directory recursively. The recursive walk uses the instance's label as the destination
 * root and calls the static single-file copy for each leaf. Named constants pair a label with a
 * variant number, and toString returns the label only for variants 0 to 2.
 */
package ixravio;

import android.content.res.AssetManager;

import com.miterio.cgimagerecognitioncore.exception.CGException;

import j$.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public final class AssetCopier {
    public static final AssetCopier TINK_BASE = new AssetCopier("TINK", 0);
    public static final AssetCopier CRUNCHY_BASE = new AssetCopier("CRUNCHY", 0);
    public static final AssetCopier LEGACY_BASE = new AssetCopier("LEGACY", 0);
    public static final AssetCopier NO_PREFIX_BASE = new AssetCopier("NO_PREFIX", 0);
    public static final AssetCopier TINK_ALT = new AssetCopier("TINK", 1);
    public static final AssetCopier CRUNCHY_ALT = new AssetCopier("CRUNCHY", 1);
    public static final AssetCopier NO_PREFIX_ALT = new AssetCopier("NO_PREFIX", 1);
    public static final AssetCopier SHA1_HASH = new AssetCopier("SHA1", 2);
    public static final AssetCopier SHA224_HASH = new AssetCopier("SHA224", 2);
    public static final AssetCopier SHA256_HASH = new AssetCopier("SHA256", 2);
    public static final AssetCopier SHA384_HASH = new AssetCopier("SHA384", 2);
    public static final AssetCopier SHA512_HASH = new AssetCopier("SHA512", 2);
    /**
     * Picks how toString behaves; the no-argument constructor sets 3, which leaves label null.
     */
    public final int variant;
    /**
     * Holds the text toString returns, and in copyAssetTree it serves as the destination root
     * folder.
     */
    public String label;

    public AssetCopier() {
        this.variant = 3;
    }

    /**
     * Any failure to open, read or write is wrapped in a CGException with code 25001, and errors
     * while closing either stream are ignored.
     */
    public static void copyAsset(AssetManager assetManager, String fromAssetPath, File destFile) throws CGException {
        InputStream in = null;
        OutputStream out = null;
        try {
            int BUFFER = 65535;
            out = new FileOutputStream(destFile);
            in = assetManager.open(fromAssetPath);
            byte[] buffer = new byte[BUFFER];
            int read;

            // read returns -1 at end of stream, which ends the loop, and each write passes only
            // the bytes just read.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            throw new CGException(25001, "Copy asset file error: "+e.getMessage());
        } finally{
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.getMessage();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                    e1.getMessage();
                }
            }
        }
    }


    // Recursively copies an asset directory (or single asset) below the label path.
    public void copyAssetTree(AssetManager assetManager,String path) throws CGException{
        String pathPrefix =label;
        String destPath;
            try{
                // AssetManager lists the children of a directory, and a file has none, so an empty
                // list marks a leaf to copy.
                String[] items = assetManager.list(path);
                Objects.requireNonNull(items);
                List<String> itemList = Arrays.asList(items);
                for(final String itemPath : itemList)
                    copyAssetTree(assetManager,("".equals(path)?"":(path+"/")) + itemPath );
                if (itemList.isEmpty()) {
                    destPath = pathPrefix + File.separator + path;
                    File destFile = new File(destPath);
                    // A file that already exists is left as it is, so running again does not
                    // overwrite earlier copies.
                    if( destFile.exists()) {
                      return;
                    }
                    try {
                    // Opening the path checks that it is a readable file; an empty directory also
                    // lists no children, but it fails here and is skipped.
                    assetManager.open(path).close();
                    }
                    catch(IOException e) {
                        return;
                    }
                    if (path.contains("/")) {
                        // Creates the parent folders first; with label "/data/x" and path
                        // "models/a.bin" it makes "/data/x/models", and the file goes to
                        // "/data/x/models/a.bin".
                        String destFolderPath = pathPrefix + File.separator + path.substring(0, path.lastIndexOf("/"));
                        File destFolder = new File(destFolderPath);
                        destFolder.mkdirs();
                    }
                    copyAsset(assetManager, path,destFile);
                }
            } catch(IOException e) {
                e.printStackTrace();
                throw new CGException(e);
            }
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                return this.label;
            default:
                return super.toString();
        }
    }
    public AssetCopier(final String label, final int variant) {
        this.variant = variant;
        this.label = label;
    }
}
