/*
 * Stand-in for the picked-image type of lzy ImagePicker, which no registry serves: one picked
 * file, by its path.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;

    public ImageItem(String path) {
        this.path = path;
    }
}
