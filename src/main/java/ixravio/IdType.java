package ixravio;

/**
 * The document a member registers with: the ROC ID card, a resident certificate (MRZ) or another
 * document. Its name is the "regiserIDType" extra the register screens read.
 */
public enum IdType {
    IDCARD,
    MRZ,
    OTHER
}
