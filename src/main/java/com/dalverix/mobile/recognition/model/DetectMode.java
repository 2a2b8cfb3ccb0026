/*
 * Detection modes, each with a fixed integer: 0 for MANUAL and 1 for AUTO, read through getValue.
 */
package com.dalverix.mobile.recognition.model;

public enum DetectMode {
    MANUAL(0),//手動
    AUTO(1);//自動

    public final int value;

    DetectMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
