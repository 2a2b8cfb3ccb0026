package ixravio

/**
 * What AffSignActivity shows of one signed declaration (ResponseQRSign): the time already formatted
 * and, of the certificate, its CN; a missing value is "".
 */
data class SignDisplayInfo(
    val documentId: String,
    val transactionId: String,
    val signatory: String,
    val signatoryTime: String,
    val signedUnit: String,
    val certificateName: String
)
