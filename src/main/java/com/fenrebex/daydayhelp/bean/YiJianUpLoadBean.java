/*
 * Holds a type given at construction, plus an image File and a path String that are set later. The
 * type has no getter, so it cannot be read back through this class.
 */
package com.fenrebex.daydayhelp.bean;

import java.io.File;

public class YiJianUpLoadBean {

    private String type;
    private File imageFile;
    private String imagePath;

    public YiJianUpLoadBean(String type) {
        this.type = type;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
