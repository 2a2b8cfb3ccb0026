/*
 * Mutable holder for one page's settings: an index, guide titles for the detect and edit pages,
 * orientation, mode and a screen orientation hint. Each value is a public field and also has a
 * getter and setter, so both routes read and write the same state. The int fields start at -999
 * and the strings at null until they are set.
 */
package com.miterio.cgimagerecognitionsdk.model;

@SuppressWarnings("unused")
public class PageConfig {
    /**
     * -999 is the default shared by Index, Orientation and Mode, so callers can compare against it
     * to tell that a value was never set.
     */
    public int Index = -999;

    public String DetectGuideTitle = null;

    public String EditPageGuideTitle = null;

    public int Orientation = -999;

    public int Mode = -999;

    public String ScreenOrientationHint = null;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null one prints as 'null'.
        return "PageConfig{" +
                "Index=" + Index +
                ", DetectGuideTitle='" + DetectGuideTitle + '\'' +
                ", EditPageGuideTitle='" + EditPageGuideTitle + '\'' +
                ", Orientation=" + Orientation +
                ", Mode=" + Mode +
                ", ScreenOrientationHint='" + ScreenOrientationHint + '\'' +
                '}';
    }

    public String getDetectGuideTitle() {
        return DetectGuideTitle;
    }

    public String getEditPageGuideTitle() {
        return EditPageGuideTitle;
    }

    public int getIndex() {
        return Index;
    }

    public int getMode() {
        return Mode;
    }

    public int getOrientation() {
        return Orientation;
    }

    public String getScreenOrientationHint() {
        return ScreenOrientationHint;
    }

    public void setDetectGuideTitle(String detectGuideTitle) {
        DetectGuideTitle = detectGuideTitle;
    }

    public void setEditPageGuideTitle(String editPageGuideTitle) {
        EditPageGuideTitle = editPageGuideTitle;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public void setMode(int mode) {
        Mode = mode;
    }

    public void setOrientation(int orientation) {
        Orientation = orientation;
    }

    public void setScreenOrientationHint(String screenOrientationHint) {
        ScreenOrientationHint = screenOrientationHint;
    }
}
