package com.dalverix.mobile.libcamera.model;

/**
 * NHI_CARD and SELFIE are the only picture kinds defined.
 */
public enum PictureType {
    NHI_CARD,
    SELFIE;
}
